/*
 * Registers three creative tabs in the deliverantia namespace, fills them, and adds one entry to a
 * tab that the mod does not own. Each tab is a RegistryObject in one DeferredRegister. Its builder
 * supplier runs only when that register performs registration, so every reference to the mod's
 * blocks and items sits inside a lambda and is not resolved while the class loads. The three tabs
 * are chained by id: forge comes first, vanatrought follows it and vaincraft follows that. The
 * event handler at the bottom runs separately, once for each tab being built, and acts on one
 * vanilla tab only.
 */
package net.mcreator.deliverantia.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeliverantiaModTabs {
	/**
	 * One register holds all three tabs under the "deliverantia" namespace, so the ids below
	 * become deliverantia:forge, deliverantia:vanatrought and deliverantia:vaincraft. Entries
	 * exist only after this register has run its registration pass, so .get() must not be called
	 * on the RegistryObjects below before then.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "deliverantia");
	/**
	 * The whole builder runs lazily inside this supplier. The icon is a supplier as well, so the
	 * ItemStack of SILVER_CAMELIA_TAB is created only when that supplier is called, not when the
	 * tab is registered. No withTabsBefore call is made here, so this tab sets no ordering of its
	 * own and is the anchor that the other two tabs follow.
	 */
	public static final RegistryObject<CreativeModeTab> FORGE = REGISTRY.register("forge", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.deliverantia.forge")).m_257737_(() -> new ItemStack(DeliverantiaModItems.SILVER_CAMELIA_TAB.get())).m_257501_((parameters, tabData) -> {
		// The contents lambda receives tabData and passes entries in the order listed, which is
		// the order they appear in the tab, so reordering these lines reorders the tab. Entries
		// from DeliverantiaModBlocks go through .get().m_5456_() before being passed, while
		// entries from DeliverantiaModItems are passed straight from .get().
		tabData.m_246326_(DeliverantiaModBlocks.STONE_FORGE.get().m_5456_());
		tabData.m_246326_(DeliverantiaModBlocks.SILVER_ORE.get().m_5456_());
		tabData.m_246326_(DeliverantiaModBlocks.RAW_SILVER.get().m_5456_());
		tabData.m_246326_(DeliverantiaModBlocks.STEEL_BLOCK.get().m_5456_());
		// Item and block lines are interleaved in this list, as with STEEL_BAR just below. Moving
		// an entry from one register to the other also means switching between the two call
		// shapes, with or without m_5456_().
		tabData.m_246326_(DeliverantiaModItems.RAW_STEEL.get());
		tabData.m_246326_(DeliverantiaModItems.STEEL_INGOT.get());
		tabData.m_246326_(DeliverantiaModItems.STEEL_NUGGET.get());
		tabData.m_246326_(DeliverantiaModBlocks.STEEL_BAR.get().m_5456_());
		tabData.m_246326_(DeliverantiaModBlocks.HOT_STEEL_BAR.get().m_5456_());
		tabData.m_246326_(DeliverantiaModItems.HOT_SWORD_BLADE.get());
		tabData.m_246326_(DeliverantiaModItems.ROUGH_BLADE.get());
		tabData.m_246326_(DeliverantiaModItems.BLACKSMITH_HAMMER.get());
		tabData.m_246326_(DeliverantiaModItems.BLACKSMITH_TONGS.get());
		tabData.m_246326_(DeliverantiaModBlocks.GROSCHEN_DIE.get().m_5456_());
		tabData.m_246326_(DeliverantiaModBlocks.SILVER_COSPEL_2.get().m_5456_());
		tabData.m_246326_(DeliverantiaModItems.GROSCHEN.get());
		tabData.m_246326_(DeliverantiaModItems.LAPISLAZULI_DUST.get());
		tabData.m_246326_(DeliverantiaModItems.HILT.get());
		tabData.m_246326_(DeliverantiaModItems.WOODEN_SHIELD.get());
		tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_HERALDIC_DESIGN.get());
		tabData.m_246326_(DeliverantiaModItems.KASER_HOUSE_HERALDIC_DESIGN.get());
		tabData.m_246326_(DeliverantiaModItems.TEUTONIC_HERALDIC_DESIGN.get());
		tabData.m_246326_(DeliverantiaModItems.DILECTIO_SWORD.get());
	}).m_257652_());
	/**
	 * withTabsBefore(FORGE.getId()) places this tab after forge. getId() is usable before
	 * registration because the id is fixed when register() is called, unlike get(). FORGE is read
	 * inside the supplier when it runs, after static initialisation has already set the field.
	 */
	public static final RegistryObject<CreativeModeTab> VANATROUGHT = REGISTRY.register("vanatrought",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.deliverantia.vanatrought")).m_257737_(() -> new ItemStack(DeliverantiaModItems.VANATRO_I.get())).m_257501_((parameters, tabData) -> {
				// Armour is grouped by set, in helmet, chestplate, leggings, boots order where a
				// piece is present. A set that lacks a piece here has no entry for it in this tab,
				// and several sets list only a chestplate or only the upper pieces.
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.PLATE_ARMOR_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.PLATE_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get());
				tabData.m_246326_(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.FAULDED_CUIRASS_2_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.FAULDED_CUIRASS_3_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.FAULDED_CUIRASS_4_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.PADDED_SET_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.PADDED_SET_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.GRAY_PADDED_SET_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.GRAY_PADDED_SET_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_BOOTS.get());
				tabData.m_246326_(DeliverantiaModItems.PURPLE_NOBLE_CLOTHES_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.PURPLE_NOBLE_CLOTHES_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.PURPLE_NOBLE_CLOTHES_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.PURPLE_NOBLE_CLOTHES_BOOTS.get());
				tabData.m_246326_(DeliverantiaModItems.YELLOW_NOBLE_CLOTHES_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.YELLOW_NOBLE_CLOTHES_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.YELLOW_NOBLE_CLOTHES_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.BLACK_NOBLE_CLOTHES_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.BLACK_NOBLE_CLOTHES_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.NOBLE_ARMOR_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.NOBLE_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.NOBLE_ARMOR_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.NOBLE_ARMOR_BOOTS.get());
				tabData.m_246326_(DeliverantiaModItems.KASER_ARMOR_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.KASER_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.KASER_HOUSE_SURCOAT_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.KASER_HOUSE_SURCOAT_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.HERRAZEN_SURCOAT_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.HERRAZEN_SURCOAT_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.CHAIN_ARMOR_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.CHAIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.CHAIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.CHAIN_ARMOR_BOOTS.get());
				tabData.m_246326_(DeliverantiaModItems.CUIRASS_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.REINFORCED_CUIRASS_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.TEMPLAR_ARMOR_HELMET.get());
				tabData.m_246326_(DeliverantiaModItems.TEMPLAR_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.TEMPLAR_ARMOR_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.TEUTONIC_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.TEUTONIC_SURCOAT_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.CASTILE_SURCOAT_CHESTPLATE.get());
				tabData.m_246326_(DeliverantiaModItems.CASTILE_SURCOAT_LEGGINGS.get());
				tabData.m_246326_(DeliverantiaModItems.CHAINMAIL_RINGS.get());
				tabData.m_246326_(DeliverantiaModItems.UNSHARPENED_VANATRUS.get());
				tabData.m_246326_(DeliverantiaModItems.VANATRUS.get());
				tabData.m_246326_(DeliverantiaModItems.UNSHARPENED_KNIGHT_SWORD.get());
				tabData.m_246326_(DeliverantiaModItems.KNIGHT_SWORD.get());
				tabData.m_246326_(DeliverantiaModItems.VANORIS_RANSEUR.get());
				tabData.m_246326_(DeliverantiaModItems.IRON_RANSEUR.get());
				tabData.m_246326_(DeliverantiaModItems.IRON_WARHAMMER.get());
				tabData.m_246326_(DeliverantiaModItems.IRON_HALBERD.get());
				tabData.m_246326_(DeliverantiaModItems.CREATIVE_SWORD.get());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_SHIELD.get());
				tabData.m_246326_(DeliverantiaModItems.KASER_HOUSE_SHIELD.get());
				tabData.m_246326_(DeliverantiaModItems.TEUTONIC_SHIELD.get());
				tabData.m_246326_(DeliverantiaModItems.CLOTH.get());
				tabData.m_246326_(DeliverantiaModItems.BLUE_CLOTH.get());
				tabData.m_246326_(DeliverantiaModItems.BLACK_CLOTH.get());
				tabData.m_246326_(DeliverantiaModItems.YELLOW_CLOTH.get());
				tabData.m_246326_(DeliverantiaModItems.RED_CLOTH.get());
				tabData.m_246326_(DeliverantiaModItems.PURPLE_CLOTH.get());
				tabData.m_246326_(DeliverantiaModItems.WHITE_CLOTH.get());
				tabData.m_246326_(DeliverantiaModItems.HERALDIC_BLUE_CLOTH.get());
				// The tents appear as S_VANATROUGHT_FIELD_TENT, then _3, then _2, because the tab
				// follows line order and not the numbers in the names.
				tabData.m_246326_(DeliverantiaModItems.S_VANATROUGHT_FIELD_TENT.get());
				tabData.m_246326_(DeliverantiaModItems.S_VANATROUGHT_FIELD_TENT_3.get());
				tabData.m_246326_(DeliverantiaModItems.S_VANATROUGHT_FIELD_TENT_2.get());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_KNIGHT_SPAWN_EGG.get());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_ARCHER_SPAWN_EGG.get());
				tabData.m_246326_(DeliverantiaModItems.HEAVY_VANATROUGHT_KNIGHT_SPAWN_EGG.get());
				tabData.m_246326_(DeliverantiaModItems.LONGBOW.get());
				tabData.m_246326_(DeliverantiaModItems.HANDCANNON.get());
				tabData.m_246326_(DeliverantiaModItems.HANDCANNON_CHARGE.get());
				tabData.m_246326_(DeliverantiaModItems.BOMBARD.get());
				tabData.m_246326_(DeliverantiaModItems.STONE_CANNONBALL.get());
				tabData.m_246326_(DeliverantiaModItems.BOMBARD_RAMROD.get());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_HERALDIC_BANNER.get());
			}).withTabsBefore(FORGE.getId()).m_257652_());
	/**
	 * This third tab is placed after vanatrought, so the final order among the three is forge,
	 * vanatrought, vaincraft. Its contents mix building blocks and items freely.
	 */
	public static final RegistryObject<CreativeModeTab> VAINCRAFT = REGISTRY.register("vaincraft", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.deliverantia.vaincraft")).m_257737_(() -> new ItemStack(DeliverantiaModItems.VAINCRAFT_I.get()))
			.m_257501_((parameters, tabData) -> {
				tabData.m_246326_(DeliverantiaModBlocks.LIME_BLOCK.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.BRICK_LIME_BLOCK.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.LIME_SLAB.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.LIME_STAIRS.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.LIME_BLOCK_V.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.LIME_BLOCK_H.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.LIME_BLOCK_C.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.LIME_BLOCK_X.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.LIME_BLOCK_R.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.LIME_BLOCK_L.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.WEATHERED_YELLOW_PLANKS.get().m_5456_());
				// PAVISE comes from DeliverantiaModItems, so it is passed directly without
				// m_5456_(), unlike the lime blocks around it.
				tabData.m_246326_(DeliverantiaModItems.PAVISE.get());
				tabData.m_246326_(DeliverantiaModBlocks.DIRT_SLAB.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.DIRTH_PATH_SLAB.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.LARGE_BELL.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.BLUE_PENNANT.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.BLACK_PENNANT.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.RED_PENNANT.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.UP_LOG_PALISADE.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.DOWN_LOG_PALISADE.get().m_5456_());
				tabData.m_246326_(DeliverantiaModItems.WHITE_FIELD_TENT.get());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_DEPLOYABLE_TENT.get());
				tabData.m_246326_(DeliverantiaModBlocks.ALMS_BOX.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.ARROW_BARREL.get().m_5456_());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_DEPLOYABLE_TENT_2.get());
				tabData.m_246326_(DeliverantiaModItems.VANATROUGHT_DEPLOYABLE_TENT_3.get());
				tabData.m_246326_(DeliverantiaModBlocks.TAILOR_TABLE.get().m_5456_());
				tabData.m_246326_(DeliverantiaModItems.ONE_HUNDRED_VERSESFOR_NICOLETTE.get());
				tabData.m_246326_(DeliverantiaModBlocks.HIGH_SPRUCE_ARROW_SLIT.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.DOWN_SPRUCE_ARROW_SLIT.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.SPRUCE_MACHICOLATION.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.GATE_LEFT.get().m_5456_());
				tabData.m_246326_(DeliverantiaModBlocks.GATE_RIGHT.get().m_5456_());
			}).withTabsBefore(VANATROUGHT.getId()).m_257652_());

	/**
	 * This is called for every tab being built, including the three registered above. The
	 * parameter is named tabData but it is the event itself, and the same m_246326_ call used in
	 * the contents lambdas is made on it here.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only the tab whose key is CreativeModeTabs.f_256776_ gets an entry. For every other tab,
		// including this mod's own three, the handler does nothing. The keys are compared with ==,
		// which is a reference comparison.
		if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// ROSE is a block, so it goes through m_5456_() like the block entries above. It is
			// not listed in any of the three mod tabs, so this is the only place it is added.
			tabData.m_246326_(DeliverantiaModBlocks.ROSE.get().m_5456_());
		}
	}
}
