// Stand-in for Minecraft's Items (1.20.1, SRG names): the vanilla items the code names, registered under minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Registers only the named vanilla items. Several that are special classes in Minecraft, such as
 * flint and steel, milk bucket, fire charge, firework rocket, potion, honey bottle and horse
 * armor, are plain items here, so using them does nothing and the honey bottle is no food.
 */
public class Items {
	public static final Item f_41852_ = item("air", new Item(new Item.Properties()));
	public static final Item f_42398_ = item("stick", new Item(new Item.Properties()));
	public static final Item f_42401_ = item("string", new Item(new Item.Properties()));
	public static final Item f_42403_ = item("gunpowder", new Item(new Item.Properties()));
	public static final Item f_42409_ = item("flint_and_steel", new Item(new Item.Properties().m_41503_(64)));
	public static final Item f_42411_ = item("bow", new BowItem(new Item.Properties().m_41503_(384)));
	public static final Item f_42412_ = item("arrow", new ArrowItem(new Item.Properties()));
	public static final Item f_42413_ = item("coal", new Item(new Item.Properties()));
	public static final Item f_42414_ = item("charcoal", new Item(new Item.Properties()));
	public static final Item f_42416_ = item("iron_ingot", new Item(new Item.Properties()));
	public static final Item f_42749_ = item("iron_nugget", new Item(new Item.Properties()));
	public static final Item f_151050_ = item("raw_iron", new Item(new Item.Properties()));
	public static final Item f_151051_ = item("raw_copper", new Item(new Item.Properties()));
	public static final Item f_42383_ = item("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
	public static final Item f_42450_ = item("saddle", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42651_ = item("iron_horse_armor", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42654_ = item("leather_horse_armor", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42455_ = item("milk_bucket", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42613_ = item("fire_charge", new Item(new Item.Properties()));
	public static final Item f_42688_ = item("firework_rocket", new Item(new Item.Properties()));
	public static final Item f_42740_ = item("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
	public static final Item f_42747_ = item("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42436_ = item("potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42787_ = item("honey_bottle", new Item(new Item.Properties().m_41487_(16)));

	static {
		// The vanilla blocks the code hands out as items get their block items, under the block's id.
		for (Block block : new Block[] { Blocks.f_50041_, Blocks.f_50081_, Blocks.f_50353_, Blocks.f_50619_, Blocks.f_50683_, Blocks.f_50684_ })
			BuiltInRegistries.f_257033_.register(BuiltInRegistries.f_256975_.m_7981_(block), new BlockItem(block, new Item.Properties()));
	}

	private static Item item(String id, Item item) { return BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item); }
}
