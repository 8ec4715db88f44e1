/*
 * Defines a block whose properties are set once in the constructor and whose m_7753_ override
 * returns one fixed value for every state and position.
 */
package net.mcreator.deliverantia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WeatheredYellowPlanksBlock extends Block {

	public WeatheredYellowPlanksBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The arguments are ignored, so every state at every position reports 15.
		return 15;
	}
}
