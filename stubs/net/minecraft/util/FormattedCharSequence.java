// Stand-in for Minecraft's FormattedCharSequence (1.20.1, SRG names): a piece of display text.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public interface FormattedCharSequence {
	String text();

	static FormattedCharSequence m_13714_(String text, Style style) {
		return new FormattedCharSequence() {
			public String text() { return text; }
		};
	}
}
