// Stand-in for Minecraft's Registry (1.20.1, SRG names): id <-> value look-ups.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;

public interface Registry<T> extends Iterable<T> {
	ResourceLocation m_7981_(T value);
	T m_7745_(ResourceLocation id);
	boolean m_7804_(ResourceLocation id);
	Set<ResourceLocation> m_6566_();
	Set<Map.Entry<ResourceKey<T>, T>> m_6579_();
	/**
	 * Registration is an instance method here; the game registers through the static
	 * Registry.register helpers.
	 */
	T register(ResourceLocation id, T value);
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	default Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(m_7745_(id)); }
}
