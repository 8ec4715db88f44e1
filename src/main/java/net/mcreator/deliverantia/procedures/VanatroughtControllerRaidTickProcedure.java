/*
 * Drives one raid controller through its whole life, one call per tick. It waits for a camp,
 * counts down a random delay, releases three waves in timed groups, and then ends in either a
 * defender win or an attacker win followed by cleanup. execute is the entry point: it calls
 * initializeRaid once, calls spawnWave on fixed ticks, and counts survivors to advance the wave or
 * call finishRaid. All progress lives on the controller, in its synced data (initialized flag,
 * tick, wave, remaining) and its persistent tag (camp coordinates, direction, victory and cancel
 * flags), so state carries between calls. Spawned soldiers carry the controller's UUID and sit in
 * the roster, which counting and cleanup rely on.
 */
package net.mcreator.deliverantia.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.solnorix.deliverantia.raid.RaidAudio;
import net.solnorix.deliverantia.raid.RaidBattlefield;
import net.solnorix.deliverantia.raid.RaidCamp;
import net.solnorix.deliverantia.raid.RaidTerrain;
import net.solnorix.deliverantia.raid.RaidRoster;
import net.solnorix.deliverantia.raid.RaidSoundRoster;
import net.mcreator.deliverantia.entity.RaidHeavyVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.mcreator.deliverantia.entity.VanatroughtRaidTentEntity;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VanatroughtControllerRaidTickProcedure {
	/**
	 * Tick at which the first group (the rear archer row at forward 24) is released; the next
	 * groups follow at +40 and +80.
	 */
	private static final int FIRST_WAVE_DELAY = 80;
	/**
	 * Tick of the final group release; survivor counting and wave completion only begin after this
	 * point.
	 */
	private static final int LAST_GROUP_DELAY = 200;
	/**
	 * Half the horizontal size of the boxes used to count raiders and find tents, giving 192 by
	 * 128 by 192 blocks around the centre.
	 */
	private static final double SEARCH_RADIUS = 96;

	/**
	 * Ignores anything other than a server level and a raid controller. The passed x and z serve
	 * as the formation origin unless a safe camp has stored its own coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(world instanceof ServerLevel serverLevel) || !(entity instanceof VanatroughtRaidControllerEntity controller)) {
			return;
		}
		controller.m_6842_(true);
		controller.m_20242_(true);
		// Peaceful difficulty or an earlier cancellation tears the raid down. The mount, camp and
		// controller removal runs on every pass through this branch, while the roster cancel and
		// owned-entity removal run only once, guarded by the flag.
		if (serverLevel.m_46791_() == Difficulty.PEACEFUL
				|| controller.getPersistentData().m_128471_("RaidCancelled")) {
			RaidAudio.stop(serverLevel, controller);
			controller.hideRaidBossBar();
			if (!controller.getPersistentData().m_128471_("RaidCancelled")) {
				controller.getPersistentData().m_128379_("RaidCancelled", true);
				RaidRoster.get(serverLevel).cancel(controller.m_20148_());
				// Owned entities are gathered first and removed in a second loop, so the level's
				// entity collection is not changed while it is being iterated.
				List<Entity> owned = new ArrayList<>();
				for (Entity candidate : serverLevel.m_8583_()) {
					if (candidate.getPersistentData().m_128403_("RaidOwner") && candidate.getPersistentData()
							.m_128342_("RaidOwner").equals(controller.m_20148_())) {
						owned.add(candidate);
					}
				}
				for (Entity candidate : owned) {
					candidate.m_146870_();
				}
			}
			RaidBattlefield.removeMounts(serverLevel, controller);
			RaidCamp.cleanup(serverLevel, controller);
			controller.m_146870_();
			return;
		}
		// Until initialization, CampNextSearch limits the camp search to once every 100 game
		// ticks. Terrain preparation is tried only if camp selection fails, and if both fail the
		// tick ends and the search retries later.
		if (!controller.m_20088_().m_135370_(VanatroughtRaidControllerEntity.DATA_raidInitialized)) {
			long now = serverLevel.m_46467_();
			if (now < controller.getPersistentData().m_128454_("CampNextSearch")) {
				return;
			}
			controller.getPersistentData().m_128356_("CampNextSearch", now + 100L);
			if (!RaidCamp.select(serverLevel, controller) && !RaidTerrain.prepare(serverLevel, controller)) {
				return;
			}
			initializeRaid(serverLevel, controller, x, z);
		}
		// With a safe camp, the stored camp coordinates replace the passed position for spawning,
		// counting and cleanup in this tick.
		if (controller.getPersistentData().m_128471_("SafeCamp")) {
			x = controller.getPersistentData().m_128459_("CampX");
			z = controller.getPersistentData().m_128459_("CampZ");
		}
		// The tick is negative during the opening countdown and restarts at 0 for each later wave,
		// so the group releases below fall on the same relative ticks in every wave.
		int tick = controller.m_20088_().m_135370_(VanatroughtRaidControllerEntity.DATA_raidTick) + 1;
		controller.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidTick, tick);
		int wave = controller.m_20088_().m_135370_(VanatroughtRaidControllerEntity.DATA_raidWave);
		int direction = controller.getPersistentData().m_128451_("DeliverantiaRaidDirection");
		RaidBattlefield.tickArrowVolley(serverLevel, controller);
		RaidBattlefield.tickMounts(serverLevel, controller);
		// Once the attacker win has been declared it takes over every tick, and the wave logic
		// below no longer runs.
		if (vanatroughtVictory(serverLevel, controller, tick)) {
			return;
		}
		// Groups are released at ticks 80, 120, 160 and 200. spawnWave passes the tick on, and
		// each row or rider spawns only when the tick equals its own release tick.
		if (tick == FIRST_WAVE_DELAY || tick == FIRST_WAVE_DELAY + 40 || tick == FIRST_WAVE_DELAY + 80
				|| tick == LAST_GROUP_DELAY) {
			spawnWave(serverLevel, controller, x, z, direction, wave, tick);
		}
		// Only waves 1 and 2 attempt the fire, at tick 140, between the second and third releases.
		if (tick == FIRST_WAVE_DELAY + 60 && wave > 0) {
			RaidBattlefield.tryRaidFire(serverLevel, controller);
		}
		RaidAudio.tick(serverLevel, controller);
		int total = expectedWaveSize(wave);
		// Until the last group is out at tick 200, remaining reports the full expected size so the
		// boss bar stays full; after that, live raiders are counted.
		int remaining = tick <= LAST_GROUP_DELAY ? total : countRaiders(serverLevel, controller, x, controller.m_20186_(), z);
		controller.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidRemaining, remaining);
		controller.updateRaidBossBar(remaining, total);
		// A wave ends once the tick passes 220 with no raiders left. Waves 0 and 1 advance and
		// reset the tick to 0, so the next wave's first group comes 80 ticks later, while wave 2
		// ends the raid.
		if (tick > LAST_GROUP_DELAY + 20 && remaining == 0) {
			if (wave < 2) {
				controller.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidWave, wave + 1);
				controller.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidTick, 0);
				playHorn(serverLevel, controller.m_20183_(), 1);
			} else {
				finishRaid(serverLevel, controller, x, z);
			}
		}
	}

	/**
	 * Runs once, after a camp or prepared terrain was found; the formation origin is read from
	 * CampX and CampZ.
	 */
	private static void initializeRaid(ServerLevel level, VanatroughtRaidControllerEntity controller, double x,
			double z) {
		int direction = controller.getPersistentData().m_128451_("DeliverantiaRaidDirection");
		x = controller.getPersistentData().m_128459_("CampX");
		z = controller.getPersistentData().m_128459_("CampZ");
		// Marks the raid initialized so execute skips the camp search from now on. The tick set
		// below starts between -400 and -600 (400 plus a random 0 to 200), so 480 to 680 calls
		// pass before the first release at 80.
		controller.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidInitialized, true);
		controller.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidWave, 0);
		// Negative tick counts down until the first group is released
		controller.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidTick,
				-(LAST_GROUP_DELAY + 200 + level.f_46441_.m_188503_(201)));
		// Writes the direction back, so a missing key is stored as the 0 that getInt returned
		// above.
		controller.getPersistentData().m_128405_("DeliverantiaRaidDirection", direction);
		// The boss bar starts full at wave 0's 13 raiders.
		controller.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidRemaining, expectedWaveSize(0));
		controller.updateRaidBossBar(expectedWaveSize(0), expectedWaveSize(0));
		playHorn(level, controller.m_20183_(), 1);
		RaidBattlefield.beginArrowVolley(controller);
		RaidCamp.placePavises(level, controller);
	}

	/**
	 * Each wave is rows of soldiers at a forward distance from the origin with lateral offsets
	 * along the row, plus mounted knights. Counts match expectedWaveSize: wave 0 has 6+3+3+1 = 13,
	 * wave 1 has 2+7+5+5+2 = 21, wave 2 has 4+8+6+7+2 = 27. Because this runs at every release
	 * tick, each row filters itself by its own release tick.
	 */
	private static void spawnWave(ServerLevel level, VanatroughtRaidControllerEntity controller, double x, double z,
			int direction, int wave, int tick) {
		if (wave == 0) {
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), x, z, 14, direction,
					-10, -6, -2, 2, 6, 10);
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), x, z, 18, direction,
					-6, 0, 6);
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_VANATROUGHT_ARCHER.get(), x, z, 24, direction,
					-8, 0, 8);
			spawnMounted(level, controller, tick, x, z, 17, -14, direction, 160);
		} else if (wave == 1) {
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_HEAVY_VANATROUGHT_KNIGHT.get(), x, z, 12,
					direction, -7, 7);
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), x, z, 15, direction,
					-12, -8, -4, 0, 4, 8, 12);
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), x, z, 19, direction,
					-8, -4, 0, 4, 8);
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_VANATROUGHT_ARCHER.get(), x, z, 24, direction,
					-10, -5, 0, 5, 10);
			spawnMounted(level, controller, tick, x, z, 17, -15, direction, 160);
			spawnMounted(level, controller, tick, x, z, 17, 15, direction, 160);
		} else {
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_HEAVY_VANATROUGHT_KNIGHT.get(), x, z, 12,
					direction, -9, -3, 3, 9);
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), x, z, 15, direction,
					-14, -10, -6, -2, 2, 6, 10, 14);
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), x, z, 19, direction,
					-10, -6, -2, 2, 6, 10);
			spawnRow(level, controller, tick, DeliverantiaModEntities.RAID_VANATROUGHT_ARCHER.get(), x, z, 24, direction,
					-12, -8, -4, 0, 4, 8, 12);
			spawnMounted(level, controller, tick, x, z, 17, -16, direction, 160);
			spawnMounted(level, controller, tick, x, z, 17, 16, direction, 160);
		}
	}

	/**
	 * Spawns one knight at the given spot and mounts it, only on its release tick (160 in every
	 * call here); a failed spawn skips the mount.
	 */
	private static void spawnMounted(ServerLevel level, VanatroughtRaidControllerEntity controller, int tick,
			double originX, double originZ, double forward, double lateral, int direction, int releaseTick) {
		if (tick != releaseTick) {
			return;
		}
		Entity rider = spawnFormationEntity(level, controller,
				DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), originX, originZ, forward,
				lateral, direction, 1.0);
		if (rider instanceof Mob mob) {
			RaidBattlefield.mount(level, controller, mob);
		}
	}

	private static void spawnRow(ServerLevel level, VanatroughtRaidControllerEntity controller, int tick, EntityType<?> type,
			double originX, double originZ, double forward, int direction, double... lateralOffsets) {
		// The release tick depends on forward distance alone: 24 goes at 80, up to 15 at 120, 16
		// to 18 at 160, and anything else (19 here) at 200. For example, the wave-0 rows at 14, 18
		// and 24 go out at 120, 160 and 80.
		int releaseTick = forward == 24 ? FIRST_WAVE_DELAY
				: forward <= 15 ? FIRST_WAVE_DELAY + 40
						: forward <= 18 ? FIRST_WAVE_DELAY + 80 : LAST_GROUP_DELAY;
		if (tick != releaseTick) {
			return;
		}
		for (double lateral : lateralOffsets) {
			spawnFormationEntity(level, controller, type, originX, originZ, forward, lateral, direction, 1.0);
		}
	}

	/**
	 * Returns null when no landing is found, the entity cannot be created, the placement check
	 * fails or adding it to the level fails. Only returned entities are added to the roster.
	 */
	private static Entity spawnFormationEntity(ServerLevel level, VanatroughtRaidControllerEntity controller,
			EntityType<?> type, double originX, double originZ, double forward, double lateral, int direction, double yOffset) {
		double x;
		double z;
		float yaw;
		// Directions 1, 2 and 3 turn the formation to face yaw 90, 180 and 270. Any other value,
		// including 0, uses yaw 0 with forward along negative z. Example: direction 1, forward 14,
		// lateral -10 puts the entity at origin x+14, z-10.
		switch (direction) {
			case 1 -> {
				x = originX + forward;
				z = originZ + lateral;
				yaw = 90;
			}
			case 2 -> {
				x = originX - lateral;
				z = originZ + forward;
				yaw = 180;
			}
			case 3 -> {
				x = originX - forward;
				z = originZ - lateral;
				yaw = 270;
			}
			default -> {
				x = originX + lateral;
				z = originZ - forward;
				yaw = 0;
			}
		}
		// Positions are floored to the block and the entity stands at the block centre, so an x of
		// 10.7 ends up at 10.5.
		int blockX = (int) Math.floor(x);
		int blockZ = (int) Math.floor(z);
		BlockPos ground = RaidBattlefield.landing(level, new BlockPos(blockX, 0, blockZ), 3);
		if (ground == null) {
			return null;
		}
		double y = ground.m_123342_();
		Entity spawned = type.m_20615_(level);
		if (spawned == null) {
			return null;
		}
		// Current and previous yaw, body and head rotations all get the same value, so the entity
		// starts facing the formation direction instead of turning from another angle.
		spawned.m_7678_(blockX + 0.5, y, blockZ + 0.5, yaw, 0);
		spawned.m_146922_(yaw);
		spawned.f_19859_ = yaw;
		if (spawned instanceof LivingEntity living) {
			living.m_5618_(yaw);
			living.f_20884_ = yaw;
			living.m_5616_(yaw);
			living.f_20886_ = yaw;
		}
		if (spawned instanceof Mob mob) {
			mob.m_6518_(level, level.m_6436_(BlockPos.m_274561_(x, y, z)),
					MobSpawnType.MOB_SUMMONED, null, null);
		}
		if (!level.m_45786_(spawned)) {
			return null;
		}
		// RaidOwner links the soldier to this controller for cancellation and tent cleanup.
		// RaidPost and RaidTarget store the landing position and the controller's block position
		// packed as longs.
		spawned.getPersistentData().m_128362_("RaidOwner", controller.m_20148_());
		spawned.getPersistentData().m_128356_("RaidPost", ground.m_121878_());
		// Marks the mob persistent so it is not despawned while the raid runs.
		if (spawned instanceof Mob mob) {
			mob.m_21530_();
		}
		spawned.getPersistentData().m_128356_("RaidTarget", controller.m_20183_().m_121878_());
		if (!level.m_7967_(spawned) || spawned instanceof VanatroughtRaidTentEntity) {
			return null;
		}
		RaidRoster.get(level).add(spawned.m_20148_(), controller.m_20148_());
		return spawned;
	}

	/**
	 * With a safe camp, the roster count for this controller is used. Otherwise, live knights,
	 * archers and heavy knights are counted in a box 192 wide and 128 tall centred on the
	 * position, without checking their owner.
	 */
	private static int countRaiders(ServerLevel level, VanatroughtRaidControllerEntity controller, double x, double y,
			double z) {
		if (controller.getPersistentData().m_128471_("SafeCamp")) {
			return RaidRoster.get(level).count(controller.m_20148_());
		}
		AABB area = AABB.m_165882_(new Vec3(x, y, z), SEARCH_RADIUS * 2, 128, SEARCH_RADIUS * 2);
		return level.m_6443_(Entity.class, area,
				candidate -> candidate.m_6084_()
						&& (!controller.getPersistentData().m_128471_("SafeCamp")
								|| candidate.getPersistentData().m_128403_("RaidOwner") && candidate.getPersistentData()
										.m_128342_("RaidOwner").equals(controller.m_20148_()))
						&& (candidate instanceof RaidVanatroughtKnightEntity
								|| candidate instanceof RaidVanatroughtArcherEntity
								|| candidate instanceof RaidHeavyVanatroughtKnightEntity))
				.size();
	}

	/**
	 * Must match the number of entities spawnWave places per wave; any wave above 1 uses 27.
	 */
	private static int expectedWaveSize(int wave) {
		return switch (wave) {
			case 0 -> 13;
			case 1 -> 21;
			default -> 27;
		};
	}

	/**
	 * Returns true while the attacker win holds the controller. The check runs only from tick 220
	 * on and once every 20 game ticks. If no living villager or iron golem remains within 80
	 * horizontal and 48 vertical blocks of the village centre (or of the controller when no centre
	 * is stored), the win is recorded with its game time.
	 */
	private static boolean vanatroughtVictory(ServerLevel level, VanatroughtRaidControllerEntity controller, int raidTick) {
		CompoundTag data = controller.getPersistentData();
		long now = level.m_46467_();
		if (!data.m_128471_("VanatroughtVictory")) {
			if (raidTick < LAST_GROUP_DELAY + 20 || now % 20 != 0) {
				return false;
			}
			BlockPos target = data.m_128441_("RaidVillageCenter")
					? BlockPos.m_122022_(data.m_128454_("RaidVillageCenter"))
					: controller.m_20183_();
			AABB village = new AABB(target).m_82377_(80, 48, 80);
			int villagers = level.m_6443_(Villager.class, village, LivingEntity::m_6084_).size();
			int golems = level.m_6443_(IronGolem.class, village, LivingEntity::m_6084_).size();
			if (villagers + golems > 0) {
				return false;
			}
			data.m_128379_("VanatroughtVictory", true);
			data.m_128356_("VanatroughtVictoryAt", now);
			controller.hideRaidBossBar();
			// Soldiers drop their target, stop their navigation and have their AI turned off,
			// freezing them in place for the celebration.
			for (Mob soldier : RaidSoundRoster.living(level, controller.m_20148_())) {
				soldier.m_6710_(null);
				soldier.m_21573_().m_26573_();
				soldier.m_21557_(true);
			}
			// Players within 192 blocks of the village centre (squared distance under 36864)
			// receive the message.
			for (ServerPlayer player : level.m_6907_()) {
				if (player.m_20238_(Vec3.m_82512_(target)) < 192 * 192) {
					player.m_213846_(Component.m_264568_(
							"message.deliverantia.raid.vanatrought_victory",
							"La aldea ha caído. Vanatrought ha vencido.")
							.m_130944_(ChatFormatting.DARK_BLUE, ChatFormatting.BOLD));
				}
			}
		}
		// elapsed counts game ticks since the win. Rockets go up at 0, 60 and 120, and at 160 or
		// later everything owned by the controller is removed.
		long elapsed = now - data.m_128454_("VanatroughtVictoryAt");
		if (elapsed % 60 == 0L && elapsed <= 120L) {
			celebrate(level, controller);
		}
		if (elapsed < 160L) {
			return true;
		}
		RaidAudio.stop(level, controller);
		RaidRoster.get(level).cancel(controller.m_20148_());
		RaidBattlefield.removeMounts(level, controller);
		RaidCamp.cleanup(level, controller);
		for (Mob soldier : RaidSoundRoster.living(level, controller.m_20148_())) {
			soldier.m_146870_();
		}
		// Tents are searched around the stored camp coordinates and removed only if their
		// RaidOwner matches this controller.
		double campX = data.m_128459_("CampX");
		double campZ = data.m_128459_("CampZ");
		AABB camp = AABB.m_165882_(new Vec3(campX, controller.m_20186_(), campZ), SEARCH_RADIUS * 2, 128, SEARCH_RADIUS * 2);
		for (VanatroughtRaidTentEntity tent : level.m_45976_(
				VanatroughtRaidTentEntity.class, camp)) {
			if (tent.getPersistentData().m_128403_("RaidOwner") && tent.getPersistentData()
					.m_128342_("RaidOwner").equals(controller.m_20148_())) {
				tent.m_146870_();
			}
		}
		controller.m_146870_();
		return true;
	}

	/**
	 * Launches one rocket from a randomly chosen living soldier, or none when no soldier is left
	 * alive.
	 */
	private static void celebrate(ServerLevel level, VanatroughtRaidControllerEntity controller) {
		List<Mob> soldiers = RaidSoundRoster.living(level, controller.m_20148_());
		int rockets = soldiers.isEmpty() ? 0 : 1;
		for (int i = 0; i < rockets; i++) {
			Vec3 origin = soldiers.isEmpty()
					? controller.m_20182_()
					: soldiers.get(level.f_46441_.m_188503_(soldiers.size())).m_20182_();
			launchRocket(level, origin, new int[] {0x1955D1, 0xFFD83D});
		}
	}

	/**
	 * Builds a firework with flight 1 and one type-1 burst with trail and flicker in the given
	 * colours. The rocket is placed within 1.5 blocks horizontally of the origin and 0.2 above it.
	 */
	private static void launchRocket(ServerLevel level, Vec3 origin, int[] colors) {
		ItemStack stack = new ItemStack(Items.f_42688_);
		CompoundTag fireworks = new CompoundTag();
		fireworks.m_128344_("Flight", (byte) 1);
		CompoundTag burst = new CompoundTag();
		burst.m_128344_("Type", (byte) 1);
		burst.m_128379_("Trail", true);
		burst.m_128379_("Flicker", true);
		burst.m_128385_("Colors", colors);
		ListTag explosions = new ListTag();
		explosions.add(burst);
		fireworks.m_128365_("Explosions", explosions);
		stack.m_41784_().m_128365_("Fireworks", fireworks);
		FireworkRocketEntity rocket = new FireworkRocketEntity(level,
				origin.f_82479_ + (level.f_46441_.m_188500_() - 0.5) * 3, origin.f_82480_ + 0.2,
				origin.f_82481_ + (level.f_46441_.m_188500_() - 0.5) * 3, stack);
		level.m_7967_(rocket);
	}

	/**
	 * Up to four random living villagers inside the village box launch rockets. Each living,
	 * non-spectating player within 96 blocks of the centre (squared distance up to 9216) gets an
	 * effect and a message.
	 */
	private static void celebrateDefenders(ServerLevel level, VanatroughtRaidControllerEntity controller) {
		BlockPos target = controller.getPersistentData().m_128441_("RaidVillageCenter")
				? BlockPos.m_122022_(controller.getPersistentData().m_128454_("RaidVillageCenter"))
				: controller.m_20183_();
		AABB village = new AABB(target).m_82377_(80, 48, 80);
		List<Villager> villagers = level.m_6443_(Villager.class, village, LivingEntity::m_6084_);
		Collections.shuffle(villagers);
		for (int i = 0; i < Math.min(4, villagers.size()); i++) {
			launchRocket(level, villagers.get(i).m_20182_(), new int[] {0xFFFFFF, 0xFFD83D, 0x1955D1});
		}
		for (ServerPlayer player : level.m_6907_()) {
			if (player.m_6084_() && !player.m_5833_()
					&& player.m_20238_(Vec3.m_82512_(target)) <= 96 * 96) {
				// Lasts 20*60*40 = 48000 ticks, forty minutes at 20 ticks per second, with
				// amplifier 2.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 20 * 60 * 40, 2, false, true, true));
				player.m_213846_(Component.m_264568_(
						"message.deliverantia.raid.defender_victory",
						"La aldea resiste. Sus habitantes celebran tu victoria.")
						.m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
			}
		}
	}

	/**
	 * Ends a defended raid. DefenderVictoryRewarded limits the celebration to one run even if this
	 * is reached again before the controller is gone. Tents are looked for around x and z, which
	 * hold the camp coordinates when SafeCamp is set.
	 */
	private static void finishRaid(ServerLevel level, VanatroughtRaidControllerEntity controller, double x,
			double z) {
		RaidAudio.stop(level, controller);
		if (!controller.getPersistentData().m_128471_("DefenderVictoryRewarded")) {
			controller.getPersistentData().m_128379_("DefenderVictoryRewarded", true);
			celebrateDefenders(level, controller);
		}
		playHorn(level, controller.m_20183_(), 0.8F);
		RaidBattlefield.removeMounts(level, controller);
		RaidCamp.cleanup(level, controller);
		AABB area = AABB.m_165882_(new Vec3(x, controller.m_20186_(), z), SEARCH_RADIUS * 2, 128,
				SEARCH_RADIUS * 2);
		for (VanatroughtRaidTentEntity tent : level.m_45976_(
				VanatroughtRaidTentEntity.class, area)) {
			if (tent.getPersistentData().m_128403_("RaidOwner") && tent.getPersistentData()
					.m_128342_("RaidOwner").equals(controller.m_20148_())) {
				tent.m_146870_();
			}
		}
		controller.m_146870_();
	}

	/**
	 * Looks the horn up by id on each call and stays silent if it is not registered. A volume of 4
	 * lets it be heard farther than at volume 1.
	 */
	private static void playHorn(ServerLevel level, BlockPos position, float pitch) {
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deliverantia:medieval_horn"));
		if (sound != null) {
			level.m_5594_(null, position, sound, SoundSource.HOSTILE, 4, pitch);
		}
	}
}
