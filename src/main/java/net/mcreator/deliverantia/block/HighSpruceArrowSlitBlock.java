/*
 * Defines the upper counterpart of the low arrow slit. It has the same FACING handling, placement,
 * rotation, mirroring and fixed overrides, but its m_5940_ boxes are arranged so the solid band
 * sits at the top. Only the shape data differs from the low version.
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

public class HighSpruceArrowSlitBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public HighSpruceArrowSlitBlock() {
		// The m_60924_ lambda answers false for any arguments. Both arrow slit blocks pass 2f to
		// m_60978_.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2f).m_60955_().m_60924_((bs, br, bp) -> false));
		// States start out facing NORTH. Placement then replaces FACING.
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
	 * FACING plays no part here. Every state gets the same shape.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Each case joins six boxes, rotated by quarter turns between cases. In NORTH the plate spans
	 * 15 to 16 on the second argument, with a band from 11 to 15 below it. Side pieces at first
	 * argument 0 to 6 and 10 to 16 reach only from 0 to 11, so the opening is at first argument 6
	 * to 10 from 0 up to 11. The low slit's opening instead runs from 6 to 16.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		switch ((Direction) state.m_61143_(FACING)) {
		case NORTH:
			shape = Shapes.m_83124_(m_49796_(0, 15, 10, 16, 16, 16),
					new VoxelShape[]{m_49796_(0, 11, 15, 16, 15, 16), m_49796_(10, 0, 15, 16, 11, 16), m_49796_(0, 0, 15, 6, 11, 16), m_49796_(0, 0, 10, 1, 15, 15),
							m_49796_(15, 0, 10, 16, 15, 15)});
			break;
		case EAST:
			shape = Shapes.m_83124_(m_49796_(0, 15, 0, 6, 16, 16),
					new VoxelShape[]{m_49796_(0, 11, 0, 1, 15, 16), m_49796_(0, 0, 10, 1, 11, 16), m_49796_(0, 0, 0, 1, 11, 6), m_49796_(1, 0, 0, 6, 15, 1),
							m_49796_(1, 0, 15, 6, 15, 16)});
			break;
		case WEST:
			shape = Shapes.m_83124_(m_49796_(10, 15, 0, 16, 16, 16),
					new VoxelShape[]{m_49796_(15, 11, 0, 16, 15, 16), m_49796_(15, 0, 0, 16, 11, 6), m_49796_(15, 0, 10, 16, 11, 16), m_49796_(10, 0, 15, 15, 15, 16),
							m_49796_(10, 0, 0, 15, 15, 1)});
			break;
		// The boxes here are used by SOUTH and by any FACING value other than the three named
		// cases.
		default:
			shape = Shapes.m_83124_(m_49796_(0, 15, 0, 16, 16, 6),
					new VoxelShape[]{m_49796_(0, 11, 0, 16, 15, 1), m_49796_(0, 0, 0, 6, 11, 1), m_49796_(10, 0, 0, 16, 11, 1), m_49796_(15, 0, 1, 16, 15, 6),
							m_49796_(0, 0, 1, 1, 15, 6)});
			break;
		}
		return shape;
	}

	/**
	 * The constructor and the overrides below read or set FACING, so it must be added to this
	 * builder.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING comes from the context's m_8125_ direction passed through m_122424_, not from the
		// parent's state.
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
	 * Every face reports flammability 5, the same as the low arrow slit.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}

}
