// Stand-in for Minecraft's DimensionDataStorage (1.20.1, SRG names): saved data by name, kept as NBT in memory in place of files.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> files = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) {
		T data = (T) cache.get(name);
		if (data == null) {
			CompoundTag file = files.get(name);
			data = file != null ? load.apply(file.m_128469_("data")) : factory.get();
			cache.put(name, data);
		}
		return data;
	}

	/** save: writes each dirty entry as {data: ...}, as the file would hold it. */
	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (!data.m_77764_()) return;
			// No DataVersion is written beside "data" here, unlike Minecraft's saved file.
			CompoundTag file = new CompoundTag();
			file.m_128365_("data", data.m_7176_(new CompoundTag()));
			files.put(name, file);
			data.m_77760_(false);
		});
	}
	/** Forgets the loaded objects, as after a restart; the next look-up loads from the saved NBT. */
	public void dropLoaded() { cache.clear(); }
}
