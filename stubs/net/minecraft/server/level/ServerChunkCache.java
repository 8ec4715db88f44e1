// Stand-in for Minecraft's ServerChunkCache (1.20.1, SRG names).
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkSource;

public class ServerChunkCache extends ChunkSource {
	private final ServerLevel level;
	public ServerChunkCache(ServerLevel level) { this.level = level; }
	@Override public ServerLevel m_7653_() { return level; }
}
