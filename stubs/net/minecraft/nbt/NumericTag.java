// Stand-in for Minecraft's NumericTag and its six number tags (1.20.1, SRG names).
package net.minecraft.nbt;

/**
 * One class serves all six number tags, told apart by id, where Minecraft has a separate subclass
 * for each.
 */
public class NumericTag implements Tag {
	private final byte id;
	private final Number value;

	NumericTag(byte id, Number value) {
		this.id = id;
		this.value = value;
	}

	public static NumericTag of(int id, Number v) {
		return new NumericTag((byte) id, switch (id) {
			case 1 -> v.byteValue(); case 2 -> v.shortValue(); case 3 -> v.intValue(); case 4 -> v.longValue(); case 5 -> v.floatValue(); default -> v.doubleValue();
		});
	}

	public byte m_7060_() { return id; }
	public Tag m_6426_() { return this; }
	public byte m_7063_() { return value.byteValue(); }
	public int m_7047_() { return value.intValue(); }
	public long m_7046_() { return value.longValue(); }
	public float m_7057_() { return value.floatValue(); }
	public double m_7061_() { return value.doubleValue(); }

	public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.value.equals(value); }
	public int hashCode() { return value.hashCode(); }
	public String toString() { return value + (id == 1 ? "b" : id == 2 ? "s" : id == 4 ? "L" : id == 5 ? "f" : id == 6 ? "d" : ""); }
}
