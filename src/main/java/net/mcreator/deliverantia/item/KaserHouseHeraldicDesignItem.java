/*
 * Declares a plain item with no behaviour of its own, built with 1 and Rarity.UNCOMMON.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class KaserHouseHeraldicDesignItem extends Item {
    public KaserHouseHeraldicDesignItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }
}
