// Stand-in for Minecraft's Ingredient (1.20.1, SRG names): a test for item stacks (items or an item tag).
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(s -> false);
	private final Predicate<ItemStack> test;

	private Ingredient(Predicate<ItemStack> test) { this.test = test; }

	public static Ingredient m_151265_() { return f_43901_; }
	public static Ingredient m_43929_(ItemLike... items) { return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }
	public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(s -> s != null && Arrays.stream(stacks).anyMatch(e -> s.m_150930_(e.m_41720_()))); }
	public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(s -> s != null && s.m_204117_(tag)); }

	/**
	 * An empty stack never matches here; in the game the empty ingredient matches an empty stack.
	 */
	public boolean test(ItemStack stack) { return stack != null && !stack.m_41619_() && test.test(stack); }
}
