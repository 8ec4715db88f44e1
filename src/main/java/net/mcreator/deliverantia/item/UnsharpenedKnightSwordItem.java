/*
 * A steel-repaired sword with 250 uses whose tier takes 0.5 off the damage, so the base of 3 gives
 * 2.5 added attack damage; it uses the same -2.6 speed modifier and tier numbers 2 and 14 as the
 * Vanatrus sword.
 */
package net.mcreator.deliverantia.item;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UnsharpenedKnightSwordItem extends SwordItem {

	public UnsharpenedKnightSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 0F;
			}

			public float m_6631_() {
				return -0.5f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(DeliverantiaModItems.STEEL_INGOT.get()));
			}
		}, 3, -2.6f, new Item.Properties());
	}

}
