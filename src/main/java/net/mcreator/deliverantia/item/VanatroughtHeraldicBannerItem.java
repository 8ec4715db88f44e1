package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The Vanatrought war banner; one a slot. Handing it back or using it is handled in raid/RaidHeraldEvents.
 */
public class VanatroughtHeraldicBannerItem extends Item {
	public VanatroughtHeraldicBannerItem() {
		// Stacks of one, so each banner takes its own slot.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
