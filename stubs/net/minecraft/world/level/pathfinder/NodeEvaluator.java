// Stand-in for Minecraft's NodeEvaluator (1.20.1, SRG names): path options kept as set.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
	protected boolean f_77316_;
	public void m_77355_(boolean canPassDoors) { f_77316_ = canPassDoors; }
}
