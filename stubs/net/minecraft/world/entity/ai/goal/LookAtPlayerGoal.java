// Stand-in for Minecraft's LookAtPlayerGoal (1.20.1, SRG names): a vanilla goal the mod only adds; it does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {}

	/**
	 * Never usable here, unlike Minecraft, which turns the mob toward nearby entities.
	 */
	@Override
	public boolean m_8036_() { return false; }
}
