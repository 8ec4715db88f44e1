// Stand-in for Minecraft's byte/int/long array tags (1.20.1, SRG names), one class for the three.
package net.minecraft.nbt;

import java.util.Arrays;

public class ArrayTag implements Tag {
	private final byte id;
	final long[] values;

	ArrayTag(byte id, long[] values) {
		this.id = id;
		this.values = values;
	}

	public static ArrayTag ints(int[] v) { return new ArrayTag((byte) 11, Arrays.stream(v).asLongStream().toArray()); }

	/**
	 * Returns a new array, unlike Minecraft's IntArrayTag, whose getter returns its backing array.
	 */
	public int[] m_128648_() { return Arrays.stream(values).mapToInt(l -> (int) l).toArray(); }
	public byte m_7060_() { return id; }
	public Tag m_6426_() { return new ArrayTag(id, values.clone()); }

	public boolean equals(Object o) { return o instanceof ArrayTag a && a.id == id && Arrays.equals(a.values, values); }
	public int hashCode() { return Arrays.hashCode(values); }
	public String toString() { return Arrays.toString(values); }
}
