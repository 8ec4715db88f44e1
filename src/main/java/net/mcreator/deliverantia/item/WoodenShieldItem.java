/*
 * A shield that passes 250 to its properties and can be repaired with any stack in the
 * minecraft:planks tag.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class WoodenShieldItem extends ShieldItem {

	public WoodenShieldItem() {
		super(new Item.Properties().m_41503_(250));
	}

	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		// The shield stack itself plays no part in the check, and the ingredient is rebuilt on
		// each call.
		return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:planks"))).test(repairitem);
	}

}
