/*
 * Server-side combat adjustments driven by Forge events, plus a helper that builds damage sources
 * from this mod's damage types. When a player-owned arrow first joins a level it is flagged, so it
 * is examined only once. A shot from the vanilla bow then gets its base damage raised, unless the
 * arrow already carries the Longbow flag. When a living entity is hurt, the amount is reshaped by
 * source: hand-cannon shots, bombard cannonball explosions and Longbow arrows each follow their
 * own rule, checked in that order.
 */
package net.solnorix.deliverantia.combat;

import net.solnorix.deliverantia.bombard.BombardCannonballEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class RangedCombat {
	/**
	 * Resolves the damage type named under the deliverantia namespace from the level's registry.
	 * direct is the entity that landed the hit, and owner is the one credited for it.
	 */
	public static DamageSource source(Level level, String name, Entity direct, Entity owner) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("deliverantia", name))),
				direct, owner);
	}

	@SubscribeEvent
	public static void arrow(EntityJoinLevelEvent e) {
		// The checked flag lives in persistent data, so an arrow that joins a level a second time
		// cannot collect the bonus twice.
		if (!e.getLevel().m_5776_() && e.getEntity() instanceof AbstractArrow arrow
				&& arrow.m_19749_() instanceof Player p
				&& !arrow.getPersistentData().m_128471_("DeliverantiaBowChecked")) {
			arrow.getPersistentData().m_128379_("DeliverantiaBowChecked", true);
			// Arrows already tagged as Longbow shots get no bow bonus.
			if (arrow.getPersistentData().m_128471_("DeliverantiaLongbow"))
				return;
			// The bow must still be the item in use when the arrow spawns; a base damage of 2.0
			// becomes 2.4.
			if (p.m_21211_().m_150930_(Items.f_42411_)) {
				arrow.m_36781_(arrow.m_36789_() * 1.2);
				arrow.getPersistentData().m_128379_("DeliverantiaBow", true);
			}
		}
	}

	@SubscribeEvent
	public static void impact(LivingHurtEvent e) {
		// Cancelled hurts are skipped so no multiplier is applied to damage that will not land.
		if (e.getEntity().m_9236_().m_5776_() || e.isCanceled())
			return;
		if (e.getSource().m_276093_(ResourceKey.m_135785_(Registries.f_268580_,
				new ResourceLocation("deliverantia", "handcannon_shot")))) {
			LivingEntity t = e.getEntity();
			// The amount is run through the armor formula using only 40% of the target's armor and
			// toughness, so 20 armor counts as 8.
			e.setAmount(CombatRules.m_19272_(e.getAmount(), t.m_21230_() * 0.4F,
					(float) t.m_21133_(Attributes.f_22285_) * 0.4F));
		} else if (e.getSource().m_269533_(DamageTypeTags.f_268415_)
				&& e.getSource().m_7640_() instanceof BombardCannonballEntity) {
			// Only explosions whose direct entity is a bombard cannonball are scaled; 10 damage
			// becomes 16.
			e.setAmount(e.getAmount() * 1.6F);
		} else if (e.getSource().m_7640_() instanceof AbstractArrow arrow
				&& arrow.m_19749_() instanceof Player && arrow.getPersistentData().m_128471_("DeliverantiaLongbow")) {
			// Each worn piece tagged deliverantia:combat/mail_armor adds 7.5%, so a full set of
			// four raises 10 damage to 13.
			float bonus = 0;
			for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
				ItemStack piece = e.getEntity().m_6844_(slot);
				if (piece.m_204117_(TagKey.m_203882_(Registries.f_256913_,
						new ResourceLocation("deliverantia", "combat/mail_armor"))))
					bonus += 0.075F;
			}
			e.setAmount(e.getAmount() * (1F + bonus));
		}
	}
}
