/*
 * Defines chainmail rings as a plain crafting material that stacks to 64 with common rarity.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChainmailRingsItem extends Item {
    public ChainmailRingsItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
