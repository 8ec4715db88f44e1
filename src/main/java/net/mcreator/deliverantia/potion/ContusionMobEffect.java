package net.mcreator.deliverantia.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Only the category and colour are set; nothing else is overridden.
 */
public class ContusionMobEffect extends MobEffect {

	public ContusionMobEffect() {
		// Harmful effect with a fixed display colour passed as a signed ARGB int. It has no tick of
		// its own; blunt hits and shield bashes apply it (combat/CombatAilments).
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
