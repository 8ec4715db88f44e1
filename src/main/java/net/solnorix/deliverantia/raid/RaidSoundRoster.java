/*
 * Keeps a per-level index, keyed by the RaidOwner UUID in a mob's persistent data, of the raid
 * knight, heavy knight and archer mobs currently loaded, so a raid's members can be fetched
 * without scanning the level. join adds a mob when it enters a server level, leave removes it and
 * drops owners left with no members, unload discards a whole level's entry, and living returns the
 * members that still resolve. Every read and write of LOADED holds a lock on that map.
 */
package net.solnorix.deliverantia.raid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.mcreator.deliverantia.entity.RaidHeavyVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtKnightEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class RaidSoundRoster {
	/**
	 * Weak keys let a level's entry be dropped once nothing else holds the level, even if unload
	 * never fires; each inner map goes from owner UUID to the set of member UUIDs.
	 */
	private static final Map<ServerLevel, Map<UUID, Set<UUID>>> LOADED = new WeakHashMap<>();

	private RaidSoundRoster() {
	}

	/**
	 * LOWEST priority plus the isCanceled check means only joins that every other handler let
	 * through are counted.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void join(EntityJoinLevelEvent event) {
		if (!event.isCanceled() && event.getLevel() instanceof ServerLevel level && event.getEntity() instanceof Mob mob
				&& mob.getPersistentData().m_128403_("RaidOwner")) {
			if (mob instanceof RaidVanatroughtKnightEntity || mob instanceof RaidHeavyVanatroughtKnightEntity
					|| mob instanceof RaidVanatroughtArcherEntity) {
				synchronized (LOADED) {
					LOADED.computeIfAbsent(level, key -> new HashMap<>())
							.computeIfAbsent(mob.getPersistentData().m_128342_("RaidOwner"), owner -> new HashSet<>())
							.add(mob.m_20148_());
				}
			}
		}
	}

	@SubscribeEvent
	public static void leave(EntityLeaveLevelEvent event) {
		// Unlike join there is no type check, so any entity with a RaidOwner tag triggers removal;
		// removing an id that was never added changes nothing.
		if (event.getLevel() instanceof ServerLevel level && event.getEntity().getPersistentData().m_128403_("RaidOwner")) {
			synchronized (LOADED) {
				Map<UUID, Set<UUID>> raids = LOADED.get(level);
				if (raids == null)
					return;
				UUID owner = event.getEntity().getPersistentData().m_128342_("RaidOwner");
				Set<UUID> ids = raids.get(owner);
				if (ids != null) {
					ids.remove(event.getEntity().m_20148_());
					// Emptied owner sets are dropped so the map does not keep raids whose members
					// have all left.
					if (ids.isEmpty())
						raids.remove(owner);
				}
			}
		}
	}

	@SubscribeEvent
	public static void unload(LevelEvent.Unload event) {
		if (event.getLevel() instanceof ServerLevel level)
			synchronized (LOADED) {
				LOADED.remove(level);
			}
	}

	public static List<Mob> living(ServerLevel level, UUID owner) {
		List<UUID> ids;
		// The ids are copied under the lock and resolved outside it, so the level lookups never
		// run while LOADED is held.
		synchronized (LOADED) {
			Map<UUID, Set<UUID>> raids = LOADED.get(level);
			ids = raids == null ? List.of() : new ArrayList<>(raids.getOrDefault(owner, Set.of()));
		}
		List<Mob> result = new ArrayList<>();
		for (UUID id : ids)
			if (level.m_8791_(id) instanceof Mob mob && mob.m_6084_())
				result.add(mob);
		return result;
	}
}
