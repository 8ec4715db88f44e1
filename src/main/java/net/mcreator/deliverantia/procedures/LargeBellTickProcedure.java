/*
 * On the server, plays a named bell sound from the block's position at three points of the day
 * cycle, picking the sound and pitch by time.
 */
package net.mcreator.deliverantia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LargeBellTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!(world instanceof ServerLevel serverLevel))
			return;
		// floorMod keeps the time in 0..23999 even for negative values, so 30010 becomes 6010 and
		// lands in the second window.
		long time = Math.floorMod(serverLevel.m_46468_(), 24000L);
		String soundLocation;
		float pitch;
		// Each window is 20 ticks wide, so the sound repeats on every call inside it; outside all
		// three windows the method returns silently.
		if (time >= 0L && time < 20L) {
			soundLocation = "seven_large_bell";
			pitch = 1.1f;
		} else if (time >= 6000L && time < 6020L) {
			soundLocation = "three_large_bell";
			pitch = 1.0f;
		} else if (time >= 12000L && time < 12020L) {
			soundLocation = "eleven_large_bell";
			pitch = 1.1f;
		} else {
			return;
		}
		SoundEvent sound = (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deliverantia", soundLocation));
		// A null registry lookup skips playback instead of passing null on.
		if (sound != null) {
			serverLevel.m_5594_(null, BlockPos.m_274561_(x, y, z), sound, SoundSource.AMBIENT, 10.0f, pitch);
		}
	}
}
