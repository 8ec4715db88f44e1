/*
 * Defines a directional block shaped as a low-sill frame. Its m_5940_ shape depends on FACING,
 * which is set at placement and rewritten by rotation and mirroring. The other overrides return
 * fixed values for every state: true, 0, one shape from Shapes.m_83040_ and flammability 5.
 */
package net.mcreator.deliverantia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DownSpruceArrowSlitBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public DownSpruceArrowSlitBlock() {
		// The m_60924_ lambda ignores its arguments and always answers false. The 2f passed to
		// m_60978_ is half the palisade's 4f.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2f).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH, so it gets the NORTH shape until placement or rotation
		// changes FACING.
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
	 * This shape is the same for every state and does not follow FACING.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Each case joins six boxes, and the four cases are quarter turns of one layout. In NORTH a
	 * plate spans 0 to 1 on the second argument, and a wall at third argument 15 to 16 is full up
	 * to 6. Above that it has side pieces on the first argument from 0 to 6 and from 10 to 16,
	 * which leave the span 6 to 10 open from 6 up to 16. Two columns at first argument 0 to 1 and
	 * 15 to 16 close the sides.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		switch ((Direction) state.m_61143_(FACING)) {
		case NORTH:
			shape = Shapes.m_83124_(m_49796_(0, 0, 10, 16, 1, 16),
					new VoxelShape[]{m_49796_(0, 1, 15, 16, 6, 16), m_49796_(10, 6, 15, 16, 16, 16), m_49796_(0, 6, 15, 6, 16, 16), m_49796_(0, 1, 10, 1, 16, 15),
							m_49796_(15, 1, 10, 16, 16, 15)});
			break;
		case EAST:
			shape = Shapes.m_83124_(m_49796_(0, 0, 0, 6, 1, 16),
					new VoxelShape[]{m_49796_(0, 1, 0, 1, 6, 16), m_49796_(0, 6, 10, 1, 16, 16), m_49796_(0, 6, 0, 1, 16, 6), m_49796_(1, 1, 0, 6, 16, 1),
							m_49796_(1, 1, 15, 6, 16, 16)});
			break;
		case WEST:
			shape = Shapes.m_83124_(m_49796_(10, 0, 0, 16, 1, 16),
					new VoxelShape[]{m_49796_(15, 1, 0, 16, 6, 16), m_49796_(15, 6, 0, 16, 16, 6), m_49796_(15, 6, 10, 16, 16, 16), m_49796_(10, 1, 15, 15, 16, 16),
							m_49796_(10, 1, 0, 15, 16, 1)});
			break;
		// Any FACING value other than NORTH, EAST or WEST, SOUTH among them, uses these boxes.
		default:
			shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 1, 6),
					new VoxelShape[]{m_49796_(0, 1, 0, 16, 6, 1), m_49796_(0, 6, 0, 6, 16, 1), m_49796_(10, 6, 0, 16, 16, 1), m_49796_(15, 1, 1, 16, 16, 6),
							m_49796_(0, 1, 1, 1, 16, 6)});
			break;
		}
		return shape;
	}

	/**
	 * FACING has to be registered here, since every other method in this class sets or reads it.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The context's m_8125_ direction, after m_122424_, overrides the FACING of the parent's
		// placement state.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * This block overrides flammability, while the palisade overrides fire spread speed. Each
	 * returns 5 for every face.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}

}
