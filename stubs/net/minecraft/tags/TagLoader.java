// Stand-in for Minecraft's TagLoader (1.20.1): tag contents read lazily from data/*/tags/** JSON on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TagLoader {
	private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();

	/** Whether the value with this id is in the tag (entries, #tag references resolved). */
	public static boolean contains(TagKey<?> tag, ResourceLocation id) {
		return id != null && entries(folder(tag.registry().m_135782_()), tag.location()).contains(id);
	}

	public static String folder(ResourceLocation registry) {
		String p = registry.m_135815_();
		return switch (p) {
			case "item", "block", "entity_type", "fluid", "game_event" -> p + "s";
			default -> p;
		};
	}

	public static synchronized Set<ResourceLocation> entries(String folder, ResourceLocation tag) {
		String key = folder + "|" + tag;
		Set<ResourceLocation> cached = CACHE.get(key);
		if (cached != null)
			return cached;
		Set<ResourceLocation> result = new LinkedHashSet<>();
		CACHE.put(key, result);
		// The placeholder set is cached before reading, so a self-referring tag stops with what
		// has been read so far. A #reference with no file gives an empty set, while Minecraft's
		// loader reports missing references as errors.
		try {
			Enumeration<URL> files = TagLoader.class.getClassLoader().getResources("data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json");
			while (files.hasMoreElements()) {
				try (InputStreamReader in = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						result.clear();
					for (JsonElement e : json.getAsJsonArray("values")) {
						// The required flag is ignored and ids are not checked against any
						// registry, so unknown ids stay in the tag. Minecraft skips unknown
						// optional entries and fails the tag on unknown required ones.
						String entry = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
						if (entry.startsWith("#"))
							result.addAll(entries(folder, new ResourceLocation(entry.substring(1))));
						else
							result.add(new ResourceLocation(entry));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Bad tag file for " + tag, e);
		}
		return result;
	}
}
