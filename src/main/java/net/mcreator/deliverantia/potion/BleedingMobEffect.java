/*
 * Harmful mob effect that, on the server only, deals 1 damage every 40 ticks to entities that
 * CombatAilments allows to bleed. The damage source is built by RangedCombat under the name
 * "bleeding" and credits the entity whose UUID is stored in the victim's persistent data under
 * "BleedingAttacker". Three item stacks are listed as its cures.
 */
package net.mcreator.deliverantia.potion;

import java.util.ArrayList;
import java.util.List;

import net.solnorix.deliverantia.combat.CombatAilments;
import net.solnorix.deliverantia.combat.RangedCombat;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class BleedingMobEffect extends MobEffect {

	public BleedingMobEffect() {
		super(MobEffectCategory.HARMFUL, -7595997);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		List<ItemStack> cures = new ArrayList<>();
		cures.add(new ItemStack(Items.f_42455_));
		cures.add(new ItemStack(Items.f_42747_));
		cures.add(new ItemStack(Items.f_42787_));
		return cures;
	}

	// Deals damage once every 40 ticks
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Remaining duration counts down, so this is true at 81, 41 and 1; an effect lasting 20
		// ticks still deals damage once, on its last tick.
		return duration % 40 == 1;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// On a client level the method returns at once, so damage is only applied server-side.
		if (!(entity.m_9236_() instanceof ServerLevel level))
			return;
		if (!CombatAilments.canBleed(entity))
			return;
		// The attacker stays null when no UUID is stored or the server level cannot find that
		// entity, and the damage is then dealt without an attacker.
		Entity attacker = null;
		if (entity.getPersistentData().m_128403_("BleedingAttacker"))
			attacker = level.m_8791_(entity.getPersistentData().m_128342_("BleedingAttacker"));
		entity.m_6469_(RangedCombat.source(level, "bleeding", attacker, attacker), 1.0F);
	}
}
