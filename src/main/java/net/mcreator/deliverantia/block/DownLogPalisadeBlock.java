/*
 * Defines a block that carries a FACING direction and builds its m_5940_ shape from it. Placement
 * sets FACING from the placement context, and rotation and mirroring rewrite FACING so the shape
 * turns with it. The other overrides give the same answer for every state: true, 0, one shape from
 * Shapes.m_83040_, fire spread speed 5 and a BLOCKED path type for mobs.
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

public class DownLogPalisadeBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public DownLogPalisadeBlock() {
		// The lambda passed to m_60924_ ignores its state, getter and position and always answers
		// false. m_60978_ gets 4f here, while the two arrow slit blocks use 2f.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(4f).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH, so a state made without a placement context uses the
		// NORTH case of m_5940_.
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

	/**
	 * Unlike m_5940_, this shape does not depend on FACING or on any argument.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Each case joins five boxes, and the four cases are one layout turned by quarter turns. In
	 * NORTH every box has its third argument at 12 or 13 and its sixth at 15 or 16, while in EAST
	 * the first argument is 0 or 1 and the fourth is 3 or 4. All boxes span 0 to 16 on the second
	 * and fifth arguments.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		switch ((Direction) state.m_61143_(FACING)) {
		case NORTH:
			shape = Shapes.m_83124_(m_49796_(4, 0, 13, 6, 16, 15),
					new VoxelShape[]{m_49796_(10, 0, 13, 12, 16, 15), m_49796_(6, 0, 12, 10, 16, 16), m_49796_(0, 0, 12, 4, 16, 16), m_49796_(12, 0, 12, 16, 16, 16)});
			break;
		case EAST:
			shape = Shapes.m_83124_(m_49796_(1, 0, 4, 3, 16, 6),
					new VoxelShape[]{m_49796_(1, 0, 10, 3, 16, 12), m_49796_(0, 0, 6, 4, 16, 10), m_49796_(0, 0, 0, 4, 16, 4), m_49796_(0, 0, 12, 4, 16, 16)});
			break;
		case WEST:
			shape = Shapes.m_83124_(m_49796_(13, 0, 10, 15, 16, 12),
					new VoxelShape[]{m_49796_(13, 0, 4, 15, 16, 6), m_49796_(12, 0, 6, 16, 16, 10), m_49796_(12, 0, 12, 16, 16, 16), m_49796_(12, 0, 0, 16, 16, 4)});
			break;
		// Any FACING value other than NORTH, EAST or WEST lands here, SOUTH included.
		default:
			shape = Shapes.m_83124_(m_49796_(10, 0, 1, 12, 16, 3),
					new VoxelShape[]{m_49796_(4, 0, 1, 6, 16, 3), m_49796_(6, 0, 0, 10, 16, 4), m_49796_(12, 0, 0, 16, 16, 4), m_49796_(0, 0, 0, 4, 16, 4)});
			break;
		}
		return shape;
	}

	/**
	 * FACING must be added here, because the constructor, placement, rotation and mirroring all
	 * set or read it on this block's states.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The new state faces the placement context's m_8125_ direction after m_122424_, replacing
		// whatever FACING the parent's state carried.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes. Other properties of the state are kept as they are.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}

	/**
	 * Mobs planning paths treat every state of this block as BLOCKED, whatever its shape.
	 */
	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		return BlockPathTypes.BLOCKED;
	}

}
