// Stand-in for Minecraft's ItemSupplier (1.20.1, SRG names).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack m_7846_();
}
