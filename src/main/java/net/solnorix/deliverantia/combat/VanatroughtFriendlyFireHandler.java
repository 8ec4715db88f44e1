/*
 * A single static handler tests three conditions in order: the direct entity is an arrow, the
 * credited attacker is an archer, and the victim is one of the three ally types. It returns at the
 * first failure, so every other attack passes through untouched.
 */
package net.solnorix.deliverantia.combat;

import net.mcreator.deliverantia.entity.HeavyVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.VanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.VanatroughtKnightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Cancels arrow hits from Vanatrought archers on Vanatrought knights, heavy
 * knights and archers, removes the arrow, and makes the hit ally drop the
 * archer as its target.
 */
@Mod.EventBusSubscriber(modid = "deliverantia")
public final class VanatroughtFriendlyFireHandler {
	private VanatroughtFriendlyFireHandler() {
	}

	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		Entity projectile = event.getSource().m_7640_();
		Entity attacker = event.getSource().m_7639_();
		LivingEntity victim = event.getEntity();
		if (!(projectile instanceof AbstractArrow arrow)
				|| !(attacker instanceof VanatroughtArcherEntity)
				|| !isVanatroughtAlly(victim))
			return;

		// Cancelling stops the hit on both sides, but the arrow is discarded only on the server
		// side.
		event.setCanceled(true);
		if (!arrow.m_9236_().m_5776_())
			arrow.m_146870_();
		// The target is cleared only when it is this archer, so an ally already fighting something
		// else keeps its target.
		if (victim instanceof Mob mob && mob.m_5448_() == attacker)
			mob.m_6710_(null);
	}

	private static boolean isVanatroughtAlly(Entity entity) {
		return entity instanceof VanatroughtKnightEntity
				|| entity instanceof HeavyVanatroughtKnightEntity
				|| entity instanceof VanatroughtArcherEntity;
	}
}
