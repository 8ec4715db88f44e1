/*
 * Defines a four-way rotatable block whose outline lies entirely in the upper half of its cell,
 * made of three 4-thick walls forming a U. The closed side of the U faces the FACING direction and
 * the opposite side is open. FACING is set at placement and remapped by rotation and mirroring.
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

public class SpruceMachicolationBlock extends Block {
	/**
	 * The horizontal facing property limits the state to the four directions that the shape switch
	 * handles.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public SpruceMachicolationBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2f).m_60955_().m_60924_((bs, br, bp) -> false));
		// Starts facing NORTH, which is the shape switch's fallback.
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
		// Returns an empty shape, whatever the facing.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every box runs y 8–16, so the lower half of the cell is left empty. For NORTH, side
		// walls at x 0–4 and x 12–16 over z 4–16 meet a full-width back wall at z 0–4. For EAST,
		// the back wall moves to x 12–16 and the side walls span x 0–12 at z 0–4 and z 12–16.
		switch ((Direction) blockstate.m_61143_(FACING)) {
			case NORTH:
			default:
				return Shapes.m_83124_(m_49796_(0, 8, 4, 4, 16, 16), m_49796_(12, 8, 4, 16, 16, 16), m_49796_(0, 8, 0, 16, 16, 4));
			case EAST:
				return Shapes.m_83124_(m_49796_(0, 8, 0, 12, 16, 4), m_49796_(0, 8, 12, 12, 16, 16), m_49796_(12, 8, 0, 16, 16, 16));
			case WEST:
				return Shapes.m_83124_(m_49796_(4, 8, 12, 16, 16, 16), m_49796_(4, 8, 0, 16, 16, 4), m_49796_(0, 8, 0, 4, 16, 16));
			case SOUTH:
				return Shapes.m_83124_(m_49796_(12, 8, 0, 16, 16, 12), m_49796_(0, 8, 0, 4, 16, 12), m_49796_(0, 8, 12, 16, 16, 16));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Registering FACING is required before any state of this block can hold it.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only FACING is set on the parent's placement state, from the context direction passed
		// through m_122424_.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror becomes a rotation of the current FACING.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
