// Stand-in for Minecraft's RegistryAccess (1.20.1, SRG names): every registry, built-in and data-driven, by key.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return BuiltInRegistries.get(key);
	}

	public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
		return Optional.of(BuiltInRegistries.get(key));
	}
}
