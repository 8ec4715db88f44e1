// Stand-in for Minecraft's MutableComponent (1.20.1, SRG names): literal or translation key (+ fallback, args), style, siblings.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private static Map<String, String> lang;
	private final String text, key, fallback;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	MutableComponent(String text, String key, String fallback, Object[] args) {
		this.text = text;
		this.key = key;
		this.fallback = fallback;
		this.args = args;
	}

	/** The translation key, or null for a literal. */
	public String getKey() { return key; }

	public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
	public MutableComponent m_130940_(ChatFormatting f) { style = style.m_131157_(f); return this; }
	public MutableComponent m_130944_(ChatFormatting... fs) { for (ChatFormatting f : fs) m_130940_(f); return this; }

	public MutableComponent m_6881_() {
		MutableComponent copy = new MutableComponent(text, key, fallback, args);
		copy.style = style;
		copy.siblings.addAll(siblings);
		return copy;
	}

	public String getString() {
		StringBuilder sb = new StringBuilder(text != null ? text : translate());
		for (Component c : siblings) sb.append(c.getString());
		return sb.toString();
	}

	private String translate() {
		String pattern = lang().getOrDefault(key, fallback != null ? fallback : key);
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
		try {
			// %d is accepted here, whereas Minecraft's translations allow only %s and %% and show
			// other patterns raw.
			return String.format(pattern.replace("%d", "%s"), shown);
		} catch (IllegalFormatException e) {
			return pattern;
		}
	}

	/** en_us language entries of every assets/<namespace>/lang/en_us.json on the classpath. */
	private static synchronized Map<String, String> lang() {
		if (lang == null) {
			lang = new HashMap<>();
			try {
				Enumeration<URL> roots = MutableComponent.class.getClassLoader().getResources("assets");
				while (roots.hasMoreElements()) {
					URL root = roots.nextElement();
					if (!"file".equals(root.getProtocol())) continue;
					java.io.File[] dirs = new java.io.File(root.toURI()).listFiles();
					for (java.io.File dir : dirs == null ? new java.io.File[0] : dirs) {
						java.io.File file = new java.io.File(dir, "lang/en_us.json");
						if (!file.isFile()) continue;
						try (InputStreamReader in = new InputStreamReader(new java.io.FileInputStream(file), StandardCharsets.UTF_8)) {
							JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
							json.entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read language files", e);
			}
		}
		return lang;
	}

	/**
	 * Fallback text is left out of equality here, while Minecraft's translatable contents compare
	 * key, fallback and arguments.
	 */
	public boolean equals(Object o) {
		return o instanceof MutableComponent m && Objects.equals(m.text, text) && Objects.equals(m.key, key) && Arrays.equals(m.args, args) && m.siblings.equals(siblings) && m.style.formats().equals(style.formats());
	}
	public int hashCode() { return Objects.hash(text, key); }
	public String toString() { return getString(); }
}
