// Stand-in for Minecraft's Holder (1.20.1, SRG names): a value, or a registry reference to one.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;

public interface Holder<T> {
	T m_203334_();
	Optional<ResourceKey<T>> m_203543_();

	default boolean m_203565_(ResourceKey<T> key) { return m_203543_().map(key::equals).orElse(false); }
	/**
	 * Tag membership is looked up by the key's id on each call, where the game's reference reads
	 * the tags bound to it.
	 */
	default boolean m_203656_(TagKey<T> tag) { return m_203543_().map(k -> TagLoader.contains(tag, k.m_135782_())).orElse(false); }

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final Supplier<T> value;

		public Reference(ResourceKey<T> key, Supplier<T> value) {
			this.key = key;
			this.value = value;
		}

		public T m_203334_() { return value.get(); }
		public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }
	}
}
