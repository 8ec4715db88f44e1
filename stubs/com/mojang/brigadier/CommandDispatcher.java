// Stand-in for Brigadier's CommandDispatcher: registers literal trees, parses a command line and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode.Root<S> root = new CommandNode.Root<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Parses the line (a leading '/' is dropped) through the tree, then runs the command it ends on. */
	public int execute(String input, S source) throws CommandSyntaxException {
		// Brigadier's own execute does not strip a slash; Minecraft removes it before dispatching.
		String line = input.startsWith("/") ? input.substring(1) : input;
		Map<String, Object> args = new LinkedHashMap<>();
		Object[] error = { "Unknown or incomplete command: " + line, -1 };
		CommandNode<S> end = walk(root, new StringReader(line), source, args, error);
		if (end == null) throw new CommandSyntaxException((String) error[0]);
		return end.getCommand().run(new CommandContext<>(source, line, args));
	}

	/** Keeps the failure that got furthest into the line, as Brigadier reports it. */
	private static void fail(Object[] error, String message, int at) {
		if (at >= (int) error[1]) {
			error[0] = message;
			error[1] = at;
		}
	}

	private CommandNode<S> walk(CommandNode<S> node, StringReader reader, S source, Map<String, Object> args, Object[] error) {
		if (!reader.canRead()) {
			if (node.getCommand() != null) return node;
			fail(error, "Unknown or incomplete command: " + reader.getString(), reader.getCursor());
			return null;
		}
		if (node != root)
			reader.read();
		int start = reader.getCursor();
		// Children are tried in the order added and the first that reaches a command wins;
		// Brigadier picks a matching literal alone and otherwise ranks every parse.
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source)) continue;
			reader.setCursor(start);
			try {
				Object value = child.parse(reader);
				if (reader.canRead() && reader.peek() != ' ') throw new CommandSyntaxException("Incorrect argument for command at " + start);
				if (child instanceof CommandNode.Argument) args.put(child.getName(), value);
				CommandNode<S> end = walk(child, reader, source, args, error);
				if (end != null) return end;
				args.remove(child.getName());
			} catch (CommandSyntaxException e) {
				fail(error, e.getMessage(), start);
			}
		}
		return null;
	}
}
