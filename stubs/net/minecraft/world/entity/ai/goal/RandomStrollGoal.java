// Stand-in for Minecraft's RandomStrollGoal (1.20.1, SRG names): a vanilla goal the mod only adds; it does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(PathfinderMob mob, double speed) {}

	/**
	 * Never usable here, unlike Minecraft, which wanders randomly.
	 */
	@Override
	public boolean m_8036_() { return false; }
}
