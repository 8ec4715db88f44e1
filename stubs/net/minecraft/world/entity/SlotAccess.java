// Stand-in for Minecraft's SlotAccess (1.20.1, SRG names).
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
	SlotAccess f_147290_ = new SlotAccess() {
		public boolean m_142104_(ItemStack stack) { return false; }
	};

	boolean m_142104_(ItemStack stack);
}
