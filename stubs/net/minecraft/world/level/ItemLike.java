// Stand-in for Minecraft's ItemLike (1.20.1, SRG names).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
