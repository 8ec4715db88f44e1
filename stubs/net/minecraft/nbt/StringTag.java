// Stand-in for Minecraft's StringTag (1.20.1, SRG names).
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String value;

	private StringTag(String value) { this.value = value; }

	public static StringTag m_129297_(String value) { return new StringTag(value); }

	public byte m_7060_() { return 8; }
	public Tag m_6426_() { return this; }
	public String m_7916_() { return value; }
	public boolean equals(Object o) { return o instanceof StringTag s && s.value.equals(value); }
	public int hashCode() { return value.hashCode(); }
	/**
	 * Backslashes stay unescaped here, unlike Minecraft's SNBT quoting.
	 */
	public String toString() { return "\"" + value.replace("\"", "\\\"") + "\""; }
}
