// Stand-in for Minecraft's I18n (1.20.1, SRG names): translation through the selected language.
package net.minecraft.client.resources.language;

import net.minecraft.client.Minecraft;

public class I18n {
	public static String m_118938_(String key, Object... args) {
		String template = Minecraft.m_91087_().m_91102_().table().getOrDefault(key, key);
		try {
			return args.length == 0 ? template : String.format(template, args);
		} catch (Exception e) {
			return "Format error: " + template;
		}
	}
}
