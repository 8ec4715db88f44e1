// Stand-in for Minecraft's MobEffect (1.20.1, SRG names): colour and the tick hooks.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Both tick hooks do nothing here; vanilla regeneration, poison and wither act.
 */
public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}

	/** applyEffectTick */
	public void m_6742_(LivingEntity entity, int amplifier) {}

	/** isDurationEffectTick */
	public boolean m_6584_(int duration, int amplifier) { return false; }

	public List<ItemStack> getCurativeItems() {
		List<ItemStack> cures = new ArrayList<>();
		cures.add(new ItemStack(Items.f_42455_));
		return cures;
	}
}
