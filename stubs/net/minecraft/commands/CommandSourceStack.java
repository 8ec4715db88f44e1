// Stand-in for Minecraft's CommandSourceStack (1.20.1, SRG names): who runs a command, with what permission; keeps the feedback sent.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final int permissionLevel;
	private final List<Component> messages = new ArrayList<>();

	public CommandSourceStack(Entity entity, ServerLevel level, int permissionLevel) {
		this.entity = entity;
		this.level = level;
		this.permissionLevel = permissionLevel;
	}

	/** The feedback sent through this source (successes and failures), in order. */
	public List<Component> getMessages() { return messages; }

	public boolean m_6761_(int level) { return permissionLevel >= level; }
	public Entity m_81373_() { return entity; }
	public ServerLevel m_81372_() { return level; }
	public Vec3 m_81371_() { return entity == null ? Vec3.f_82478_ : entity.m_20182_(); }

	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer p) return p;
		throw new CommandSyntaxException("A player is required to run this command here");
	}

	/**
	 * This only records the failure; the game also sends it to the source's output.
	 */
	public void m_81352_(Component message) { messages.add(message); }
}
