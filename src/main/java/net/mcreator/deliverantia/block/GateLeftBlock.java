/*
 * One half of a gate, drawn as a thin centred panel whose orientation comes from a facing property
 * set at placement. Only the axis of that facing shapes the panel. It has no occlusion, lets light
 * and skylight pass, never conducts redstone, and mob pathfinding treats it as blocked. Rotation
 * and mirroring carry the facing along when a structure holding it is moved.
 */
package net.mcreator.deliverantia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Left half of a gate: a 4-pixel panel through the middle of the block, across FACING. A whole
 * gate is two columns of three, GATE_LEFT and GATE_RIGHT (see siege/ReinforcedGate).
 */
public class GateLeftBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public GateLeftBlock() {
		// Hardness 4 with noOcclusion. The redstone-conductor test always answers false, so the
		// panel never carries redstone power like a solid block.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(4f).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state faces north until placement sets the real facing.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// True lets skylight pass down through the panel unchanged.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// 0 means the panel absorbs no light.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Example: a player looking east places the block, so FACING is WEST with axis X, and the
	 * panel covers x 6 to 10 across the full z width. Any facing whose axis is not Z gets that
	 * same x panel.
	 */
	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The panel is centred, so only the axis of FACING matters.
		return blockstate.m_61143_(FACING).m_122434_() == Direction.Axis.Z ? m_49796_(0, 0, 6, 16, 16, 10) : m_49796_(6, 0, 0, 10, 16, 16);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// FACING has to be registered here before the constructor and placement can set it,
		// because setting a property a state does not have throws.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Placing while looking north gives FACING SOUTH, whose axis is Z, so the panel runs east
		// to west, straight across the player's path.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Turning a structure turns the facing with it, which also swaps the panel's axis on a
		// quarter turn.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is applied as the rotation that the mirror gives for the current facing.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Mobs path around a closed gate as around a wall.
		return BlockPathTypes.BLOCKED;
	}
}
