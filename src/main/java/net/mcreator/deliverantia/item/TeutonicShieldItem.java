/*
 * A shield with no overrides; it only passes 250 to its item properties.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class TeutonicShieldItem extends ShieldItem {

	public TeutonicShieldItem() {
		super(new Item.Properties().m_41503_(250));
	}

}
