/*
 * A plain item with no behaviour of its own; its properties receive 16 and Rarity.COMMON.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StoneCannonballItem extends Item {

	public StoneCannonballItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}

}
