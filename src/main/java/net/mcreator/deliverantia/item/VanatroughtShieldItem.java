/*
 * A shield that accepts any item in the minecraft:planks tag as its repair material.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class VanatroughtShieldItem extends ShieldItem {

	public VanatroughtShieldItem() {
		// A shield with 230 durability, less than the wooden and Teutonic shields' 250.
		super(new Item.Properties().m_41503_(230));
	}

	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		// Only the repair item is tested, and the tag ingredient is rebuilt on every call.
		return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:planks")))
				.test(repairitem);
	}

}
