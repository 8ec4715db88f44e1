/*
 * Defines the groschen as a plain item that stacks to 64 with uncommon rarity.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GroschenItem extends Item {
    public GroschenItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }
}
