// Stand-in for Minecraft's SimpleContainer (1.20.1, SRG names): a fixed list of item slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) { items = NonNullList.m_122780_(size, ItemStack.f_41583_); }

	public int m_6643_() { return items.size(); }
	public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
	public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }

	public ItemStack m_7407_(int slot, int count) {
		ItemStack taken = m_8020_(slot).m_41620_(count);
		if (!taken.m_41619_()) m_6596_();
		return taken;
	}

	public ItemStack m_8016_(int slot) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_()) return ItemStack.f_41583_;
		items.set(slot, ItemStack.f_41583_);
		return s;
	}

	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
		if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
		m_6596_();
	}

	public void m_6596_() {}
	public boolean m_6542_(Player player) { return true; }
	public void m_6211_() { items.replaceAll(s -> ItemStack.f_41583_); m_6596_(); }

	public ItemStack m_19173_(ItemStack stack) {
		ItemStack rest = stack.m_41777_();
		for (int i = 0; i < items.size() && !rest.m_41619_(); i++) {
			ItemStack s = items.get(i);
			if (s.m_41619_()) { items.set(i, rest); rest = ItemStack.f_41583_; }
			else if (ItemStack.m_150942_(s, rest)) {
				int move = Math.min(rest.m_41613_(), Math.min(m_6893_(), s.m_41741_()) - s.m_41613_());
				if (move > 0) { s.m_41769_(move); rest.m_41774_(move); }
			}
		}
		m_6596_();
		return rest;
	}
}
