/*
 * Produces the lit forge's ambient effects. Each call spawns one particle just above the top face,
 * then makes separate random rolls for two more particle types and a crackle sound. Because every
 * roll uses its own Math.random(), any mix of them can occur in one call.
 */
package net.mcreator.deliverantia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class StoneForgeOnParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(ParticleTypes.f_123744_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.25, 0.75), y + 1.02, z + Mth.m_216263_(RandomSource.m_216327_(), 0.25, 0.75), 0, 0.02, 0);
		// In about 35% of calls, a second particle type appears from a narrower 0.3–0.7 spread at
		// y + 1.08.
		if (Math.random() < 0.35) {
			world.m_7106_(ParticleTypes.f_123777_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.7), y + 1.08, z + Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.7), 0, 0.03, 0);
		}
		if (Math.random() < 0.15) {
			world.m_7106_(ParticleTypes.f_123756_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.25, 0.75), y + 1.06, z + Mth.m_216263_(RandomSource.m_216327_(), 0.25, 0.75), 0, 0.04, 0);
		}
		// About one call in ten plays the crackle, centred on the block at height 0.7.
		if (Math.random() < 0.1) {
			if (world instanceof Level _level) {
				// The server sends the sound to nearby players, while the client branch plays it
				// only locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x + 0.5, y + 0.7, z + 0.5), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.BLOCKS, (float) 0.7, (float) 0.9);
				} else {
					_level.m_7785_(x + 0.5, y + 0.7, z + 0.5, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle")), SoundSource.BLOCKS, (float) 0.7, (float) 0.9,
							false);
				}
			}
		}
	}
}
