/*
 * Neutral mob effect with colour -1 that reports every tick as an effect tick but adds no per-tick
 * action of its own.
 */
package net.mcreator.deliverantia.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VDisableAttackMobEffect extends MobEffect {
	public VDisableAttackMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
