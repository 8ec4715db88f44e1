// Stand-in for Minecraft's Style (1.20.1, SRG names): the formats applied to a text.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

public class Style {
	public static final Style f_131099_ = new Style(EnumSet.noneOf(ChatFormatting.class));
	private final Set<ChatFormatting> formats;

	private Style(Set<ChatFormatting> formats) { this.formats = formats; }

	/**
	 * RESET is added to the set here, whereas Minecraft's Style gives the empty style for it.
	 */
	public Style m_131157_(ChatFormatting f) {
		Set<ChatFormatting> set = EnumSet.noneOf(ChatFormatting.class);
		set.addAll(formats);
		if (f.m_126664_()) set.removeIf(ChatFormatting::m_126664_);
		set.add(f);
		return new Style(set);
	}

	public Set<ChatFormatting> formats() { return formats; }
	public String toString() { return formats.toString(); }
}
