/*
 * Defines a four-way rotatable block shaped like a low wall section. Two full-height 4×4 posts
 * stand at the corners of one edge, and a lower middle piece with two small fillers lies between
 * them. All five boxes hug the edge opposite the FACING direction. FACING is set at placement and
 * remapped by rotation and mirroring, and mobs always see the block as blocked.
 */
package net.mcreator.deliverantia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class UpLogPalisadeBlock extends Block {
	/**
	 * Uses the horizontal facing property, so only the four switch cases can occur.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public UpLogPalisadeBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(4f).m_60955_().m_60924_((bs, br, bp) -> false));
		// NORTH is the default facing and the switch's fallback outline.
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
		// An empty shape for every state.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// For NORTH, everything sits in z 12–16 on the south edge. The posts are at x 0–4 and x
		// 12–16 and reach y 16. The middle block spans x 6–10 up to y 8, and two 2-wide fillers at
		// z 13–15 reach y 7. EAST moves the same layout to the west edge (x 0–4), so the boxes
		// always sit opposite the facing.
		switch ((Direction) blockstate.m_61143_(FACING)) {
			case NORTH:
			default:
				return Shapes.m_83124_(m_49796_(4, 0, 13, 6, 7, 15), m_49796_(10, 0, 13, 12, 7, 15), m_49796_(6, 0, 12, 10, 8, 16), m_49796_(0, 0, 12, 4, 16, 16), m_49796_(12, 0, 12, 16, 16, 16));
			case EAST:
				return Shapes.m_83124_(m_49796_(1, 0, 4, 3, 7, 6), m_49796_(1, 0, 10, 3, 7, 12), m_49796_(0, 0, 6, 4, 8, 10), m_49796_(0, 0, 0, 4, 16, 4), m_49796_(0, 0, 12, 4, 16, 16));
			case WEST:
				return Shapes.m_83124_(m_49796_(13, 0, 10, 15, 7, 12), m_49796_(13, 0, 4, 15, 7, 6), m_49796_(12, 0, 6, 16, 8, 10), m_49796_(12, 0, 12, 16, 16, 16), m_49796_(12, 0, 0, 16, 16, 4));
			case SOUTH:
				return Shapes.m_83124_(m_49796_(10, 0, 1, 12, 7, 3), m_49796_(4, 0, 1, 6, 7, 3), m_49796_(6, 0, 0, 10, 8, 4), m_49796_(12, 0, 0, 16, 16, 4), m_49796_(0, 0, 0, 4, 16, 4));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// FACING must be registered so the default state and the shape switch can use it.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The parent's placement state gets FACING from the context direction passed through
		// m_122424_.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is applied as a rotation derived from the current FACING.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Returns 5 for every state and face, with no matching flammability override in this
		// class.
		return 5;
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Reported as BLOCKED to every mob, regardless of facing.
		return BlockPathTypes.BLOCKED;
	}
}
