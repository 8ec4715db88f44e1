// Stand-in for Minecraft's CompoundTag (1.20.1, SRG names): named tags, typed get/put with Minecraft's defaults.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new HashMap<>();

	public Tag m_128365_(String key, Tag tag) { return tags.put(key, Objects.requireNonNull(tag)); }
	public void m_128344_(String key, byte v) { tags.put(key, NumericTag.of(1, v)); }
	public void m_128405_(String key, int v) { tags.put(key, NumericTag.of(3, v)); }
	public void m_128356_(String key, long v) { tags.put(key, NumericTag.of(4, v)); }
	public void m_128350_(String key, float v) { tags.put(key, NumericTag.of(5, v)); }
	public void m_128347_(String key, double v) { tags.put(key, NumericTag.of(6, v)); }
	public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
	public void m_128359_(String key, String v) { tags.put(key, StringTag.m_129297_(v)); }
	public void m_128385_(String key, int[] v) { tags.put(key, ArrayTag.ints(v)); }
	public void m_128362_(String key, UUID id) {
		long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
		m_128385_(key, new int[] { (int) (m >> 32), (int) m, (int) (l >> 32), (int) l });
	}

	public byte m_128435_(String key) { Tag t = tags.get(key); return t == null ? 0 : t.m_7060_(); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public boolean m_128425_(String key, int type) {
		int id = m_128435_(key);
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	private NumericTag num(String key) { return m_128425_(key, 99) ? (NumericTag) tags.get(key) : null; }
	public byte m_128445_(String key) { NumericTag n = num(key); return n == null ? 0 : n.m_7063_(); }
	public int m_128451_(String key) { NumericTag n = num(key); return n == null ? 0 : n.m_7047_(); }
	public long m_128454_(String key) { NumericTag n = num(key); return n == null ? 0L : n.m_7046_(); }
	public float m_128457_(String key) { NumericTag n = num(key); return n == null ? 0F : n.m_7057_(); }
	public double m_128459_(String key) { NumericTag n = num(key); return n == null ? 0D : n.m_7061_(); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public String m_128461_(String key) { return m_128425_(key, 8) ? tags.get(key).m_7916_() : ""; }
	public int[] m_128465_(String key) { return m_128425_(key, 11) ? ((ArrayTag) tags.get(key)).m_128648_() : new int[0]; }
	public CompoundTag m_128469_(String key) { return m_128425_(key, 10) ? (CompoundTag) tags.get(key) : new CompoundTag(); }

	public ListTag m_128437_(String key, int type) {
		if (m_128425_(key, 9)) {
			ListTag list = (ListTag) tags.get(key);
			if (list.isEmpty() || list.m_7264_() == type) return list;
		}
		return new ListTag();
	}

	public boolean m_128403_(String key) { return tags.get(key) instanceof ArrayTag a && a.m_7060_() == 11 && a.values.length == 4; }
	public UUID m_128342_(String key) {
		int[] v = m_128465_(key);
		if (v.length != 4) throw new IllegalArgumentException("Not a UUID: " + key);
		return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
	}

	public void m_128473_(String key) { tags.remove(key); }
	public Set<String> m_128431_() { return tags.keySet(); }
	public boolean m_128456_() { return tags.isEmpty(); }

	public byte m_7060_() { return 10; }

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
	/**
	 * Gives Java map text such as {a=1b}, whereas Minecraft's CompoundTag prints SNBT such as
	 * {a:1b}.
	 */
	public String toString() { return tags.toString(); }
}
