// Stand-in for Minecraft's GuiGraphics (1.20.1, SRG names): records every fill, text and texture drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
	/** One drawing call: kind is "fill", "gradient", "text" or "blit". */
	public record Drawn(String kind, String text) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public List<String> texts() {
		return drawn.stream().filter(d -> d.kind().equals("text")).map(Drawn::text).toList();
	}

	/**
	 * Only the kind is recorded; Minecraft's fill paints the rectangle in the given colour.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		drawn.add(new Drawn("fill", null));
	}

	public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
		drawn.add(new Drawn("gradient", null));
	}

	/**
	 * Colour, position and shadow are dropped and only the text is kept, whereas Minecraft's
	 * drawString renders it.
	 */
	private int text(Font font, String text, int x, int y, int color) {
		drawn.add(new Drawn("text", text));
		return x + font.m_92895_(text);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		return text(font, text, x, y, color);
	}

	public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
		return text(font, text.text(), x, y, color);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return text(font, text.getString(), x, y, color);
	}

	public void m_280137_(Font font, String text, int x, int y, int color) {
		text(font, text, x - font.m_92895_(text) / 2, y, color);
	}

	public void m_280653_(Font font, Component text, int x, int y, int color) {
		m_280137_(font, text.getString(), x, y, color);
	}

	public void m_280364_(Font font, FormattedCharSequence text, int x, int y, int color) {
		m_280137_(font, text.text(), x, y, color);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		drawn.add(new Drawn("blit", null));
	}

	public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth,
			int vHeight, int texWidth, int texHeight) {
		drawn.add(new Drawn("blit", null));
	}
}
