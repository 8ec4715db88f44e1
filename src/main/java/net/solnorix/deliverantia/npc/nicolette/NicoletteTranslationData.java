package net.solnorix.deliverantia.npc.nicolette;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

public final class NicoletteTranslationData {
    private static final Map<String, String> ENGLISH = load("en_us");
    private static final Map<String, String> SPANISH_KEYS = reverseSpanish();

    private NicoletteTranslationData() {
    }

    public static String keyForSpanish(String text) {
        return SPANISH_KEYS.getOrDefault(text, "");
    }

    public static net.minecraft.network.chat.Component component(String text) {
        int separator = text.indexOf('\u0000');
        String spanish = separator < 0 ? text : text.substring(separator + 1);
        String key = separator < 0 ? keyForSpanish(text) : text.substring(0, separator);
        return key.isEmpty() ? Component.m_237113_(text) : Component.m_264568_(key, spanish);
    }

    private static Map<String, String> reverseSpanish() {
        Map<String, String> result = new HashMap<>();
        load("es_es").forEach((key, value) -> result.putIfAbsent(value, key));
        return Collections.unmodifiableMap(result);
    }

    public static String english(String key, String spanishFallback) {
        return ENGLISH.getOrDefault(key, spanishFallback);
    }

    private static Map<String, String> load(String language) {
        String path = "assets/deliverantia_nicolette/lang/" + language + ".json";
        InputStream input = NicoletteTranslationData.class.getClassLoader().getResourceAsStream(path);
        if (input == null) {
            input = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        }
        if (input == null) {
            input = NicoletteTranslationData.class.getResourceAsStream("/" + path);
        }
        try (InputStream stream = input) {
            if (stream == null) {
                return Collections.emptyMap();
            }
            JsonObject object = JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
            Map<String, String> result = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    result.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
            return Collections.unmodifiableMap(result);
        } catch (Exception ignored) {
            return Collections.emptyMap();
        }
    }
}
