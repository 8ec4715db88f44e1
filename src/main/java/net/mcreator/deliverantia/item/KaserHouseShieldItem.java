/*
 * Declares a ShieldItem subclass whose only setting is 230 on its properties.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class KaserHouseShieldItem extends ShieldItem {
    public KaserHouseShieldItem() {
        super(new Item.Properties().m_41503_(230));
    }
}
