/*
 * Spawns one particle at a random x and z offset of 0.25–0.75 inside the block, 1/32 above its
 * base, with an upward speed of 0.02.
 */
package net.mcreator.deliverantia.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class HotSteelBarParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(ParticleTypes.f_123744_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.25, 0.75), y + 0.03125, z + Mth.m_216263_(RandomSource.m_216327_(), 0.25, 0.75), 0, 0.02, 0);
	}
}
