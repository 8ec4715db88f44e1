// Stand-in for Forge's ForgeRegistry: wraps the vanilla registry object, so both views see one content.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Registry<V> registry;

	public ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
		this.registry = BuiltInRegistries.get(key);
	}

	public ResourceKey<Registry<V>> getRegistryKey() { return key; }

	public V getValue(ResourceLocation id) { return registry.m_7745_(id); }

	public ResourceLocation getKey(V value) { return registry.m_7981_(value); }

	public boolean containsKey(ResourceLocation id) { return registry.m_7804_(id); }

	public Collection<V> getValues() {
		// Forge returns an unmodifiable view; this stub returns a new, modifiable snapshot list.
		Collection<V> values = new ArrayList<>();
		registry.forEach(values::add);
		return values;
	}

	public Iterator<V> iterator() { return registry.iterator(); }
}
