/*
 * A plain item with no behaviour of its own; its properties receive 1 and Rarity.UNCOMMON.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TeutonicHeraldicDesignItem extends Item {

	public TeutonicHeraldicDesignItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

}
