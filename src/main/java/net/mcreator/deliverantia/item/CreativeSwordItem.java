/*
 * Builds a sword on an inline tier whose huge damage bonus overwhelms everything else in its
 * stats.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CreativeSwordItem extends SwordItem {
    public CreativeSwordItem() {
        // SwordItem adds the tier bonus to the 3 passed below, so 3 + 99996 = 99999 extra damage,
        // and the -2 speed lowers the base of 4 attacks per second to 2.
        super(new Tier() {
            @Override
            public int m_6609_() {
                // A durability of 1, so the first point of wear breaks the item.
                return 1;
            }

            @Override
            public float m_6624_() {
                return 0f;
            }

            @Override
            public float m_6631_() {
                // The large value makes the tier's damage bonus far beyond any ordinary tier.
                return 99996f;
            }

            @Override
            public int m_6604_() {
                return 4;
            }

            @Override
            public int m_6601_() {
                return 1;
            }

            @Override
            public Ingredient m_6282_() {
                // The repair ingredient is empty, so no material can repair the sword.
                return Ingredient.m_151265_();
            }
        }, 3, -2f, new Item.Properties());
    }
}
