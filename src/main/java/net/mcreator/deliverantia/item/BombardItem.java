/*
 * Sets the bombard's item properties, one per stack and fire resistant, while BombardPlacementItem
 * supplies its behavior.
 */
package net.mcreator.deliverantia.item;

import net.solnorix.deliverantia.bombard.BombardPlacementItem;
import net.minecraft.world.item.Item;

public class BombardItem extends BombardPlacementItem {
    public BombardItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }
}
