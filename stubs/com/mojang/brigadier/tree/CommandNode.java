// Stand-in for Brigadier's CommandNode and its three kinds (root, literal, argument).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();

	/** Reads this node's token at the cursor; returns the parsed value (the literal text for literals). */
	public abstract Object parse(StringReader reader) throws CommandSyntaxException;

	public Command<S> getCommand() { return command; }
	public boolean canUse(S source) { return requirement.test(source); }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }

	public void addChild(CommandNode<S> node) {
		// When a child with the same name exists, the newer node replaces it here if it has a
		// command, so its requirement also wins; Brigadier keeps the existing node, copies only a
		// non-null command onto it and merges the new children in.
		CommandNode<S> old = children.get(node.getName());
		if (old == null) {
			children.put(node.getName(), node);
			return;
		}
		// Merging: the newer command wins, children are merged.
		CommandNode<S> merged = node.command != null ? node : old;
		CommandNode<S> other = merged == node ? old : node;
		children.put(node.getName(), merged);
		for (CommandNode<S> child : other.getChildren()) merged.addChild(child);
	}

	public static class Root<S> extends CommandNode<S> {
		public Root() { super(null, s -> true); }
		public String getName() { return ""; }
		public Object parse(StringReader reader) { return null; }
	}

	public static class Literal<S> extends CommandNode<S> {
		private final String literal;

		public Literal(String literal, Command<S> command, Predicate<S> requirement) {
			super(command, requirement);
			this.literal = literal;
		}

		public String getName() { return literal; }

		public Object parse(StringReader reader) throws CommandSyntaxException {
			int start = reader.getCursor();
			String word = reader.readUnquotedString();
			if (word.equals(literal)) return literal;
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown command: " + word);
		}
	}

	public static class Argument<S, T> extends CommandNode<S> {
		private final String name;
		private final ArgumentType<T> type;

		public Argument(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement) {
			super(command, requirement);
			this.name = name;
			this.type = type;
		}

		public String getName() { return name; }
		public Object parse(StringReader reader) throws CommandSyntaxException { return type.parse(reader); }
	}
}
