// Stand-in for Minecraft's LanguageManager (1.20.1, SRG names): the selected language and its lang files.
package net.minecraft.client.resources.language;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class LanguageManager {
	private String selected;
	private Map<String, String> table;

	public LanguageManager(String selected) {
		this.selected = selected;
	}

	public String m_264236_() {
		return selected;
	}

	/** The selected language's entries from every assets/NS/lang/CODE.json in the classpath folders. */
	public Map<String, String> table() {
		if (table == null) {
			table = new HashMap<>();
			try {
				Enumeration<URL> roots = LanguageManager.class.getClassLoader().getResources("assets");
				while (roots.hasMoreElements()) {
					URL root = roots.nextElement();
					// Only folder ("file") class-path roots are read, so lang files inside jars
					// are skipped; the game reads every resource pack, jar or not.
					File[] namespaces = "file".equals(root.getProtocol()) ? new File(root.toURI()).listFiles() : null;
					for (File ns : namespaces == null ? new File[0] : namespaces) {
						// Only the selected code's files are read, so missing keys get no en_us
						// fallback as they do in the game.
						File file = new File(ns, "lang/" + selected + ".json");
						if (!file.isFile())
							continue;
						try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
							for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
								if (e.getValue().isJsonPrimitive())
									table.put(e.getKey(), e.getValue().getAsString());
						}
					}
				}
			} catch (Exception e) {
				// an unreadable folder adds nothing
			}
		}
		return table;
	}
}
