/*
 * Drives a raid controller's sound. It sends war-cry packets from raid members and rings a nearby
 * large bell, which also alerts villagers around it. All state lives in the controller's
 * persistent NBT: an active flag, next-cry and next-bell times, the found bell position, and a
 * chunk cursor with a retry time for the bell search. The tick method runs the roster check every
 * 5 game ticks and then handles either the known bell or another slice of the search. The stop
 * method releases the bell and clears the active flag.
 */
package net.solnorix.deliverantia.raid;

import java.util.List;

import net.solnorix.deliverantia.bell.LargeBellMotion;
import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class RaidAudio {
	private static final ResourceLocation CRY = new ResourceLocation("deliverantia", "raid_war_cry");
	private static final int CRY_INTERVAL = 90;
	private static final int BELL_INTERVAL = 40;

	private RaidAudio() {}

	/**
	 * Registers the war-cry sound late on the mod bus and skips it if that name is already
	 * registered.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void register(RegisterEvent event) {
		if (event.getRegistryKey().equals(ForgeRegistries.Keys.SOUND_EVENTS)
			&& !ForgeRegistries.SOUND_EVENTS.containsKey(CRY)) {
			event.register(ForgeRegistries.Keys.SOUND_EVENTS, CRY, () -> SoundEvent.m_262824_(CRY));
		}
	}

	public static void tick(ServerLevel level, VanatroughtRaidControllerEntity controller) {
		CompoundTag data = controller.getPersistentData();
		long now = level.m_46467_();

		// One-time reset so the audio state is re-initialised on the next roster check
		if (!data.m_128471_("RaidAudioBellRestoredV5")) {
			data.m_128379_("RaidAudioBellRestoredV5", true);
			data.m_128379_("RaidAudioActiveV2", false);
		}

		// Roster and cry checks run only on game times divisible by 5. Because 90 is also a
		// multiple of 5, cries land exactly 90 ticks apart.
		if (now % 5L == 0L) {
			List<Mob> roster = RaidSoundRoster.living(level, controller.m_20148_());

			if (roster.isEmpty()) {
				stop(level, controller);
				return;
			}

			// On the first check after inactivity, the timers and search cursor start from zero,
			// so a cry and a bell can fire at once.
			if (!data.m_128471_("RaidAudioActiveV2")) {
				data.m_128379_("RaidAudioActiveV2", true);
				data.m_128356_("RaidNextCryV2", 0L);
				data.m_128356_("RaidNextBellV2", 0L);
				data.m_128405_("RaidBellChunkCursorV4", 0);
				data.m_128356_("RaidBellRetryV2", 0L);
			}

			if (now >= data.m_128454_("RaidNextCryV2")) {
				// The cry is sent from a random living roster member's position as packet kind 1.
				int index = level.f_46441_.m_188503_(roster.size());
				RaidSoundPacket.send(level, controller.m_20148_(), 1, roster.get(index).m_20183_());
				data.m_128356_("RaidNextCryV2", now + CRY_INTERVAL);
			}
		}

		// Bell handling is skipped until a roster check has switched audio on.
		if (!data.m_128471_("RaidAudioActiveV2")) return;

		if (data.m_128441_("RaidBellPosV2")) {
			BlockPos bell = BlockPos.m_122022_(data.m_128454_("RaidBellPosV2"));

			// An unloaded or no-longer-bell position is dropped. The bell motion is stopped only
			// if the block is still loaded, and the search restarts from chunk 0.
			if (!level.m_46805_(bell) || !LargeBellMotion.isBell(level.m_8055_(bell))) {
				if (level.m_46805_(bell)) {
					LargeBellMotion.stopRaid(level, bell, controller.m_20148_());
				}

				data.m_128473_("RaidBellPosV2");
				data.m_128405_("RaidBellChunkCursorV4", 0);
			} else if (now >= data.m_128454_("RaidNextBellV2")) {
				// When raid() returns false the next-bell time is not advanced, so ringing is
				// retried on the next tick.
				if (LargeBellMotion.raid(level, bell, controller.m_20148_())) {
					RaidSoundPacket.send(level, controller.m_20148_(), 2, bell);

					// Living villagers within 48 blocks of the bell get the current time stored in
					// a brain memory and have their activity switched.
					for (Villager villager : level.m_6443_(Villager.class, new AABB(bell).m_82400_(48.0D), LivingEntity::m_6084_)) {
						villager.m_6274_().m_21879_(MemoryModuleType.f_26325_, now);
						villager.m_6274_().m_21889_(Activity.f_37987_);
					}

					data.m_128356_("RaidNextBellV2", now + BELL_INTERVAL);
				}
			}
		} else if (now >= data.m_128454_("RaidBellRetryV2")) {
			searchBell(level, controller);
		}
	}

	/**
	 * Does nothing unless audio is active, so repeated calls are harmless; the bell position and
	 * search cursor are kept.
	 */
	public static void stop(ServerLevel level, VanatroughtRaidControllerEntity controller) {
		CompoundTag data = controller.getPersistentData();
		if (!data.m_128471_("RaidAudioActiveV2")) return;

		if (data.m_128441_("RaidBellPosV2")) {
			BlockPos bell = BlockPos.m_122022_(data.m_128454_("RaidBellPosV2"));

			if (level.m_46805_(bell)) {
				LargeBellMotion.stopRaid(level, bell, controller.m_20148_());
			}
		}

		data.m_128379_("RaidAudioActiveV2", false);
		data.m_128356_("RaidNextCryV2", 0L);
		data.m_128356_("RaidNextBellV2", 0L);
	}

	// Scans a 9x9 chunk area around the controller, three chunks per call, for a bell block entity
	private static void searchBell(ServerLevel level, VanatroughtRaidControllerEntity controller) {
		CompoundTag data = controller.getPersistentData();
		BlockPos center = controller.m_20183_();
		int cursor = data.m_128451_("RaidBellChunkCursorV4");
		int stop = Math.min(cursor + 3, 81);

		for (int index = cursor; index < stop; index++) {
			// Index 0 maps to chunk offset (-4,-4), 40 to the controller's own chunk, and 80 to
			// (+4,+4).
			int chunkX = (center.m_123341_() >> 4) + index % 9 - 4;
			int chunkZ = (center.m_123343_() >> 4) + index / 9 - 4;
			LevelChunk chunk = level.m_7726_().m_7131_(chunkX, chunkZ);
			// Chunks not returned here are skipped without loading them.
			if (chunk == null) continue;

			for (BlockPos block : chunk.m_5928_()) {
				// Only block entity positions are scanned. They must lie within 64 blocks
				// horizontally and from 32 below to 48 above the controller.
				if (Math.abs(block.m_123341_() - center.m_123341_()) > 64
					|| Math.abs(block.m_123343_() - center.m_123343_()) > 64) {
					continue;
				}

				if (block.m_123342_() < center.m_123342_() - 32
					|| block.m_123342_() > center.m_123342_() + 48) {
					continue;
				}

				if (LargeBellMotion.isBell(chunk.m_8055_(block))) {
					// The bell is stored as a packed long and rung on the next due tick. The
					// cursor is not saved on this return.
					data.m_128356_("RaidBellPosV2", block.m_121878_());
					data.m_128356_("RaidNextBellV2", 0L);
					return;
				}
			}
		}

		cursor = stop;

		// After all 81 chunks the cursor wraps to 0 and searching pauses for 400 ticks.
		if (cursor >= 81) {
			cursor = 0;
			data.m_128356_("RaidBellRetryV2", level.m_46467_() + 400L);
		}

		data.m_128405_("RaidBellChunkCursorV4", cursor);
	}
}
