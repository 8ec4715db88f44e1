/*
 * A plain item with no behaviour of its own; its properties receive 64 and Rarity.UNCOMMON.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WhiteClothItem extends Item {

	public WhiteClothItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

}
