// Stand-in for Minecraft's EntityArgument (1.20.1, SRG names): one entity by selector (@s, @p, @e[type=..]), player name or UUID.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	public static EntityArgument m_91449_() { return new EntityArgument(); }

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).m_121139_(context.getSource());
	}

	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		// One unquoted token is kept as-is, with no selector parsing; the game parses the full
		// selector syntax and rejects bad selectors here.
		String token = reader.readUnquotedString();
		if (token.isEmpty()) throw new CommandSyntaxException("Expected an entity");
		return new EntitySelector(token);
	}
}
