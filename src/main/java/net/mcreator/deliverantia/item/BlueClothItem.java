/*
 * Defines blue cloth as a plain material that stacks to 64 with common rarity.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlueClothItem extends Item {
    public BlueClothItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
