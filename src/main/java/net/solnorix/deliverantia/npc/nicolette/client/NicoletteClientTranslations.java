/*
 * Resolves GUI text for the client's current language code. It checks, in order, the mod's own
 * lang JSON for that code, the game's translation table and a caller-supplied fallback, then
 * formats the result with any arguments. Lang files are read lazily on first use of a language and
 * kept in CACHE, so each language is read at most once per run, even when its file is missing or
 * broken. The three public methods differ only in how they pick the fallback and whether they
 * return a Component or a raw string.
 */
package net.solnorix.deliverantia.npc.nicolette.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Client GUI translations applied by the active Minecraft language.
 *
 * <p>Keys are translation-style IDs; every returned string has a supplied fallback,
 * preventing raw IDs if a translation is absent.</p>
 */
public final class NicoletteClientTranslations {
    /**
     * Keyed by lower-cased language code; each value holds the flat string entries of that
     * language's file, or an empty map when none could be read.
     */
    private static final Map<String, Map<String, String>> CACHE = new HashMap<>();

    private NicoletteClientTranslations() {
    }

    public static Component component(String key, String fallbackEs, String fallbackEn, Object... args) {
        String language = Minecraft.m_91087_().m_91102_().m_264236_();
        String fallback = language.equalsIgnoreCase("en_us") ? fallbackEn : fallbackEs;
        String template = load(language).get(key);
        if (template == null) {
            template = translateVanilla(key);
        }
        if (template == null) {
            template = fallback;
        }
        return Component.m_237113_(format(template, args));
    }

    public static Component gui(String key, String fallbackEs, Object... args) {
        String language = Minecraft.m_91087_().m_91102_().m_264236_();
        // For en_us the fallback is the en_us file's value for key, else the Spanish text; every
        // other language falls back to the Spanish text.
        String fallback = language.equalsIgnoreCase("en_us")
                ? load("en_us").getOrDefault(key, fallbackEs)
                : fallbackEs;
        String template = load(language).get(key);
        if (template == null) {
            template = translateVanilla(key);
        }
        if (template == null) {
            template = fallback;
        }
        return Component.m_237113_(format(template, args));
    }

    public static String text(String key, String fallbackEs, String fallbackEn) {
        String language = Minecraft.m_91087_().m_91102_().m_264236_();
        String fallback = language.equalsIgnoreCase("en_us") ? fallbackEn : fallbackEs;
        String translation = load(language).get(key);
        if (translation == null) {
            translation = translateVanilla(key);
        }
        return translation == null ? fallback : translation;
    }

    private static String translateVanilla(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        String candidate = I18n.m_118938_(key, new Object[0]);
        // Vanilla I18n returns the key itself when absent. Keep null so our curated fallback wins.
        return candidate.equals(key) ? null : candidate;
    }

    /**
     * With no arguments the template is returned as is, so a literal percent sign survives; with
     * arguments, "Confianza %s/100" and 42 yield "Confianza 42/100", and a malformed template
     * comes back unformatted instead of throwing.
     */
    private static String format(String template, Object... args) {
        try {
            return args.length == 0 ? template : String.format(Locale.ROOT, template, args);
        } catch (Exception ignored) {
            return template;
        }
    }

    private static Map<String, String> load(String language) {
        return CACHE.computeIfAbsent(language.toLowerCase(Locale.ROOT), NicoletteClientTranslations::read);
    }

    /**
     * Looks for lang/<language>.json under deliverantia_nicolette first and deliverantia second.
     * The root must be a JSON object, and entries whose value is not a primitive are skipped. Any
     * read or parse error yields an empty map, which load then caches.
     */
    private static Map<String, String> read(String language) {
        String path = "lang/" + language + ".json";
        InputStream found = open("deliverantia_nicolette", path);
        if (found == null) {
            found = open("deliverantia", path);
        }
        try (InputStream input = found) {
            if (input == null) {
                return Collections.emptyMap();
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(input, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                if (!entry.getValue().isJsonPrimitive()) {
                    continue;
                }
                values.put(entry.getKey(), entry.getValue().getAsString());
            }
            return values;
        } catch (Exception ignored) {
            return Collections.emptyMap();
        }
    }

    /**
     * Tries the game's resource manager first; if the resource is absent, cannot be opened, or the
     * lookup throws, it reads assets/<namespace>/<path> from the class path instead, returning
     * null when neither exists.
     */
    private static InputStream open(String namespace, String path) {
        try {
            java.io.InputStream found = Minecraft.m_91087_().m_91098_()
                    .m_213713_(new ResourceLocation(namespace, path))
                    .map(resource -> {
                        try {
                            return resource.m_215507_();
                        } catch (Exception ignored) {
                            return null;
                        }
                    })
                    .orElse(null);
            if (found != null) {
                return found;
            }
        } catch (Exception ignored) {
            // Fall back to the mod JAR below.
        }
        return NicoletteClientTranslations.class.getClassLoader()
                .getResourceAsStream("assets/" + namespace + "/" + path);
    }
}
