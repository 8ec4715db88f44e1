/*
 * Defines the lit forge: the same solid stone block as the unlit one, but emitting light and
 * running a particle procedure on each display tick. The client calls the display-tick method at
 * random, and this class only forwards the block's position to StoneForgeOnParticlesProcedure.
 */
package net.mcreator.deliverantia.block;

import net.mcreator.deliverantia.procedures.StoneForgeOnParticlesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lit stone forge: gives light and smokes. Hot steel bars stand on it (HotSteelBarProcedureProcedure).
 */
public class StoneForgeOnBlock extends Block {
	public StoneForgeOnBlock() {
		// The lambda ignores the state and returns 13, so every state of this block gives light
		// level 13.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(3.5f, 6f).m_60953_(s -> 13));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// It emits light yet still returns 15 here, so its own light spreads outward but no light
		// passes through it.
		return 15;
	}

	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		// The inherited display tick runs first, so any default effects are kept before the
		// forge's own particles are added.
		super.m_214162_(blockstate, world, pos, random);
		// The position is passed as integer x, y and z, the form the procedure's execute method
		// takes.
		StoneForgeOnParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
