// Stand-in for Minecraft's ServerPlayer (1.20.1, SRG names): a player on the server level, ticking with PlayerTickEvent around its tick.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = level.m_7654_();
		this.f_8941_ = new ServerPlayerGameMode(this);
	}

	public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

	/** restoreFrom: the respawned player takes over from the old one; Forge posts Clone (wasDeath unless everything is kept). */
	public void m_9015_(ServerPlayer that, boolean keepEverything) {
		// Nothing is copied from the old player here, unlike Minecraft's restoreFrom.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
