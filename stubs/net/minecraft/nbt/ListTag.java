// Stand-in for Minecraft's ListTag (1.20.1, SRG names): a list of tags of one type, typed getters with defaults.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type;

	public Tag get(int i) { return list.get(i); }
	public int size() { return list.size(); }
	public Tag set(int i, Tag t) { check(t); return list.set(i, t); }
	/**
	 * An emptied list keeps its element type here, unlike Minecraft's ListTag, which resets it to
	 * 0.
	 */
	public Tag remove(int i) { return list.remove(i); }

	public void add(int i, Tag t) {
		check(t);
		list.add(i, t);
	}

	private void check(Tag t) {
		if (t.m_7060_() == 0) throw new UnsupportedOperationException("end tag in list");
		if (type != 0 && t.m_7060_() != type) throw new UnsupportedOperationException("Trying to add tag of type " + t.m_7060_() + " to list of " + type);
		type = t.m_7060_();
	}

	public CompoundTag m_128728_(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
	public ListTag m_128744_(int i) { return i >= 0 && i < size() && get(i) instanceof ListTag l ? l : new ListTag(); }
	public int m_128763_(int i) { return i >= 0 && i < size() && get(i) instanceof NumericTag n && n.m_7060_() == 3 ? n.m_7047_() : 0; }
	public byte m_7264_() { return type; }

	public byte m_7060_() { return 9; }

	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : list) copy.add(t.m_6426_());
		return copy;
	}
}
