// Stand-in for Minecraft's ServerPlayerGameMode (1.20.1, SRG names): a player breaking a block, with Forge's BreakEvent first.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;

	public ServerPlayerGameMode(ServerPlayer player) { f_9245_ = player; }

	/** destroyBlock: false when there is nothing to break or a listener cancels the BreakEvent. */
	public boolean m_9280_(BlockPos pos) {
		ServerLevel level = f_9245_.m_284548_();
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, f_9245_))) return false;
		return level.m_7471_(pos, false);
	}
}
