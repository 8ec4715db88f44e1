// Stand-in for Minecraft's EnchantmentHelper (1.20.1, SRG names): enchantment levels read from a stack's tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_()) return 0;
		ResourceLocation id = BuiltInRegistries.get(Enchantments.REGISTRY).m_7981_(enchantment);
		ListTag list = stack.m_41785_();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag e = list.m_128728_(i);
			if (id != null && id.equals(ResourceLocation.m_135820_(e.m_128461_("id")))) return Math.max(0, Math.min(255, e.m_128451_("lvl")));
		}
		return 0;
	}
}
