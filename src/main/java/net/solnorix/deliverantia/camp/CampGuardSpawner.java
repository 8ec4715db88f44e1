/*
 * Spawns a pair of guards beside a tent the first time a qualifying player is within ten blocks,
 * but only on a server level and never on peaceful. A flag in the tent's persistent data marks the
 * tent as done. The flag is set only when at least one guard appears, so a call where every spawn
 * fails leaves the tent free to try again. A successful spawn also sends particles and plays a
 * horn sound.
 */
package net.solnorix.deliverantia.camp;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public final class CampGuardSpawner {
	private static final String GUARDS_SPAWNED = "deliverantiaCampGuardsSpawned";
	private static final double ACTIVATION_DISTANCE = 10.0D;

	private CampGuardSpawner() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity tent, EntityType<? extends Entity> guardType) {
		if (tent == null || world.m_5776_() || world.m_46791_() == Difficulty.PEACEFUL)
			return;
		// The flag is checked before any world query, so once it is set the tent never spawns
		// guards again.
		if (tent.getPersistentData().m_128471_(GUARDS_SPAWNED))
			return;
		if (!(world instanceof ServerLevel serverLevel))
			return;

		// The box is a 20-block cube for the broad query; the squared-distance filter then trims
		// it to a sphere. A player at (x+8, y, z+8) is inside the box, but 64+64=128 exceeds 100,
		// so that player does not count.
		AABB activationArea = new AABB(x - ACTIVATION_DISTANCE, y - ACTIVATION_DISTANCE, z - ACTIVATION_DISTANCE, x + ACTIVATION_DISTANCE, y + ACTIVATION_DISTANCE, z + ACTIVATION_DISTANCE);
		boolean playerNearby = !serverLevel.m_6443_(Player.class, activationArea, player -> player.m_6084_() && !player.m_5833_() && player.m_20275_(x, y, z) <= ACTIVATION_DISTANCE * ACTIVATION_DISTANCE).isEmpty();
		if (!playerNearby)
			return;

		// One guard on each side of the tent.
		int spawned = 0;
		for (int i = 0; i < 2; i++) {
			// The offsets are -1 and +1 on X, so a tent at x=10 gets guards at x=9 and x=11.
			double offsetX = i == 0 ? -1.0D : 1.0D;
			Entity guard = guardType.m_262496_(serverLevel, BlockPos.m_274561_(x + offsetX, y, z), MobSpawnType.MOB_SUMMONED);
			// A failed spawn is skipped without counting, and the other side is still tried.
			if (guard == null)
				continue;

			// The guard is placed again at the exact offset, facing a random yaw from the world's
			// random source scaled to 0–360 degrees.
			guard.m_7678_(x + offsetX, y, z, world.m_213780_().m_188501_() * 360.0F, 0.0F);
			// The "deliverantiaCampGuard" tag lets other code tell these guards apart from
			// ordinary mobs.
			guard.getPersistentData().m_128379_("deliverantiaCampGuard", true);
			if (guard instanceof Mob mob)
				mob.m_21530_();
			spawned++;
		}

		if (spawned == 0)
			return;

		tent.getPersistentData().m_128379_(GUARDS_SPAWNED, true);
		serverLevel.m_8767_(ParticleTypes.f_123796_, x, y + 0.8D, z, 18, 0.4D, 0.6D, 0.4D, 0.04D);

		// The horn is looked up by registry id; if it is absent, only the sound is skipped, and
		// the spawn and flag still stand.
		SoundEvent horn = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deliverantia:medieval_horn"));
		if (horn != null)
			serverLevel.m_5594_(null, BlockPos.m_274561_(x, y, z), horn, SoundSource.HOSTILE, 6.0F, 1.1F);
	}
}
