/*
 * A sword built on an inline Tier of fixed numbers that is repaired with raw steel, with 3 and
 * -3.2 passed to the sword constructor.
 */
package net.mcreator.deliverantia.item;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class RoughBladeItem extends SwordItem {

	public RoughBladeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 1F;
			}

			public float m_6631_() {
				return -3f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 1;
			}

			public Ingredient m_6282_() {
				// Reads DeliverantiaModItems.RAW_STEEL.get() on each call to m_6282_, not once
				// when the sword is built.
				return Ingredient.m_43927_(new ItemStack(DeliverantiaModItems.RAW_STEEL.get()));
			}
		}, 3, -3.2f, new Item.Properties());
	}

}
