// Stand-in for Minecraft's ChunkSource (1.20.1, SRG names): chunk views over the level's block map.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.Level;

public abstract class ChunkSource {
	public abstract Level m_7653_();
	/**
	 * This gives a new view every time and never null; Minecraft returns null for a chunk that is
	 * not loaded.
	 */
	public LevelChunk m_7131_(int x, int z) { return new LevelChunk(m_7653_(), x, z); }
}
