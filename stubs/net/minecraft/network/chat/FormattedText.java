// Stand-in for Minecraft's FormattedText (1.20.1): text that can be read as a plain string.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();
}
