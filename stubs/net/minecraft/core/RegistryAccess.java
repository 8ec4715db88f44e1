// Stand-in for Minecraft's RegistryAccess (1.20.1, SRG names): every registry, built-in and data-driven, by key.
package net.minecraft.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	private static boolean damageTypesLoaded;

	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		if (key.m_135782_().equals(Registries.f_268580_.m_135782_())) loadDamageTypes();
		// An unknown key yields a new empty registry here, where the game's registryOrThrow
		// throws.
		return BuiltInRegistries.get(key);
	}

	/** The data pack's damage types: each data/<namespace>/damage_type/<name>.json on the class path, once. */
	private static synchronized void loadDamageTypes() {
		if (damageTypesLoaded) return;
		damageTypesLoaded = true;
		MappedRegistry<DamageType> types = (MappedRegistry<DamageType>) BuiltInRegistries.get(Registries.f_268580_);
		try {
			for (URL root : Collections.list(RegistryAccess.class.getClassLoader().getResources("data"))) {
				// Damage types packed inside jars are skipped; the game loads them from every data
				// pack.
				if (!"file".equals(root.getProtocol())) continue;
				File[] namespaces = new File(root.toURI()).listFiles();
				for (File ns : namespaces == null ? new File[0] : namespaces) {
					File[] files = new File(ns, "damage_type").listFiles((d, n) -> n.endsWith(".json"));
					for (File f : files == null ? new File[0] : files) {
						ResourceLocation id = new ResourceLocation(ns.getName(), f.getName().substring(0, f.getName().length() - 5));
						try (Reader in = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
							JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
							// Only message_id and exhaustion are read, and the first file found
							// for an id wins; the game also reads scaling, effects and death
							// message type, and lets later packs override.
							if (!types.m_7804_(id)) types.register(id, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Bad damage type data", e);
		}
	}
}
