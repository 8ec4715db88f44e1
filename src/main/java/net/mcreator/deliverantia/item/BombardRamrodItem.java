/*
 * Defines the bombard ramrod as an unstackable item with 96 durability and common rarity.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BombardRamrodItem extends Item {
    public BombardRamrodItem() {
        super(new Item.Properties().m_41487_(1).m_41503_(96).m_41497_(Rarity.COMMON));
    }
}
