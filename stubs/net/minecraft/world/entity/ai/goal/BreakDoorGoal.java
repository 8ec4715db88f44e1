// Stand-in for Minecraft's BreakDoorGoal (1.20.1, SRG names): a vanilla goal the mod only adds; it does nothing here.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
	public BreakDoorGoal(Mob mob, Predicate<Difficulty> difficulty) {}

	/**
	 * Never usable here, unlike Minecraft, where the mob breaks doors.
	 */
	@Override
	public boolean m_8036_() { return false; }
}
