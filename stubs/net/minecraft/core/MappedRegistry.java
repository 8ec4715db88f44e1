// Stand-in for Minecraft's MappedRegistry (1.20.1, SRG names): keeps id <-> value both ways, in registration order.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<ResourceLocation, Holder.Reference<T>> holders = new HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceLocation m_7981_(T value) { return byValue.get(value); }
	public T m_7745_(ResourceLocation id) { return id == null ? null : byId.get(id); }
	public boolean m_7804_(ResourceLocation id) { return byId.containsKey(id); }
	public Set<ResourceLocation> m_6566_() { return Collections.unmodifiableSet(byId.keySet()); }
	public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

	public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
		Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();
		byId.forEach((id, v) -> entries.put(ResourceKey.m_135785_(key, id), v));
		return entries.entrySet();
	}

	/**
	 * Registration stays open at any time here; the game's registries are frozen after bootstrap
	 * and refuse new entries.
	 */
	public T register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		byId.put(id, value);
		// One value under two ids is accepted and the later id wins in byValue; the game's
		// registry throws on a duplicate value.
		byValue.put(value, id);
		return value;
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> k) {
		if (!byId.containsKey(k.m_135782_()))
			throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + k.m_135782_());
		return holders.computeIfAbsent(k.m_135782_(), id -> new Holder.Reference<>(k, () -> byId.get(id)));
	}

	public String toString() { return "Registry[" + key.m_135782_() + "]"; }
}
