/*
 * Defines a plain full-cube block with a fixed property chain and no state properties. Its only
 * override reports the maximum light value of 15 for every state and position.
 */
package net.mcreator.deliverantia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Plain full cube that blocks light completely.
 */
public class TailorTableBlock extends Block {
	public TailorTableBlock() {
		// The block's properties are fixed here, with a strength of 2.5 and no further state.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2.5f).m_278183_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
