/*
 * Keeps one saved record per player id, holding an expiry value and an effect name, and persists
 * all of them as a list under "Players". get returns the stored instance, loading it through load
 * or creating an empty one when none exists. lock replaces a player's record and marks the data as
 * changed so the list is written on the next save.
 */
package net.solnorix.deliverantia.combat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public final class AlmsBlessingData extends SavedData {

	private final Map<UUID, CompoundTag> locks = new HashMap<>();

	public static AlmsBlessingData get(ServerLevel level) {
		return level.m_7654_().m_129783_().m_8895_().m_164861_(AlmsBlessingData::load, AlmsBlessingData::new, "deliverantia_alms_blessings");
	}

	public static AlmsBlessingData load(CompoundTag tag) {
		AlmsBlessingData data = new AlmsBlessingData();
		ListTag players = tag.m_128437_("Players", 10);
		for (int i = 0; i < players.size(); i++) {
			CompoundTag entry = players.m_128728_(i);
			// Entries without a "Player" id are skipped, and a later entry with the same id
			// replaces an earlier one.
			if (entry.m_128403_("Player"))
				data.locks.put(entry.m_128342_("Player"), entry.m_6426_());
		}
		return data;
	}

	public CompoundTag getLock(UUID player) {
		return this.locks.get(player);
	}

	public void lock(UUID player, long until, String effect) {
		CompoundTag entry = new CompoundTag();
		entry.m_128362_("Player", player);
		entry.m_128356_("Until", until);
		entry.m_128359_("Effect", effect);
		this.locks.put(player, entry);
		this.m_77762_();
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		ListTag players = new ListTag();
		this.locks.values().forEach(entry -> players.add(entry.m_6426_()));
		tag.m_128365_("Players", players);
		return tag;
	}
}
