// Stand-in for Forge's RegistryObject: a named entry, present once its registry holds the name.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final ResourceKey<? extends Registry<? super T>> registryKey;
	private T value;

	private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<? super T>> registryKey) {
		this.name = name;
		this.registryKey = registryKey;
	}

	/**
	 * The modid argument is ignored in this stub.
	 */
	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) {
		return new RegistryObject<>(name, registryKey);
	}

	@SuppressWarnings("unchecked")
	void updateReference() {
		Registry<Object> registry = BuiltInRegistries.get((ResourceKey) registryKey);
		value = (T) registry.m_7745_(name);
	}

	@Override
	public T get() {
		// Unlike Forge, whose get only reads a value Forge filled in, this stub looks the name up
		// on demand and keeps it once found.
		if (value == null)
			updateReference();
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + name);
		return value;
	}

	public boolean isPresent() {
		if (value == null)
			updateReference();
		return value != null;
	}

	public ResourceLocation getId() { return name; }

	@SuppressWarnings("unchecked")
	public ResourceKey<T> getKey() { return ResourceKey.m_135785_((ResourceKey) registryKey, name); }

	@Override
	public String toString() { return name.toString(); }
}
