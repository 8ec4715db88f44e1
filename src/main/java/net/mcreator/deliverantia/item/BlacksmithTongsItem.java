/*
 * Defines blacksmith tongs as an unstackable item with uncommon rarity and no behavior of its own.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlacksmithTongsItem extends Item {
    public BlacksmithTongsItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }
}
