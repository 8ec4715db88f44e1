// Stand-in for Minecraft's Path (1.20.1, SRG names): a straight route to a target block.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

/**
 * This holds no nodes; Minecraft's Path is a list of nodes.
 */
public class Path {
	private final BlockPos target;
	private final boolean reached;
	public Path(BlockPos target, boolean reached) { this.target = target; this.reached = reached; }
	public BlockPos m_77406_() { return target; }
	public boolean m_77403_() { return reached; }
}
