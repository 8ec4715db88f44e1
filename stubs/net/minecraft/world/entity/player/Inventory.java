// Stand-in for Minecraft's Inventory (1.20.1, SRG names): 36 slots, 4 armor slots and the offhand of a player.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * m_6596_ does nothing here; vanilla counts each change.
 */
public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) { this.f_35978_ = player; }

	public Component m_5446_() { return Component.m_237115_("container.inventory"); }

	public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }

	/** getFreeSlot */
	public int m_36050_() {
		for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
		return -1;
	}

	/** add: fills matching stacks, then free slots; false when something is left */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_()) return false;
		// Unlike vanilla, merges into main slots in order without trying the selected slot and
		// offhand first, and a partial add gives false where vanilla gives true.
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack s = f_35974_.get(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41753_() && s.m_41613_() < s.m_41741_()) {
				int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41769_(move);
				stack.m_41774_(move);
			}
		}
		while (!stack.m_41619_()) {
			int free = m_36050_();
			if (free < 0) return false;
			int move = Math.min(stack.m_41613_(), stack.m_41741_());
			f_35974_.set(free, stack.m_41620_(move));
		}
		return true;
	}

	/** removeItem(stack): takes that very stack out */
	public void m_36057_(ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.f_41583_);
					return;
				}
	}

	private NonNullList<ItemStack> compartment(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private int index(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

	@Override public int m_6643_() { return 41; }
	@Override public ItemStack m_8020_(int slot) { return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : compartment(slot).get(index(slot)); }
	@Override public void m_6836_(int slot, ItemStack stack) { if (slot >= 0 && slot < 41) compartment(slot).set(index(slot), stack); }
	@Override public void m_6596_() {}
	/**
	 * Vanilla accepts any unremoved player within eight blocks.
	 */
	@Override public boolean m_6542_(Player player) { return player == f_35978_; }
	@Override public void m_6211_() { for (NonNullList<ItemStack> list : compartments) list.clear(); }
}
