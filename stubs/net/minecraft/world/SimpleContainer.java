// Stand-in for Minecraft's SimpleContainer (1.20.1, SRG names): a fixed list of item slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) { items = NonNullList.m_122780_(size, ItemStack.f_41583_); }

	public int m_6643_() { return items.size(); }
	public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }

	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
		if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
		m_6596_();
	}

	/**
	 * This does nothing here, while Minecraft's SimpleContainer notifies its registered listeners
	 * of the change.
	 */
	public void m_6596_() {}
	public boolean m_6542_(Player player) { return true; }
	public void m_6211_() { items.replaceAll(s -> ItemStack.f_41583_); m_6596_(); }
}
