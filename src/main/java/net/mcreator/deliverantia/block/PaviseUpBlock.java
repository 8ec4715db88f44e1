/*
 * Defines the upward counterpart of the pavise block, with the same rotatable FACING state and the
 * same placement, rotation and mirroring handling. Its outline puts the tall panel on the floor
 * and tapers it at the top, and the prop stops one unit short of the cell's top. Whether it may
 * stay is decided by PaviseBlockCondition2Procedure rather than by the downward variant's
 * procedure, and a failed check turns it into air.
 */
package net.mcreator.deliverantia.block;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.procedures.PaviseBlockCondition2Procedure;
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

public class PaviseUpBlock extends Block {
	/**
	 * Same horizontal facing property as the downward variant, so the four switch cases cover
	 * every value it can take.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public PaviseUpBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2f).m_60999_().m_60955_().m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
		// NORTH is the default facing and also the outline used by the switch's default branch.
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
		// An empty shape for every state, independent of FACING.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The four boxes are the downward variant's flipped vertically. The panel runs y 0–13, the
		// steps sit at y 13–14 (14 wide) and y 14–15 (12 wide), and the prop spans y 0–15. For
		// SOUTH, the NORTH z range 1.1–3.1 becomes 16 minus it, which gives 12.9–14.9.
		switch ((Direction) blockstate.m_61143_(FACING)) {
			case NORTH:
			default:
				return Shapes.m_83124_(m_49796_(0, 0, 1.1, 16, 13, 3.1), m_49796_(1, 13, 1.1, 15, 14, 3.1), m_49796_(2, 14, 1.1, 14, 15, 3.1), m_49796_(6, 0, 0.1, 10, 15, 1.1));
			case EAST:
				return Shapes.m_83124_(m_49796_(12.9, 0, 0, 14.9, 13, 16), m_49796_(12.9, 13, 1, 14.9, 14, 15), m_49796_(12.9, 14, 2, 14.9, 15, 14), m_49796_(14.9, 0, 6, 15.9, 15, 10));
			case WEST:
				return Shapes.m_83124_(m_49796_(1.1, 0, 0, 3.1, 13, 16), m_49796_(1.1, 13, 1, 3.1, 14, 15), m_49796_(1.1, 14, 2, 3.1, 15, 14), m_49796_(0.1, 0, 6, 1.1, 15, 10));
			case SOUTH:
				return Shapes.m_83124_(m_49796_(0, 0, 12.9, 16, 13, 14.9), m_49796_(1, 13, 12.9, 15, 14, 14.9), m_49796_(2, 14, 12.9, 14, 15, 14.9), m_49796_(6, 0, 14.9, 10, 15, 15.9));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// FACING must be registered for the constructor's default state and the shape switch to
		// use it.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only FACING is changed on the parent's placement state. The value is the context
		// direction passed through m_122424_.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is turned into a rotation of the current FACING before it is applied.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Non-LevelAccessor readers cannot reach the procedure and get the parent's result
		// instead.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			// Unlike the downward variant, this calls PaviseBlockCondition2Procedure, so the two
			// variants can need different surroundings.
			return PaviseBlockCondition2Procedure.execute(world, x, y, z);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	// Turns into air once the placement condition no longer holds
	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// On a passing check the parent's result is kept.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 20;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Yields the same PAVISE item as the downward variant.
		return new ItemStack(DeliverantiaModItems.PAVISE.get());
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Mobs treat it as BLOCKED in every state.
		return BlockPathTypes.BLOCKED;
	}
}
