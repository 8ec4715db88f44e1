package net.mcreator.deliverantia.procedures;

import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IADisableAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns false for null and for a living entity carrying the disable-attack effect;
		// any other entity returns true.
		return !(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DeliverantiaModMobEffects.V_DISABLE_ATTACK.get()));
	}
}
