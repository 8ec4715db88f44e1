// Stand-in for Minecraft's Font (1.20.1, SRG names): every character is 6 px wide, lines are 9 px high.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public static final int CHAR_WIDTH = 6;
	public final int f_92710_ = 9;

	public int m_92895_(String text) {
		// Section-sign formatting codes count as characters here, while Minecraft's width skips
		// them.
		return text == null ? 0 : text.codePointCount(0, text.length()) * CHAR_WIDTH;
	}

	public int m_92724_(FormattedCharSequence text) {
		return m_92895_(text.text());
	}

	/** split: word-wraps the text into lines no wider than maxWidth (a longer word is broken). */
	public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		int perLine = Math.max(1, maxWidth / CHAR_WIDTH);
		for (String paragraph : text.getString().split("\n", -1)) {
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.split(" ", -1)) {
				while (word.length() > perLine) {
					if (line.length() > 0) {
						// Every line gets the empty style, dropping the text's own styles, which
						// Minecraft's split keeps.
						lines.add(FormattedCharSequence.m_13714_(line.toString(), Style.f_131099_));
						line.setLength(0);
					}
					lines.add(FormattedCharSequence.m_13714_(word.substring(0, perLine), Style.f_131099_));
					word = word.substring(perLine);
				}
				if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
					lines.add(FormattedCharSequence.m_13714_(line.toString(), Style.f_131099_));
					line.setLength(0);
				} else if (line.length() > 0) {
					line.append(' ');
				}
				line.append(word);
			}
			lines.add(FormattedCharSequence.m_13714_(line.toString(), Style.f_131099_));
		}
		return lines;
	}
}
