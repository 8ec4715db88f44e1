/*
 * Keeps the remaining integrity of each reinforced gate in the level's saved data, keyed by the
 * gate's anchor position. An anchor with no entry counts as being at full integrity, so a record
 * exists only for gates that have taken damage. damage and clear change the map and mark the data
 * dirty so it is saved. load and m_7176_ convert the map to and from a "Gates" list of position
 * and integrity pairs.
 */
package net.mcreator.deliverantia.siege;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public final class GateIntegrityData extends SavedData {
	private static final String DATA_NAME = "deliverantia_reinforced_gates";
	private final Map<BlockPos, Integer> integrity = new HashMap<>();

	public static GateIntegrityData get(ServerLevel level) {
		return level.m_8895_().m_164861_(GateIntegrityData::load, GateIntegrityData::new, DATA_NAME);
	}

	public int damage(BlockPos anchor, int amount) {
		// The key is a fixed copy, so a mutable position passed in cannot change the map key
		// later.
		var key = anchor.m_7949_();
		int current = this.integrity.getOrDefault(key, ReinforcedGate.MAX_INTEGRITY);
		// Each hit removes at least 1, and the result never drops below 0. For example, 30 with
		// amount 0 gives 29, and 2 with amount 5 gives 0.
		int remaining = Math.max(0, current - Math.max(1, amount));
		this.integrity.put(key, remaining);
		this.m_77762_();
		return remaining;
	}

	public void clear(BlockPos anchor) {
		// The data is marked dirty only if an entry was actually removed.
		if (this.integrity.remove(anchor) != null)
			this.m_77762_();
	}

	public static GateIntegrityData load(CompoundTag tag) {
		var data = new GateIntegrityData();
		// 10 is the compound tag type id
		ListTag gates = tag.m_128437_("Gates", 10);
		for (int i = 0; i < gates.size(); i++) {
			CompoundTag entry = gates.m_128728_(i);
			// The long packed by m_121878_ when saving is unpacked back into a position here.
			data.integrity.put(BlockPos.m_122022_(entry.m_128454_("Pos")), entry.m_128451_("Integrity"));
		}
		return data;
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		ListTag gates = new ListTag();
		for (var entry : this.integrity.entrySet()) {
			CompoundTag gate = new CompoundTag();
			gate.m_128356_("Pos", entry.getKey().m_121878_());
			gate.m_128405_("Integrity", entry.getValue());
			gates.add(gate);
		}
		tag.m_128365_("Gates", gates);
		return tag;
	}
}
