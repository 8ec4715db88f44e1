/*
 * Defines a thin, four-way rotatable block whose outline is a wide panel standing close to one
 * edge of its cell, tapered in two steps at the bottom, with a narrow full-height prop on the
 * outer side. Its only state property is FACING. FACING is set when the block is placed, remapped
 * by rotation and mirroring, and selects the outline. Whether the block may stay is decided by
 * PaviseBlockConditionProcedure at its integer coordinates, and m_7417_ swaps it for air when that
 * check fails.
 */
package net.mcreator.deliverantia.block;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.procedures.PaviseBlockConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PaviseDownBlock extends Block {
	/**
	 * Reuses the horizontal facing property, so the value can only be one of the four horizontal
	 * directions that the shape switch lists.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public PaviseDownBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2f).m_60999_().m_60955_().m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH, which is also the switch's fallback outline.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Always an empty shape, whatever the state, unlike the facing-dependent boxes that
		// m_5940_ builds.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each case joins four boxes, each given as min x, y, z then max x, y, z in sixteenths of
		// a block. Turning NORTH to EAST maps a z range to sixteen minus it on x, so the panel's z
		// 1.1–3.1 becomes x 12.9–14.9 and the prop's z 0.1–1.1 becomes x 14.9–15.9. The y ranges
		// stay the same in every case.
		switch ((Direction) blockstate.m_61143_(FACING)) {
			case NORTH:
			default:
				// The panel fills y 2–16. Below it, two one-unit steps narrow from 14 to 12 units
				// wide, and the 4-wide prop runs from floor to top.
				return Shapes.m_83124_(m_49796_(0, 2, 1.1, 16, 16, 3.1), m_49796_(1, 1, 1.1, 15, 2, 3.1), m_49796_(2, 0, 1.1, 14, 1, 3.1), m_49796_(6, 0, 0.1, 10, 16, 1.1));
			case EAST:
				return Shapes.m_83124_(m_49796_(12.9, 2, 0, 14.9, 16, 16), m_49796_(12.9, 1, 1, 14.9, 2, 15), m_49796_(12.9, 0, 2, 14.9, 1, 14), m_49796_(14.9, 0, 6, 15.9, 16, 10));
			case WEST:
				return Shapes.m_83124_(m_49796_(1.1, 2, 0, 3.1, 16, 16), m_49796_(1.1, 1, 1, 3.1, 2, 15), m_49796_(1.1, 0, 2, 3.1, 1, 14), m_49796_(0.1, 0, 6, 1.1, 16, 10));
			case SOUTH:
				return Shapes.m_83124_(m_49796_(0, 2, 12.9, 16, 16, 14.9), m_49796_(1, 1, 12.9, 15, 2, 14.9), m_49796_(2, 0, 12.9, 14, 1, 14.9), m_49796_(6, 0, 14.9, 10, 16, 15.9));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Registering FACING here is what lets the constructor, the placement state and the shape
		// switch set and read it.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Keeps the parent's placement state and overrides only FACING, using the context
		// direction passed through m_122424_.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is expressed as a rotation taken from the current facing, so FACING stays one
		// of the four horizontal values.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Only a LevelAccessor can be passed to the procedure, so any other reader falls back to
		// the parent's answer.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return PaviseBlockConditionProcedure.execute(world, x, y, z);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	// Turns into air once the placement condition no longer holds
	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// If the check passes, the parent's result is returned unchanged.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 20;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Returns the same PAVISE item as the upward variant, so the cloned stack does not depend
		// on which variant was targeted.
		return new ItemStack(DeliverantiaModItems.PAVISE.get());
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Reports BLOCKED for every mob and state, even though the shape covers only part of the
		// cell.
		return BlockPathTypes.BLOCKED;
	}
}
