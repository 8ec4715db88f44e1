/*
 * Rolls bleeding and contusion effects onto living victims after qualifying melee or shield-bash
 * hits on the server. swing records each player's attack with its tick, target and charge. For a
 * player's non-bash hit, damage consumes that record, so the hit counts only when it lands on the
 * same tick and the same target from a near-full swing. The weapon kind from
 * PhysicalDamageHandler.weaponKind picks the effect, and timestamps in the victim's persistent
 * data give a cooldown after each applied effect.
 */
package net.solnorix.deliverantia.combat;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class CombatAilments {
	private record Swing(long tick, UUID target, float charge) {}

	/**
	 * Weak keys let a player object drop out of the map without explicit removal.
	 */
	private static final Map<Player, Swing> SWINGS = new WeakHashMap<>();
	private static final EquipmentSlot[] SLOTS = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
	/**
	 * Share of the body each slot in SLOTS covers; the four values sum to 1.
	 */
	private static final float[] WEIGHT = { 0.2F, 0.4F, 0.25F, 0.15F };

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void swing(AttackEntityEvent event) {
		if (!event.isCanceled() && !event.getEntity().m_9236_().m_5776_())
			SWINGS.put(event.getEntity(), new Swing(event.getEntity().m_9236_().m_46467_(), event.getTarget().m_20148_(), event.getEntity().m_36403_(0.5F)));
	}

	private static boolean tag(ItemStack piece, String path) {
		return piece.m_204117_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("deliverantia", path)));
	}

	/**
	 * Sums material strength times slot weight. A plate chest (0.8 × 0.4 = 0.32) plus mail legs
	 * (0.5 × 0.25 = 0.125) gives 0.445, and full plate reaches the maximum of 0.8.
	 */
	private static float bleedProtection(LivingEntity target) {
		float protection = 0F;
		for (int i = 0; i < SLOTS.length; i++) {
			ItemStack piece = target.m_6844_(SLOTS[i]);
			if (tag(piece, "combat/plate_armor"))
				protection += 0.8F * WEIGHT[i];
			else if (tag(piece, "combat/mail_armor"))
				protection += 0.5F * WEIGHT[i];
			else if (tag(piece, "padded_armor"))
				protection += 0.25F * WEIGHT[i];
		}
		return protection;
	}

	public static boolean canBleed(LivingEntity target) {
		return target.m_6336_() != MobType.f_21641_
				&& !(target instanceof ArmorStand)
				&& !target.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
						new ResourceLocation("deliverantia", "bleeding_immune")));
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void damage(LivingDamageEvent event) {
		LivingEntity victim = event.getEntity();
		// Lethal hits (amount at or above current health), self-damage and hits with no living
		// cause are ignored.
		if (event.isCanceled() || victim.m_9236_().m_5776_() || event.getAmount() <= 0F
				|| event.getAmount() >= victim.m_21223_() || !Float.isFinite(event.getAmount())
				|| !(event.getSource().m_7639_() instanceof LivingEntity attacker)
				|| attacker == victim)
			return;
		long now = victim.m_9236_().m_46467_();
		boolean bash = event.getSource().m_276093_(ResourceKey.m_135785_(Registries.f_268580_,
				new ResourceLocation("deliverantia", "shield_bash")));
		if (!bash && !event.getSource().m_276093_(DamageTypes.f_268464_)
				&& !event.getSource().m_276093_(DamageTypes.f_268566_)
				&& !event.getSource().m_276093_(DamageTypes.f_268511_))
			return;
		// The direct source must be the attacker itself, so damage delivered through another
		// entity is left out.
		if (event.getSource().m_7640_() != attacker)
			return;
		if (attacker instanceof Player player && !bash) {
			// Removing the record means one swing can qualify at most one damage event; shield
			// bashes skip this check.
			Swing swing = SWINGS.remove(player);
			if (swing == null || swing.tick() != now || !swing.target().equals(victim.m_20148_())
					|| swing.charge() < 0.9F)
				return;
		}
		PhysicalDamageRules.Kind kind = PhysicalDamageHandler.weaponKind(attacker.m_21205_());
		if (bash || kind == PhysicalDamageRules.Kind.BLUNT) {
			MobEffect contusion = DeliverantiaModMobEffects.CONTUSION.get();
			if (victim.m_21023_(contusion) || now < victim.getPersistentData().m_128454_("ContusionProtectedUntil"))
				return;
			// A contusion lands when a random float in [0,1) falls below 0.2 for a bash or below
			// 0.15 for a blunt weapon.
			if (victim.m_217043_().m_188501_() >= (bash ? 0.2F : 0.15F))
				return;
			int duration = bash ? 40 : 60;
			if (victim.m_7292_(new MobEffectInstance(contusion, duration, 0, false, false, true)))
				victim.getPersistentData().m_128356_("ContusionProtectedUntil", now + duration + 80L);
			return;
		}
		if (kind != PhysicalDamageRules.Kind.SLASH && kind != PhysicalDamageRules.Kind.PIERCE
				|| !canBleed(victim))
			return;
		MobEffect bleeding = DeliverantiaModMobEffects.BLEEDING.get();
		if (victim.m_21023_(bleeding) || now < victim.getPersistentData().m_128454_("BleedingProtectedUntil"))
			return;
		// Armor scales the base chance. A slash against 0.445 protection gives 0.15 × 0.555 ≈
		// 0.083, and full plate brings it down to 0.03.
		float chance = (kind == PhysicalDamageRules.Kind.SLASH ? 0.15F : 0.1F)
				* (1F - bleedProtection(victim));
		if (victim.m_217043_().m_188501_() >= chance)
			return;
		if (victim.m_7292_(new MobEffectInstance(bleeding, 120, 0, false, false, true))) {
			// Bleeding lasts 120 ticks and new bleeding is blocked for 200 ticks from now; the
			// attacker's id is kept on the victim.
			victim.getPersistentData().m_128356_("BleedingProtectedUntil", now + 200L);
			victim.getPersistentData().m_128362_("BleedingAttacker", attacker.m_20148_());
		}
	}
}
