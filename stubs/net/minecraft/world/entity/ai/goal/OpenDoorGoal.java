// Stand-in for Minecraft's OpenDoorGoal (1.20.1, SRG names): a vanilla goal the mod only adds; it does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends Goal {
	public OpenDoorGoal(Mob mob, boolean closeDoor) {}

	/**
	 * Never usable here, unlike Minecraft, which opens doors.
	 */
	@Override
	public boolean m_8036_() { return false; }
}
