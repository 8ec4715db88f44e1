/*
 * Adds fixed trade offers to three custom villager professions when Forge builds the villager
 * trade tables. One static handler compares the event's profession with each of three registered
 * professions and appends offers to the per-level lists the event exposes. Nearly every offer
 * swaps goods for the mod's groschen in one direction or the other, so groschen is the common
 * price unit across all three professions. Offers are only appended; no existing trade is removed
 * or replaced.
 */
package net.mcreator.deliverantia.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DeliverantiaModTrades {
	/**
	 * Each get(n) call expects the event's map to hold a list for levels 1 to 5, novice to master;
	 * a missing level would return null and throw. The BasicItemListing arguments are, in order:
	 * the cost, the result, the uses before the villager must restock, the experience the villager
	 * gains per trade, and the price multiplier.
	 */
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The match is by identity against the registered profession object. Within this block,
		// uses fall and experience rises with level: level 1 allows 10 to 12 uses at 2 to 4 xp,
		// while level 5 allows 1 or 2 uses at 20 to 25 xp.
		if (event.getType() == DeliverantiaModVillagerProfessions.FORGE_SMITH.get()) {
			// The first three level-1 offers pay the player 2 groschen for vanilla materials, so a
			// new smith can be reached without any groschen in hand.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_151050_, 8), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), 12, 2, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_151051_, 16), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), 12, 2, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42416_, 6), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), 10, 3, 0.05f));
			// Buying one raw steel costs 3 groschen, but the level-3 offer pays only 5 for four.
			// Buying four and selling them back therefore loses 7 groschen.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 3), new ItemStack(DeliverantiaModItems.RAW_STEEL.get()), 12, 4, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), new ItemStack(DeliverantiaModItems.CHAINMAIL_RINGS.get(), 4), 12, 4, 0.05f));
			// The smith uses a 0.07 multiplier at level 2, while the other two professions keep
			// 0.05 there.
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 8), new ItemStack(DeliverantiaModItems.BLACKSMITH_HAMMER.get()), 6, 7, 0.07f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 7), new ItemStack(DeliverantiaModItems.BLACKSMITH_TONGS.get()), 6, 7, 0.07f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 11), new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_HELMET.get()), 5, 8, 0.07f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 18), new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_CHESTPLATE.get()), 4, 9, 0.07f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.RAW_STEEL.get(), 4), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 5), 8, 10, 0.08f));
			// An ItemStack built from a block holds that block's item form, with a count of 1 when
			// none is given.
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModBlocks.STEEL_BAR.get()), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 8), 5, 10, 0.08f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 15), new ItemStack(DeliverantiaModItems.IRON_WARHAMMER.get()), 4, 12, 0.08f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 16), new ItemStack(DeliverantiaModItems.IRON_HALBERD.get()), 4, 12, 0.08f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 16), new ItemStack(DeliverantiaModItems.IRON_RANSEUR.get()), 4, 12, 0.08f));
			// Here the player sells a cuirass for 16 groschen, while the reinforced cuirass below
			// costs 30.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.CUIRASS_CHESTPLATE.get()), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 16), 2, 15, 0.1f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 30), new ItemStack(DeliverantiaModItems.REINFORCED_CUIRASS_CHESTPLATE.get()), 2, 15, 0.1f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 22), new ItemStack(DeliverantiaModItems.KNIGHT_SWORD.get()), 3, 15, 0.1f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 20), new ItemStack(DeliverantiaModItems.VANORIS_RANSEUR.get()), 3, 15, 0.1f));
			// Vanilla adds max(0, floor(count × demand × multiplier)) to the cost. At demand 1, 48
			// × 0.12 = 5.76 adds 5 groschen here. A 2-groschen offer at 0.05 gives 0.1, which
			// floors to 0 extra.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 48), new ItemStack(DeliverantiaModBlocks.GROSCHEN_DIE.get()), 1, 25, 0.12f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 38), new ItemStack(DeliverantiaModItems.PLATE_ARMOR_CHESTPLATE.get()), 1, 25, 0.12f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 26), new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get()), 2, 20, 0.12f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 24), new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()), 2, 20, 0.12f));
		}
		// The tailor's multipliers go 0.05, 0.05, 0.08, 0.1, 0.12 by level.
		if (event.getType() == DeliverantiaModVillagerProfessions.TAILOR.get()) {
			// The tailor has only two offers where the player receives groschen, both here at
			// level 1.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42401_, 16), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), 12, 2, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Blocks.f_50041_, 8), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), 12, 2, 0.05f));
			// Plain cloth allows 16 uses, more than the 12 of the sell offers above.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), new ItemStack(DeliverantiaModItems.CLOTH.get(), 4), 16, 2, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 3), new ItemStack(DeliverantiaModItems.WHITE_CLOTH.get(), 4), 14, 3, 0.05f));
			// Each dyed bundle holds 4 cloth. As the price rises from 3 to 5 groschen, uses drop
			// from 10 to 8 and experience climbs from 5 to 7.
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 3), new ItemStack(DeliverantiaModItems.RED_CLOTH.get(), 4), 10, 5, 0.05f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 3), new ItemStack(DeliverantiaModItems.YELLOW_CLOTH.get(), 4), 10, 5, 0.05f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 4), new ItemStack(DeliverantiaModItems.BLUE_CLOTH.get(), 4), 8, 6, 0.05f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 4), new ItemStack(DeliverantiaModItems.BLACK_CLOTH.get(), 4), 8, 6, 0.05f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 5), new ItemStack(DeliverantiaModItems.PURPLE_CLOTH.get(), 4), 8, 7, 0.05f));
			// Level 3 moves from cloth to finished garments, each a single item at 7 to 13
			// groschen.
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 7), new ItemStack(DeliverantiaModItems.PADDED_SET_HELMET.get()), 6, 10, 0.08f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 13), new ItemStack(DeliverantiaModItems.PADDED_SET_CHESTPLATE.get()), 5, 12, 0.08f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 10), new ItemStack(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_HELMET.get()), 5, 10, 0.08f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 10), new ItemStack(DeliverantiaModItems.PURPLE_NOBLE_CLOTHES_HELMET.get()), 5, 10, 0.08f));
			// This is the only offer at level 4 or above that yields two items per trade.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 9), new ItemStack(DeliverantiaModItems.HERALDIC_BLUE_CLOTH.get(), 2), 5, 15, 0.1f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 18), new ItemStack(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_CHESTPLATE.get()), 3, 15, 0.1f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 18), new ItemStack(DeliverantiaModItems.PURPLE_NOBLE_CLOTHES_CHESTPLATE.get()), 3, 15, 0.1f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 18), new ItemStack(DeliverantiaModItems.YELLOW_NOBLE_CLOTHES_CHESTPLATE.get()), 3, 15, 0.1f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 14), new ItemStack(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_LEGGINGS.get()), 3, 15, 0.1f));
			// Every level-5 tailor offer allows 2 uses at 20 xp.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 20), new ItemStack(DeliverantiaModItems.YELLOW_NOBLE_CLOTHES_HELMET.get()), 2, 20, 0.12f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 22), new ItemStack(DeliverantiaModItems.VANATROUGHT_HERALDIC_DESIGN.get()), 2, 20, 0.12f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 22), new ItemStack(DeliverantiaModItems.KASER_HOUSE_HERALDIC_DESIGN.get()), 2, 20, 0.12f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 22), new ItemStack(DeliverantiaModItems.TEUTONIC_HERALDIC_DESIGN.get()), 2, 20, 0.12f));
		}
		// The charcoal burner has the most two-way offers, selling some goods back at a higher
		// level for more than it pays for them.
		if (event.getType() == DeliverantiaModVillagerProfessions.CHARCOAL_BURNER.get()) {
			// The level-1 buy-back below trades the same 16 items for the same 2 groschen, but
			// allows 16 uses and gives 3 xp, against 12 uses and 2 xp here.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42413_, 16), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), 12, 2, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42414_, 16), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), 12, 2, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), new ItemStack(Items.f_42413_, 16), 16, 3, 0.05f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.f_42398_, 32), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 2), 12, 5, 0.05f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 3), new ItemStack(Blocks.f_50081_, 32), 12, 5, 0.05f));
			// The villager sells one of this block for 4 groschen, and at level 3 pays 4 groschen
			// for twelve of them.
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 4), new ItemStack(Blocks.f_50683_), 8, 6, 0.05f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Blocks.f_50683_, 12), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 4), 10, 10, 0.08f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 5), new ItemStack(Blocks.f_50619_), 6, 10, 0.08f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 6), new ItemStack(Items.f_42613_, 4), 8, 10, 0.08f));
			// Here the block is what the player hands over and groschen is what they receive. The
			// last level-5 offer sells the same block back at 7 groschen each.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Blocks.f_50353_), new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 4), 8, 15, 0.1f));
			// The burner sells 6 of this item for 8 groschen here, or 0.75 per groschen. The
			// level-5 offer sells 16 for 16, one per groschen.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 8), new ItemStack(Items.f_42403_, 6), 6, 15, 0.1f));
			// This overload takes a second cost stack. The player must hand over both 10 groschen
			// and 4 of the vanilla item to receive 4 handcannon charges.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 10), new ItemStack(Items.f_42749_, 4), new ItemStack(DeliverantiaModItems.HANDCANNON_CHARGE.get(), 4), 5, 15, 0.1f));
			// Master-level offers allow 3 uses each at 20 xp.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 12), new ItemStack(Blocks.f_50684_), 3, 20, 0.12f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 16), new ItemStack(Items.f_42403_, 16), 3, 20, 0.12f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 14), new ItemStack(Blocks.f_50353_, 2), 3, 20, 0.12f));
		}
	}
}
