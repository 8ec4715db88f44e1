// Stand-in for Minecraft's LevelChunk (1.20.1, SRG names): a 16x16 column view of the level.
package net.minecraft.world.level.chunk;

import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
	private final Level level;
	private final int x, z;
	public LevelChunk(Level level, int x, int z) { this.level = level; this.x = x; this.z = z; }
	/**
	 * A position outside this column is still read from the level here; Minecraft's chunk reads
	 * only its own sections.
	 */
	public BlockState m_8055_(BlockPos pos) { return level.m_8055_(pos); }
	public BlockEntity m_7702_(BlockPos pos) { return level.m_7702_(pos); }
	public Set<BlockPos> m_5928_() {
		return level.blockEntityPositions().stream().filter(p -> p.m_123341_() >> 4 == x && p.m_123343_() >> 4 == z).collect(Collectors.toSet());
	}
}
