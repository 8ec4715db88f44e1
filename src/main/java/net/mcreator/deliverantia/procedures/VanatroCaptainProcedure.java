/*
 * Gives the source entity the threat effect for 12000 ticks at amplifier 1, non-ambient with
 * visible particles. It is applied only when both the passed world and the entity's own level are
 * server-side.
 */
package net.mcreator.deliverantia.procedures;

import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class VanatroCaptainProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (!world.m_5776_() && sourceentity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
			livingEntity.m_7292_(new MobEffectInstance(DeliverantiaModMobEffects.VANATROUGHT_THREAT.get(), 12000, 1, false, true));
		}
	}
}
