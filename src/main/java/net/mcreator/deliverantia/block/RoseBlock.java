/*
 * Defines a flower block whose status effect and effect duration are fixed in its constructor,
 * with all other flower behaviour coming from FlowerBlock.
 */
package net.mcreator.deliverantia.block;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * Rose flower: no collision, broken at once, destroyed by pistons.
 */
public class RoseBlock extends FlowerBlock {
	public RoseBlock() {
		// The lambda delays reading the MobEffects entry until FlowerBlock asks for it; 100 is the
		// effect duration argument FlowerBlock receives.
		super(() -> MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_278166_(PushReaction.DESTROY));
	}
}
