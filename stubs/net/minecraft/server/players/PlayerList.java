// Stand-in for Minecraft's PlayerList (1.20.1, SRG names): the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) { }
	/** Joins a player: listed here and added to its level. */
	public void add(ServerPlayer player) { if (!players.contains(player)) players.add(player); player.m_284548_().m_8834_(player); }
	public void remove(ServerPlayer player) { players.remove(player); }
	/** respawn: the old player leaves its level and a new one for the same name takes its place (restoreFrom posts Clone). */
	public ServerPlayer m_11236_(ServerPlayer player, boolean keepAllPlayerData) {
		players.remove(player);
		player.m_142687_(Entity.RemovalReason.DISCARDED);
		// Stays in the old level with no respawn position, unlike Minecraft.
		ServerPlayer respawned = new ServerPlayer(player.m_284548_(), player.m_7755_().getString());
		respawned.m_20084_(player.m_20148_());
		respawned.m_9015_(player, keepAllPlayerData);
		add(respawned);
		return respawned;
	}
}
