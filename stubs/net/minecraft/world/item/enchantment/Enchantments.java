// Stand-in for Minecraft's Enchantments (1.20.1, SRG names): the vanilla enchantments the code names, registered under minecraft: ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
	public static final ResourceKey<Registry<Enchantment>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("enchantment"));
	public static final Enchantment f_44986_ = register("unbreaking");
	public static final Enchantment f_44988_ = register("power");
	public static final Enchantment f_44989_ = register("punch");
	public static final Enchantment f_44990_ = register("flame");
	public static final Enchantment f_44952_ = register("infinity");

	private static Enchantment register(String id) { return BuiltInRegistries.get(REGISTRY).register(new ResourceLocation(id), new Enchantment()); }
}
