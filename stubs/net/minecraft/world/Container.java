// Stand-in for Minecraft's Container (1.20.1, SRG names): numbered item slots.
package net.minecraft.world;

import java.util.Set;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();
	ItemStack m_8020_(int slot);
	void m_6836_(int slot, ItemStack stack);
	void m_6596_();
	boolean m_6542_(Player player);
	void m_6211_();

	default int m_6893_() { return 64; }

	default boolean m_18949_(Set<Item> items) {
		for (int i = 0; i < m_6643_(); i++) if (items.contains(m_8020_(i).m_41720_()) && !m_8020_(i).m_41619_()) return true;
		return false;
	}
}
