/*
 * Defines the last ruined hot steel bar stage. It shares the placement check through
 * HotSteelBarProcedureProcedure, the re-check in m_7417_, the fixed shape and the particles from
 * HotSteelBarParticlesProcedure with the other stages. It adds a use handler that hands the
 * position and the using player to HotSteelBarBroke5Procedure. It is the only bar stage shown that
 * reacts to use.
 */
package net.mcreator.deliverantia.block;

import net.mcreator.deliverantia.procedures.HotSteelBarBroke5Procedure;
import net.mcreator.deliverantia.procedures.HotSteelBarParticlesProcedure;
import net.mcreator.deliverantia.procedures.HotSteelBarProcedureProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Ruined hot steel bar, last stage; the blacksmith hammer breaks it.
 * It stands only on an anvil or a lit stone forge, and gives off sparks.
 */
public class HotSteelBarBroke3Block extends Block {
	/**
	 * Same properties as the earlier stages; being the last stage changes nothing in how the block
	 * is built.
	 */
	public HotSteelBarBroke3Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(1f).m_60955_());
	}

	/**
	 * Returns a constant box from (2,0,6) to (14,2,10), 12 wide, 2 tall and 4 deep.
	 */
	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		return m_49796_(2, 0, 6, 14, 2, 10);
	}

	/**
	 * Only a LevelAccessor is passed to the procedure; any other reader gets the inherited answer.
	 */
	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		if (worldIn instanceof LevelAccessor world)
			return HotSteelBarProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return super.m_7898_(blockstate, worldIn, pos);
	}

	// Turns into air once the placement condition no longer holds
	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	/**
	 * Calls super, then the particle procedure with the three coordinates; random is not passed
	 * along.
	 */
	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		HotSteelBarParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	/**
	 * There is no side check here, unlike the large bells, so the procedure runs on the client and
	 * the server alike. hand and hit are not forwarded, so the procedure only learns the position
	 * and the player.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The blacksmith hammer breaks the ruined bar (HotSteelBarBroke5Procedure).
		HotSteelBarBroke5Procedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// Returns SUCCESS whatever the procedure did, so a use with any item or an empty hand
		// still counts as handled.
		return InteractionResult.SUCCESS;
	}
}
