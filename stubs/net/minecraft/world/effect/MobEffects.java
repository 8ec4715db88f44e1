// Stand-in for Minecraft's MobEffects (1.20.1, SRG names): the vanilla effects the code names, registered as minecraft ids.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	public static final MobEffect f_19596_ = reg("speed", MobEffectCategory.BENEFICIAL, 3402751);
	public static final MobEffect f_19598_ = reg("haste", MobEffectCategory.BENEFICIAL, 14270531);
	public static final MobEffect f_19600_ = reg("strength", MobEffectCategory.BENEFICIAL, 9643043);
	public static final MobEffect f_19605_ = reg("regeneration", MobEffectCategory.BENEFICIAL, 13458603);
	public static final MobEffect f_19616_ = reg("health_boost", MobEffectCategory.BENEFICIAL, 16284963);
	public static final MobEffect f_19595_ = reg("hero_of_the_village", MobEffectCategory.BENEFICIAL, 4521796);

	private static MobEffect reg(String id, MobEffectCategory category, int color) {
		// Unlike vanilla, no effect here carries attribute modifiers, so speed, strength or health
		// boost change no attribute.
		MobEffect effect = new MobEffect(category, color) {};
		BuiltInRegistries.f_256974_.register(new ResourceLocation("minecraft", id), effect);
		return effect;
	}
}
