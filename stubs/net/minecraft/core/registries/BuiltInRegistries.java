// Stand-in for Minecraft's BuiltInRegistries (1.20.1, SRG names): the shared registries, also reachable by key.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	private static final Map<ResourceLocation, Registry<?>> ALL = new HashMap<>();
	public static final Registry<Block> f_256975_ = get(Registries.f_256747_);
	public static final Registry<Item> f_257033_ = get(Registries.f_256913_);
	public static final Registry<EntityType<?>> f_256780_ = get(Registries.f_256939_);
	public static final Registry<SoundEvent> f_256894_ = get(key("sound_event"));
	public static final Registry<MobEffect> f_256974_ = get(key("mob_effect"));

	static {
		// Bootstrap, as the game does at start: vanilla content registers itself in its classes' static initialisers.
		for (String c : new String[] { "world.level.block.Blocks", "world.item.Items", "world.item.CreativeModeTabs", "sounds.SoundEvents", "core.particles.ParticleTypes",
				"world.item.enchantment.Enchantments", "world.effect.MobEffects", "world.entity.EntityType" })
			try {
				Class.forName("net.minecraft." + c);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
	}

	private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }

	/** The registry under this key, made empty on first request (built-in and data-driven alike). */
	@SuppressWarnings("unchecked")
	public static synchronized <T> Registry<T> get(ResourceKey<? extends Registry<? extends T>> key) {
		// Registries are never frozen here, so late registration succeeds; the game freezes
		// built-ins after bootstrap.
		return (Registry<T>) ALL.computeIfAbsent(key.m_135782_(), id -> new MappedRegistry<>((ResourceKey) key));
	}
}
