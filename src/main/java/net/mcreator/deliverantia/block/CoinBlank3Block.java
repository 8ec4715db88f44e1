/*
 * A small flat blank that may only stand where the shared blank placement procedure allows. It
 * checks that rule again whenever a neighbour changes. It has hardness 0.5, no occlusion and a
 * thin centred outline.
 */
package net.mcreator.deliverantia.block;

import net.mcreator.deliverantia.procedures.SilverBlankConditiontoplaceProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Silver coin blank, third stage. It stands only on an anvil.
 */
public class CoinBlank3Block extends Block {
	public CoinBlank3Block() {
		// noOcclusion stops the flat blank from hiding the faces of the block it rests on.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(0.5f).m_60955_());
	}

	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// A 6 by 6 pixel square, one pixel high, centred in the cell (5 to 11 on both x and z).
		return m_49796_(5, 0, 5, 11, 1, 11);
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedure needs a LevelAccessor. A reader that is not one falls back to the default
		// survival rule instead.
		if (worldIn instanceof LevelAccessor world)
			return SilverBlankConditiontoplaceProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return super.m_7898_(blockstate, worldIn, pos);
	}

	// Turns into air once the placement condition no longer holds
	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// This runs on any neighbour change, and the procedure is given only the position, so
		// whatever it checks is read again after each change, such as the block below being
		// broken.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
