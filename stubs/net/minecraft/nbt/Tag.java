// Stand-in for Minecraft's Tag (1.20.1, SRG names): one NBT value.
package net.minecraft.nbt;

public interface Tag {
	byte m_7060_();
	Tag m_6426_();

	/**
	 * Compounds give Java map text here, not SNBT as in Minecraft.
	 */
	default String m_7916_() { return toString(); }
}
