/*
 * Spawns particles from the server level around living entities that carry the bleeding or
 * contusion effect, checked on every living tick.
 */
package net.solnorix.deliverantia.combat;

import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class CombatEffectParticles {
	private CombatEffectParticles() {}

	private static final DustParticleOptions BLOOD = new DustParticleOptions(new Vector3f(0.66F, 0.015F, 0.02F), 0.78F);
	private static final DustParticleOptions BRUISE = new DustParticleOptions(new Vector3f(0.3F, 0.26F, 0.2F), 0.62F);

	@SubscribeEvent
	public static void tick(LivingEvent.LivingTickEvent event) {
		LivingEntity entity = event.getEntity();
		if (!(entity.m_9236_() instanceof ServerLevel level) || !entity.m_6084_())
			return;
		// Every third tick, two blood particles appear at a random point within 90% of the body
		// width horizontally, and between 0.25 and 0.25 plus 55% of the height vertically.
		if (entity.m_21023_(DeliverantiaModMobEffects.BLEEDING.get()) && entity.f_19797_ % 3 == 0) {
			double x = entity.m_20185_() + (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * 0.9D;
			double y = entity.m_20186_() + 0.25D + entity.m_217043_().m_188500_() * entity.m_20206_() * 0.55D;
			double z = entity.m_20189_() + (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * 0.9D;
			level.m_8767_(BLOOD, x, y, z, 2, 0.06D, 0.015D, 0.06D, 0.01D);
		}
		if (entity.m_21023_(DeliverantiaModMobEffects.CONTUSION.get()) && entity.f_19797_ % 4 == 0) {
			// The pair circles above the head, one full turn every 40 ticks. At tick 8 the base
			// angle is 72° and the second particle sits opposite at 252°, one slightly higher and
			// one lower.
			double base = (entity.f_19797_ % 40) * (Math.PI * 2D / 40D);
			// The radius never drops below 0.28; an entity 0.6 wide gets 0.312.
			double radius = Math.max(0.28D, entity.m_20205_() * 0.52D);
			double headY = entity.m_20186_() + entity.m_20206_() + 0.08D;
			for (int i = 0; i < 2; i++) {
				double angle = base + i * Math.PI;
				level.m_8767_(BRUISE, entity.m_20185_() + Math.cos(angle) * radius,
						headY + (i == 0 ? 0.08D : -0.08D), entity.m_20189_() + Math.sin(angle) * radius,
						1, 0.015D, 0.015D, 0.015D, 0D);
			}
		}
	}
}
