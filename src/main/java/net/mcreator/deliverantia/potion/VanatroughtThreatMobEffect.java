/*
 * Harmful mob effect with colour -13312 that reports every tick as an effect tick but adds no
 * per-tick action of its own.
 */
package net.mcreator.deliverantia.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VanatroughtThreatMobEffect extends MobEffect {

	public VanatroughtThreatMobEffect() {
		super(MobEffectCategory.HARMFUL, -13312);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
