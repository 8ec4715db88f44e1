/*
 * A large bell variant whose code matches the other large bells apart from its name. It gives each
 * position a LargeBellBlockEntity and starts a cycle in m_6807_: a call 20 ticks ahead reaches
 * m_213897_, which runs LargeBellTickProcedure and re-requests itself. Using the bell rings it
 * through LargeBellMotion on the server side only.
 */
package net.mcreator.deliverantia.block;

import net.solnorix.deliverantia.bell.LargeBellMotion;
import net.mcreator.deliverantia.block.entity.LargeBellBlockEntity;
import net.mcreator.deliverantia.procedures.LargeBellTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Large bell hung from above. Its block entity is how raids find it; it chimes the hours (LargeBellTickProcedure, checked
 * every second) and rings when used.
 */
public class LargeBellUpBlock extends Block implements EntityBlock {
	/**
	 * Uses the same 5f and 6f strength pair and sound type f_56743_ as the other two bell
	 * variants.
	 */
	public LargeBellUpBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60955_());
	}

	/**
	 * Creates one LargeBellBlockEntity per placed bell, built from this position and state.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new LargeBellBlockEntity(pos, state);
	}

	/**
	 * super runs before the request for the first call 20 ticks later, which starts the repeating
	 * check in m_213897_.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
	}

	/**
	 * The next request is issued after LargeBellTickProcedure, and with the same delay of 20, so
	 * the check repeats once per second at 20 ticks per second.
	 */
	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		LargeBellTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 20);
	}

	/**
	 * Ringing is limited to a ServerLevel. The arguments are fixed: "one_large_bell", the BLOCKS
	 * source, 1f and 20. SUCCESS is returned on both sides.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		if (world instanceof ServerLevel level)
			LargeBellMotion.ring(level, pos, "one_large_bell", SoundSource.BLOCKS, 1f, 20);
		return InteractionResult.SUCCESS;
	}
}
