package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * One a slot and damageable: breaking a ruined bar wears it (HotSteelBarBroke5Procedure).
 */
public class BlacksmithHammerItem extends Item {
	public BlacksmithHammerItem() {
		// Rarity.COMMON keeps the item name in the default colour.
		super(new Item.Properties().m_41487_(1).m_41503_(250).m_41497_(Rarity.COMMON));
	}
}
