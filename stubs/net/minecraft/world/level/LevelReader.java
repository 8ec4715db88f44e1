// Stand-in for Minecraft's LevelReader (1.20.1, SRG names).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
	default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
	int m_6924_(Heightmap.Types type, int x, int z);
	default BlockPos m_5452_(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_()); }
	/**
	 * Here any position within build height passes, with no check that a chunk is present there as
	 * the game makes.
	 */
	default boolean m_46805_(BlockPos pos) { return !m_151570_(pos); }
	boolean m_5776_();
	WorldBorder m_6857_();
	boolean m_45786_(Entity entity);
	RegistryAccess m_9598_();
}
