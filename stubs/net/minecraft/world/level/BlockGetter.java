// Stand-in for Minecraft's BlockGetter (1.20.1, SRG names): reads blocks and block entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);
	BlockEntity m_7702_(BlockPos pos);
	/**
	 * Overworld limits for every getter here; the game takes them from the dimension.
	 */
	default int m_141937_() { return -64; }
	default int m_151558_() { return 320; }
	default boolean m_151570_(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_(); }
	BlockHitResult m_45547_(ClipContext context);
}
