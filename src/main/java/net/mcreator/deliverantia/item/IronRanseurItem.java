package net.mcreator.deliverantia.item;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * A polearm built on PickaxeItem like the halberd: 600 uses, speed 6, bonus damage 6, mining
 * level 2, enchantability 14, repaired with steel ingots.
 */
public class IronRanseurItem extends PickaxeItem {
	/**
	 * Attack damage is the player's base 1 plus this 1 plus the tier's 6, giving 8. Speed -3 on
	 * the base 4 leaves 1 swing per second.
	 */
	public IronRanseurItem() {
		super(new Tier() {
			public int m_6609_() {
				return 600;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 6f;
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
		}, 1, -3f, new Item.Properties());
	}
}
