/*
 * Declares every item the mod adds and registers them lazily under the deliverantia namespace
 * through one DeferredRegister, then, on the client only, attaches a "blocking" model property to
 * four of them. Each public constant pairs a registry name with a supplier: plain items construct
 * a class from the item package, armor pieces construct a nested Helmet, Chestplate, Leggings or
 * Boots class, spawn eggs wrap an entity RegistryObject, and the rest go through block(), which
 * wraps a block from DeliverantiaModBlocks in a BlockItem. The suppliers run only when Forge fires
 * the item registry event for REGISTRY, so the constants are handles that resolve only after that
 * point. clientLoad reads four of those handles during client setup, which comes after
 * registration.
 */
package net.mcreator.deliverantia.init;

import net.mcreator.deliverantia.item.BlackClothItem;
import net.mcreator.deliverantia.item.BlackNobleClothesItem;
import net.mcreator.deliverantia.item.BlacksmithHammerItem;
import net.mcreator.deliverantia.item.BlacksmithTongsItem;
import net.mcreator.deliverantia.item.BlueClothItem;
import net.mcreator.deliverantia.item.BlueNobleClothesItem;
import net.mcreator.deliverantia.item.BombardItem;
import net.mcreator.deliverantia.item.BombardRamrodItem;
import net.mcreator.deliverantia.item.CastileSurcoatItem;
import net.mcreator.deliverantia.item.ChainArmorItem;
import net.mcreator.deliverantia.item.ChainmailRingsItem;
import net.mcreator.deliverantia.item.ClothItem;
import net.mcreator.deliverantia.item.CreativeSwordItem;
import net.mcreator.deliverantia.item.CuirassItem;
import net.mcreator.deliverantia.item.DilectioSwordItem;
import net.mcreator.deliverantia.item.FauldedCuirass2Item;
import net.mcreator.deliverantia.item.FauldedCuirass3Item;
import net.mcreator.deliverantia.item.FauldedCuirass4Item;
import net.mcreator.deliverantia.item.FauldedCuirassItem;
import net.mcreator.deliverantia.item.GrayPaddedSetItem;
import net.mcreator.deliverantia.item.GroschenItem;
import net.mcreator.deliverantia.item.HandcannonChargeItem;
import net.mcreator.deliverantia.item.HandcannonItem;
import net.mcreator.deliverantia.item.HeraldicBlueClothItem;
import net.mcreator.deliverantia.item.HiltItem;
import net.mcreator.deliverantia.item.HotSwordBladeItem;
import net.mcreator.deliverantia.item.IronHalberdItem;
import net.mcreator.deliverantia.item.IronRanseurItem;
import net.mcreator.deliverantia.item.IronWarhammerItem;
import net.mcreator.deliverantia.item.KaserArmorItem;
import net.mcreator.deliverantia.item.KaserHouseHeraldicDesignItem;
import net.mcreator.deliverantia.item.KaserHouseShieldItem;
import net.mcreator.deliverantia.item.KaserHouseSurcoatItem;
import net.mcreator.deliverantia.item.KnightSwordItem;
import net.mcreator.deliverantia.item.LapislazuliDustItem;
import net.mcreator.deliverantia.item.LongbowItem;
import net.mcreator.deliverantia.item.MartinAdvancementItem;
import net.mcreator.deliverantia.item.NicoletteSkinItem;
import net.mcreator.deliverantia.item.NobleArmorItem;
import net.mcreator.deliverantia.item.OneHundredVersesforNicoletteItem;
import net.mcreator.deliverantia.item.PaddedSetItem;
import net.mcreator.deliverantia.item.PaviseItem;
import net.mcreator.deliverantia.item.PlateArmorItem;
import net.mcreator.deliverantia.item.PurpleClothItem;
import net.mcreator.deliverantia.item.PurpleNobleClothesItem;
import net.mcreator.deliverantia.item.RawSteelItem;
import net.mcreator.deliverantia.item.RayzenSurcoatItem;
import net.mcreator.deliverantia.item.RedClothItem;
import net.mcreator.deliverantia.item.ReinforcedCuirassItem;
import net.mcreator.deliverantia.item.RoughBladeItem;
import net.mcreator.deliverantia.item.SVanatroughtFieldTent2Item;
import net.mcreator.deliverantia.item.SVanatroughtFieldTent3Item;
import net.mcreator.deliverantia.item.SVanatroughtFieldTentItem;
import net.mcreator.deliverantia.item.SilverCameliaTabItem;
import net.mcreator.deliverantia.item.SteelIngotItem;
import net.mcreator.deliverantia.item.SteelNuggetItem;
import net.mcreator.deliverantia.item.StoneCannonballItem;
import net.mcreator.deliverantia.item.TemplarArmorItem;
import net.mcreator.deliverantia.item.TeutonicArmorItem;
import net.mcreator.deliverantia.item.TeutonicHeraldicDesignItem;
import net.mcreator.deliverantia.item.TeutonicShieldItem;
import net.mcreator.deliverantia.item.TeutonicSurcoatItem;
import net.mcreator.deliverantia.item.UnsharpenedKnightSwordItem;
import net.mcreator.deliverantia.item.UnsharpenedVanatrusItem;
import net.mcreator.deliverantia.item.VaincraftIItem;
import net.mcreator.deliverantia.item.VanatroIItem;
import net.mcreator.deliverantia.item.VanatroughtDeployableTent2Item;
import net.mcreator.deliverantia.item.VanatroughtDeployableTent3Item;
import net.mcreator.deliverantia.item.VanatroughtDeployableTentItem;
import net.mcreator.deliverantia.item.VanatroughtHeraldicBannerItem;
import net.mcreator.deliverantia.item.VanatroughtHeraldicDesignItem;
import net.mcreator.deliverantia.item.VanatroughtShieldItem;
import net.mcreator.deliverantia.item.VanatroughtSurcoatItem;
import net.mcreator.deliverantia.item.VanatroughtTabardItem;
import net.mcreator.deliverantia.item.VanatrusItem;
import net.mcreator.deliverantia.item.VanorisRanseurItem;
import net.mcreator.deliverantia.item.WhiteClothItem;
import net.mcreator.deliverantia.item.WhiteFieldTentItem;
import net.mcreator.deliverantia.item.WoodenShieldItem;
import net.mcreator.deliverantia.item.YellowClothItem;
import net.mcreator.deliverantia.item.YellowNobleClothesItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class DeliverantiaModItems {
	// Must stay the first field. Static fields initialize in textual order, and every later
	// constant, including those built by block(), calls REGISTRY.register during class
	// initialization, so a REGISTRY declared further down would still be null and the first
	// register call would throw. Nothing is created at this point: entries are queued, and their
	// suppliers run once REGISTRY is attached to the mod event bus and the item registry event
	// fires. Each name must be unique within the namespace, because DeferredRegister rejects a
	// second registration of the same name with an exception.
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "deliverantia");
	// Most plain items follow this pattern. The string becomes the item's registry id
	// (deliverantia:vanatro_i), which saved stacks and data files refer to, so changing it breaks
	// existing references, while the field name can be renamed freely. The lambda builds a new
	// instance on each call. Forge calls it once at registration, and VANATRO_I.get() called
	// before then throws instead of returning null.
	public static final RegistryObject<Item> VANATRO_I = REGISTRY.register("vanatro_i", () -> new VanatroIItem());
	// Armor classes expose one nested item class per slot, and each slot is its own registry entry
	// with its own name suffix. A set has only the pieces registered here. This one has
	// chestplate, leggings and boots but no helmet, and several sets below, such as
	// FAULDED_CUIRASS, stop at helmet and chestplate.
	public static final RegistryObject<Item> VANATROUGHT_SURCOAT_CHESTPLATE = REGISTRY.register("vanatrought_surcoat_chestplate",
			() -> new VanatroughtSurcoatItem.Chestplate());
	public static final RegistryObject<Item> VANATROUGHT_SURCOAT_LEGGINGS = REGISTRY.register("vanatrought_surcoat_leggings", () -> new VanatroughtSurcoatItem.Leggings());
	public static final RegistryObject<Item> VANATROUGHT_SURCOAT_BOOTS = REGISTRY.register("vanatrought_surcoat_boots", () -> new VanatroughtSurcoatItem.Boots());
	// A complete set: all four nested slot classes of PlateArmorItem are registered, giving four
	// separate item ids that share the plate_armor_ prefix.
	public static final RegistryObject<Item> PLATE_ARMOR_HELMET = REGISTRY.register("plate_armor_helmet", () -> new PlateArmorItem.Helmet());
	public static final RegistryObject<Item> PLATE_ARMOR_CHESTPLATE = REGISTRY.register("plate_armor_chestplate", () -> new PlateArmorItem.Chestplate());
	public static final RegistryObject<Item> PLATE_ARMOR_LEGGINGS = REGISTRY.register("plate_armor_leggings", () -> new PlateArmorItem.Leggings());
	public static final RegistryObject<Item> PLATE_ARMOR_BOOTS = REGISTRY.register("plate_armor_boots", () -> new PlateArmorItem.Boots());
	public static final RegistryObject<Item> FAULDED_CUIRASS_HELMET = REGISTRY.register("faulded_cuirass_helmet", () -> new FauldedCuirassItem.Helmet());
	public static final RegistryObject<Item> FAULDED_CUIRASS_CHESTPLATE = REGISTRY.register("faulded_cuirass_chestplate", () -> new FauldedCuirassItem.Chestplate());
	public static final RegistryObject<Item> FAULDED_CUIRASS_2_HELMET = REGISTRY.register("faulded_cuirass_2_helmet", () -> new FauldedCuirass2Item.Helmet());
	public static final RegistryObject<Item> FAULDED_CUIRASS_2_CHESTPLATE = REGISTRY.register("faulded_cuirass_2_chestplate", () -> new FauldedCuirass2Item.Chestplate());
	// The numbered cuirass variants are independent classes (FauldedCuirass2Item,
	// FauldedCuirass3Item, FauldedCuirass4Item), not states of one item, so each needs its own
	// entry under its own unique name.
	public static final RegistryObject<Item> FAULDED_CUIRASS_3_CHESTPLATE = REGISTRY.register("faulded_cuirass_3_chestplate", () -> new FauldedCuirass3Item.Chestplate());
	// RAW_STEEL, STEEL_NUGGET and STEEL_INGOT are plain items with no-argument constructors, and
	// nothing in this registration links them to each other.
	public static final RegistryObject<Item> RAW_STEEL = REGISTRY.register("raw_steel", () -> new RawSteelItem());
	public static final RegistryObject<Item> STEEL_NUGGET = REGISTRY.register("steel_nugget", () -> new SteelNuggetItem());
	public static final RegistryObject<Item> STEEL_INGOT = REGISTRY.register("steel_ingot", () -> new SteelIngotItem());
	public static final RegistryObject<Item> VAINCRAFT_I = REGISTRY.register("vaincraft_i", () -> new VaincraftIItem());
	// Block items go through block(), which takes the registry name from the block's id rather
	// than from a literal here, so the item name cannot drift away from the block's. At this point
	// the block RegistryObject is read only for its id. The Block itself is fetched inside the
	// supplier, after blocks have been registered.
	public static final RegistryObject<Item> LIME_BLOCK = block(DeliverantiaModBlocks.LIME_BLOCK);
	public static final RegistryObject<Item> LIME_BLOCK_V = block(DeliverantiaModBlocks.LIME_BLOCK_V);
	public static final RegistryObject<Item> LIME_BLOCK_C = block(DeliverantiaModBlocks.LIME_BLOCK_C);
	public static final RegistryObject<Item> LIME_BLOCK_X = block(DeliverantiaModBlocks.LIME_BLOCK_X);
	public static final RegistryObject<Item> LIME_SLAB = block(DeliverantiaModBlocks.LIME_SLAB);
	public static final RegistryObject<Item> LIME_STAIRS = block(DeliverantiaModBlocks.LIME_STAIRS);
	public static final RegistryObject<Item> LIME_BLOCK_R = block(DeliverantiaModBlocks.LIME_BLOCK_R);
	public static final RegistryObject<Item> LIME_BLOCK_L = block(DeliverantiaModBlocks.LIME_BLOCK_L);
	public static final RegistryObject<Item> FAULDED_CUIRASS_4_CHESTPLATE = REGISTRY.register("faulded_cuirass_4_chestplate", () -> new FauldedCuirass4Item.Chestplate());
	public static final RegistryObject<Item> CHAINMAIL_RINGS = REGISTRY.register("chainmail_rings", () -> new ChainmailRingsItem());
	public static final RegistryObject<Item> UNSHARPENED_VANATRUS = REGISTRY.register("unsharpened_vanatrus", () -> new UnsharpenedVanatrusItem());
	public static final RegistryObject<Item> VANATRUS = REGISTRY.register("vanatrus", () -> new VanatrusItem());
	// Block-item entries are interleaved with plain items. A line's position only decides when its
	// register call is queued. A name derived from a block id that equals a literal string
	// elsewhere in this class fails the same way two identical literals would.
	public static final RegistryObject<Item> SILVER_ORE = block(DeliverantiaModBlocks.SILVER_ORE);
	public static final RegistryObject<Item> BLUE_NOBLE_CLOTHES_HELMET = REGISTRY.register("blue_noble_clothes_helmet", () -> new BlueNobleClothesItem.Helmet());
	public static final RegistryObject<Item> BLUE_NOBLE_CLOTHES_CHESTPLATE = REGISTRY.register("blue_noble_clothes_chestplate", () -> new BlueNobleClothesItem.Chestplate());
	public static final RegistryObject<Item> BLUE_NOBLE_CLOTHES_LEGGINGS = REGISTRY.register("blue_noble_clothes_leggings", () -> new BlueNobleClothesItem.Leggings());
	public static final RegistryObject<Item> BLUE_NOBLE_CLOTHES_BOOTS = REGISTRY.register("blue_noble_clothes_boots", () -> new BlueNobleClothesItem.Boots());
	public static final RegistryObject<Item> PURPLE_NOBLE_CLOTHES_HELMET = REGISTRY.register("purple_noble_clothes_helmet", () -> new PurpleNobleClothesItem.Helmet());
	public static final RegistryObject<Item> PURPLE_NOBLE_CLOTHES_CHESTPLATE = REGISTRY.register("purple_noble_clothes_chestplate", () -> new PurpleNobleClothesItem.Chestplate());
	public static final RegistryObject<Item> PURPLE_NOBLE_CLOTHES_LEGGINGS = REGISTRY.register("purple_noble_clothes_leggings", () -> new PurpleNobleClothesItem.Leggings());
	public static final RegistryObject<Item> PURPLE_NOBLE_CLOTHES_BOOTS = REGISTRY.register("purple_noble_clothes_boots", () -> new PurpleNobleClothesItem.Boots());
	public static final RegistryObject<Item> YELLOW_NOBLE_CLOTHES_HELMET = REGISTRY.register("yellow_noble_clothes_helmet", () -> new YellowNobleClothesItem.Helmet());
	public static final RegistryObject<Item> YELLOW_NOBLE_CLOTHES_CHESTPLATE = REGISTRY.register("yellow_noble_clothes_chestplate", () -> new YellowNobleClothesItem.Chestplate());
	public static final RegistryObject<Item> YELLOW_NOBLE_CLOTHES_LEGGINGS = REGISTRY.register("yellow_noble_clothes_leggings", () -> new YellowNobleClothesItem.Leggings());
	// VANATROUGHT_SHIELD is one of the four handles that clientLoad reads with get() during client
	// setup, so removing or renaming this field means updating that method too.
	public static final RegistryObject<Item> VANATROUGHT_SHIELD = REGISTRY.register("vanatrought_shield", () -> new VanatroughtShieldItem());
	public static final RegistryObject<Item> KASER_ARMOR_HELMET = REGISTRY.register("kaser_armor_helmet", () -> new KaserArmorItem.Helmet());
	public static final RegistryObject<Item> KASER_ARMOR_CHESTPLATE = REGISTRY.register("kaser_armor_chestplate", () -> new KaserArmorItem.Chestplate());
	public static final RegistryObject<Item> KASER_HOUSE_SURCOAT_CHESTPLATE = REGISTRY.register("kaser_house_surcoat_chestplate", () -> new KaserHouseSurcoatItem.Chestplate());
	public static final RegistryObject<Item> KASER_HOUSE_SURCOAT_LEGGINGS = REGISTRY.register("kaser_house_surcoat_leggings", () -> new KaserHouseSurcoatItem.Leggings());
	public static final RegistryObject<Item> KASER_HOUSE_SHIELD = REGISTRY.register("kaser_house_shield", () -> new KaserHouseShieldItem());
	// Each cloth entry constructs its own class with no arguments, so any difference between them
	// lies in those classes, not in this registration.
	public static final RegistryObject<Item> CLOTH = REGISTRY.register("cloth", () -> new ClothItem());
	public static final RegistryObject<Item> BLUE_CLOTH = REGISTRY.register("blue_cloth", () -> new BlueClothItem());
	public static final RegistryObject<Item> BLACK_CLOTH = REGISTRY.register("black_cloth", () -> new BlackClothItem());
	public static final RegistryObject<Item> YELLOW_CLOTH = REGISTRY.register("yellow_cloth", () -> new YellowClothItem());
	public static final RegistryObject<Item> RED_CLOTH = REGISTRY.register("red_cloth", () -> new RedClothItem());
	public static final RegistryObject<Item> HERALDIC_BLUE_CLOTH = REGISTRY.register("heraldic_blue_cloth", () -> new HeraldicBlueClothItem());
	public static final RegistryObject<Item> CHAIN_ARMOR_HELMET = REGISTRY.register("chain_armor_helmet", () -> new ChainArmorItem.Helmet());
	public static final RegistryObject<Item> CHAIN_ARMOR_CHESTPLATE = REGISTRY.register("chain_armor_chestplate", () -> new ChainArmorItem.Chestplate());
	public static final RegistryObject<Item> CHAIN_ARMOR_LEGGINGS = REGISTRY.register("chain_armor_leggings", () -> new ChainArmorItem.Leggings());
	public static final RegistryObject<Item> CHAIN_ARMOR_BOOTS = REGISTRY.register("chain_armor_boots", () -> new ChainArmorItem.Boots());
	public static final RegistryObject<Item> CUIRASS_CHESTPLATE = REGISTRY.register("cuirass_chestplate", () -> new CuirassItem.Chestplate());
	public static final RegistryObject<Item> REINFORCED_CUIRASS_CHESTPLATE = REGISTRY.register("reinforced_cuirass_chestplate", () -> new ReinforcedCuirassItem.Chestplate());
	public static final RegistryObject<Item> PURPLE_CLOTH = REGISTRY.register("purple_cloth", () -> new PurpleClothItem());
	public static final RegistryObject<Item> WHITE_CLOTH = REGISTRY.register("white_cloth", () -> new WhiteClothItem());
	// NOBLE_ARMOR, like CHAIN_ARMOR above, registers all four slots, each as a separate id.
	public static final RegistryObject<Item> NOBLE_ARMOR_HELMET = REGISTRY.register("noble_armor_helmet", () -> new NobleArmorItem.Helmet());
	public static final RegistryObject<Item> NOBLE_ARMOR_CHESTPLATE = REGISTRY.register("noble_armor_chestplate", () -> new NobleArmorItem.Chestplate());
	public static final RegistryObject<Item> NOBLE_ARMOR_LEGGINGS = REGISTRY.register("noble_armor_leggings", () -> new NobleArmorItem.Leggings());
	public static final RegistryObject<Item> NOBLE_ARMOR_BOOTS = REGISTRY.register("noble_armor_boots", () -> new NobleArmorItem.Boots());
	public static final RegistryObject<Item> UNSHARPENED_KNIGHT_SWORD = REGISTRY.register("unsharpened_knight_sword", () -> new UnsharpenedKnightSwordItem());
	public static final RegistryObject<Item> KNIGHT_SWORD = REGISTRY.register("knight_sword", () -> new KnightSwordItem());
	// The field prefix HERRAZEN and the constructed class RayzenSurcoatItem differ. Saves and data
	// depend only on the string herrazen_surcoat_chestplate, and behavior depends on the class, so
	// either can change without the other.
	public static final RegistryObject<Item> HERRAZEN_SURCOAT_CHESTPLATE = REGISTRY.register("herrazen_surcoat_chestplate", () -> new RayzenSurcoatItem.Chestplate());
	public static final RegistryObject<Item> HERRAZEN_SURCOAT_LEGGINGS = REGISTRY.register("herrazen_surcoat_leggings", () -> new RayzenSurcoatItem.Leggings());
	// Spawn eggs use ForgeSpawnEggItem, which takes the entity's RegistryObject rather than an
	// EntityType, so the type is resolved lazily instead of when the item is constructed. The two
	// ints are the egg's background and highlight colors as signed ints. Every egg here except
	// VANATROUGHT_RAID_TENT_SPAWN_EGG and SIEGE_LADDER_SPAWN_EGG passes the same pair, -16033638
	// and -2499, so those seven eggs look alike and differ only in entity and name.
	public static final RegistryObject<Item> VANATROUGHT_KNIGHT_SPAWN_EGG = REGISTRY.register("vanatrought_knight_spawn_egg",
			() -> new ForgeSpawnEggItem(DeliverantiaModEntities.VANATROUGHT_KNIGHT, -16033638, -2499, new Item.Properties()));
	// The weapon entries construct their classes with no arguments. No damage, durability or speed
	// value is set in this registration.
	public static final RegistryObject<Item> IRON_RANSEUR = REGISTRY.register("iron_ranseur", () -> new IronRanseurItem());
	public static final RegistryObject<Item> IRON_WARHAMMER = REGISTRY.register("iron_warhammer", () -> new IronWarhammerItem());
	public static final RegistryObject<Item> IRON_HALBERD = REGISTRY.register("iron_halberd", () -> new IronHalberdItem());
	public static final RegistryObject<Item> CREATIVE_SWORD = REGISTRY.register("creative_sword", () -> new CreativeSwordItem());
	public static final RegistryObject<Item> VANORIS_RANSEUR = REGISTRY.register("vanoris_ranseur", () -> new VanorisRanseurItem());
	public static final RegistryObject<Item> WEATHERED_YELLOW_PLANKS = block(DeliverantiaModBlocks.WEATHERED_YELLOW_PLANKS);
	public static final RegistryObject<Item> NICOLETTE_SKIN_HELMET = REGISTRY.register("nicolette_skin_helmet", () -> new NicoletteSkinItem.Helmet());
	public static final RegistryObject<Item> NICOLETTE_SKIN_CHESTPLATE = REGISTRY.register("nicolette_skin_chestplate", () -> new NicoletteSkinItem.Chestplate());
	public static final RegistryObject<Item> TEMPLAR_ARMOR_HELMET = REGISTRY.register("templar_armor_helmet", () -> new TemplarArmorItem.Helmet());
	public static final RegistryObject<Item> TEMPLAR_ARMOR_CHESTPLATE = REGISTRY.register("templar_armor_chestplate", () -> new TemplarArmorItem.Chestplate());
	public static final RegistryObject<Item> TEMPLAR_ARMOR_LEGGINGS = REGISTRY.register("templar_armor_leggings", () -> new TemplarArmorItem.Leggings());
	public static final RegistryObject<Item> TEUTONIC_ARMOR_CHESTPLATE = REGISTRY.register("teutonic_armor_chestplate", () -> new TeutonicArmorItem.Chestplate());
	public static final RegistryObject<Item> TEUTONIC_SURCOAT_CHESTPLATE = REGISTRY.register("teutonic_surcoat_chestplate", () -> new TeutonicSurcoatItem.Chestplate());
	public static final RegistryObject<Item> PAVISE = REGISTRY.register("pavise", () -> new PaviseItem());
	// PAVISE is an item class, while PAVISE_DOWN and PAVISE_UP are block items for two distinct
	// blocks. Nothing in this registration links the three.
	public static final RegistryObject<Item> PAVISE_DOWN = block(DeliverantiaModBlocks.PAVISE_DOWN);
	public static final RegistryObject<Item> PAVISE_UP = block(DeliverantiaModBlocks.PAVISE_UP);
	public static final RegistryObject<Item> PADDED_SET_HELMET = REGISTRY.register("padded_set_helmet", () -> new PaddedSetItem.Helmet());
	public static final RegistryObject<Item> PADDED_SET_CHESTPLATE = REGISTRY.register("padded_set_chestplate", () -> new PaddedSetItem.Chestplate());
	public static final RegistryObject<Item> GRAY_PADDED_SET_HELMET = REGISTRY.register("gray_padded_set_helmet", () -> new GrayPaddedSetItem.Helmet());
	public static final RegistryObject<Item> GRAY_PADDED_SET_CHESTPLATE = REGISTRY.register("gray_padded_set_chestplate", () -> new GrayPaddedSetItem.Chestplate());
	public static final RegistryObject<Item> TEUTONIC_SHIELD = REGISTRY.register("teutonic_shield", () -> new TeutonicShieldItem());
	// DIRTH_PATH_SLAB keeps its spelling only as a field name. The item id comes from the block's
	// own id through block(), so the field can be renamed without affecting saves, but the block's
	// id cannot.
	public static final RegistryObject<Item> DIRT_SLAB = block(DeliverantiaModBlocks.DIRT_SLAB);
	public static final RegistryObject<Item> DIRTH_PATH_SLAB = block(DeliverantiaModBlocks.DIRTH_PATH_SLAB);
	// Each block variant, such as LARGE_BELL, LARGE_BELL_WALL and LARGE_BELL_UP, is its own block
	// and so gets its own block item here. A variant block left out of this list would still exist
	// as a block but would have no item form.
	public static final RegistryObject<Item> LARGE_BELL = block(DeliverantiaModBlocks.LARGE_BELL);
	public static final RegistryObject<Item> STONE_FORGE = block(DeliverantiaModBlocks.STONE_FORGE);
	public static final RegistryObject<Item> LARGE_BELL_WALL = block(DeliverantiaModBlocks.LARGE_BELL_WALL);
	public static final RegistryObject<Item> LARGE_BELL_UP = block(DeliverantiaModBlocks.LARGE_BELL_UP);
	public static final RegistryObject<Item> STONE_FORGE_ON = block(DeliverantiaModBlocks.STONE_FORGE_ON);
	public static final RegistryObject<Item> STEEL_BAR = block(DeliverantiaModBlocks.STEEL_BAR);
	public static final RegistryObject<Item> HOT_STEEL_BAR = block(DeliverantiaModBlocks.HOT_STEEL_BAR);
	public static final RegistryObject<Item> SILVER_CAMELIA_TAB = REGISTRY.register("silver_camelia_tab", () -> new SilverCameliaTabItem());
	public static final RegistryObject<Item> GROSCHEN = REGISTRY.register("groschen", () -> new GroschenItem());
	// HOT_STEEL_BAR through HOT_STEEL_BAR_7, and the _BROKE_ entries further down, are separate
	// numbered blocks. Each is wrapped in its own BlockItem, so each also exists as an item.
	public static final RegistryObject<Item> HOT_STEEL_BAR_2 = block(DeliverantiaModBlocks.HOT_STEEL_BAR_2);
	public static final RegistryObject<Item> BLACKSMITH_HAMMER = REGISTRY.register("blacksmith_hammer", () -> new BlacksmithHammerItem());
	public static final RegistryObject<Item> HOT_STEEL_BAR_3 = block(DeliverantiaModBlocks.HOT_STEEL_BAR_3);
	public static final RegistryObject<Item> HOT_STEEL_BAR_4 = block(DeliverantiaModBlocks.HOT_STEEL_BAR_4);
	public static final RegistryObject<Item> HOT_STEEL_BAR_5 = block(DeliverantiaModBlocks.HOT_STEEL_BAR_5);
	public static final RegistryObject<Item> HOT_STEEL_BAR_6 = block(DeliverantiaModBlocks.HOT_STEEL_BAR_6);
	public static final RegistryObject<Item> HOT_STEEL_BAR_7 = block(DeliverantiaModBlocks.HOT_STEEL_BAR_7);
	public static final RegistryObject<Item> HOT_SWORD_BLADE = REGISTRY.register("hot_sword_blade", () -> new HotSwordBladeItem());
	public static final RegistryObject<Item> ROUGH_BLADE = REGISTRY.register("rough_blade", () -> new RoughBladeItem());
	public static final RegistryObject<Item> LAPISLAZULI_DUST = REGISTRY.register("lapislazuli_dust", () -> new LapislazuliDustItem());
	public static final RegistryObject<Item> HILT = REGISTRY.register("hilt", () -> new HiltItem());
	public static final RegistryObject<Item> CASTILE_SURCOAT_CHESTPLATE = REGISTRY.register("castile_surcoat_chestplate", () -> new CastileSurcoatItem.Chestplate());
	public static final RegistryObject<Item> CASTILE_SURCOAT_LEGGINGS = REGISTRY.register("castile_surcoat_leggings", () -> new CastileSurcoatItem.Leggings());
	public static final RegistryObject<Item> WOODEN_SHIELD = REGISTRY.register("wooden_shield", () -> new WoodenShieldItem());
	public static final RegistryObject<Item> VANATROUGHT_HERALDIC_DESIGN = REGISTRY.register("vanatrought_heraldic_design", () -> new VanatroughtHeraldicDesignItem());
	public static final RegistryObject<Item> KASER_HOUSE_HERALDIC_DESIGN = REGISTRY.register("kaser_house_heraldic_design", () -> new KaserHouseHeraldicDesignItem());
	public static final RegistryObject<Item> TEUTONIC_HERALDIC_DESIGN = REGISTRY.register("teutonic_heraldic_design", () -> new TeutonicHeraldicDesignItem());
	// RAW_SILVER and its two phase entries follow the same rule: three distinct blocks, three
	// BlockItems, with names taken from the blocks.
	public static final RegistryObject<Item> RAW_SILVER = block(DeliverantiaModBlocks.RAW_SILVER);
	public static final RegistryObject<Item> RAW_SILVER_PHASE_2 = block(DeliverantiaModBlocks.RAW_SILVER_PHASE_2);
	public static final RegistryObject<Item> RAW_SILVER_PHASE_3 = block(DeliverantiaModBlocks.RAW_SILVER_PHASE_3);
	public static final RegistryObject<Item> BLACKSMITH_TONGS = REGISTRY.register("blacksmith_tongs", () -> new BlacksmithTongsItem());
	public static final RegistryObject<Item> COIN_BLANK = block(DeliverantiaModBlocks.COIN_BLANK);
	public static final RegistryObject<Item> COIN_BLANK_2 = block(DeliverantiaModBlocks.COIN_BLANK_2);
	public static final RegistryObject<Item> COIN_BLANK_3 = block(DeliverantiaModBlocks.COIN_BLANK_3);
	public static final RegistryObject<Item> SILVER_COSPEL_1 = block(DeliverantiaModBlocks.SILVER_COSPEL_1);
	public static final RegistryObject<Item> SILVER_COSPEL_2 = block(DeliverantiaModBlocks.SILVER_COSPEL_2);
	public static final RegistryObject<Item> GROSCHEN_DIE = block(DeliverantiaModBlocks.GROSCHEN_DIE);
	public static final RegistryObject<Item> HOT_STEEL_BAR_BROKE_1 = block(DeliverantiaModBlocks.HOT_STEEL_BAR_BROKE_1);
	public static final RegistryObject<Item> HOT_STEEL_BAR_BROKE_2 = block(DeliverantiaModBlocks.HOT_STEEL_BAR_BROKE_2);
	public static final RegistryObject<Item> HOT_STEEL_BAR_BROKE_3 = block(DeliverantiaModBlocks.HOT_STEEL_BAR_BROKE_3);
	public static final RegistryObject<Item> STEEL_BAR_2 = block(DeliverantiaModBlocks.STEEL_BAR_2);
	public static final RegistryObject<Item> STEEL_BLOCK = block(DeliverantiaModBlocks.STEEL_BLOCK);
	public static final RegistryObject<Item> BLUE_PENNANT = block(DeliverantiaModBlocks.BLUE_PENNANT);
	public static final RegistryObject<Item> BLACK_PENNANT = block(DeliverantiaModBlocks.BLACK_PENNANT);
	public static final RegistryObject<Item> RED_PENNANT = block(DeliverantiaModBlocks.RED_PENNANT);
	public static final RegistryObject<Item> LIME_BLOCK_H = block(DeliverantiaModBlocks.LIME_BLOCK_H);
	public static final RegistryObject<Item> DOWN_LOG_PALISADE = block(DeliverantiaModBlocks.DOWN_LOG_PALISADE);
	public static final RegistryObject<Item> UP_LOG_PALISADE = block(DeliverantiaModBlocks.UP_LOG_PALISADE);
	// Tent entries construct item classes directly rather than going through block(), so they are
	// not BlockItems of any DeliverantiaModBlocks entry.
	public static final RegistryObject<Item> WHITE_FIELD_TENT = REGISTRY.register("white_field_tent", () -> new WhiteFieldTentItem());
	public static final RegistryObject<Item> ALMS_BOX = block(DeliverantiaModBlocks.ALMS_BOX);
	public static final RegistryObject<Item> S_VANATROUGHT_FIELD_TENT = REGISTRY.register("s_vanatrought_field_tent", () -> new SVanatroughtFieldTentItem());
	public static final RegistryObject<Item> VANATROUGHT_ARCHER_SPAWN_EGG = REGISTRY.register("vanatrought_archer_spawn_egg",
			() -> new ForgeSpawnEggItem(DeliverantiaModEntities.VANATROUGHT_ARCHER, -16033638, -2499, new Item.Properties()));
	public static final RegistryObject<Item> S_VANATROUGHT_FIELD_TENT_2 = REGISTRY.register("s_vanatrought_field_tent_2", () -> new SVanatroughtFieldTent2Item());
	public static final RegistryObject<Item> S_VANATROUGHT_FIELD_TENT_3 = REGISTRY.register("s_vanatrought_field_tent_3", () -> new SVanatroughtFieldTent3Item());
	public static final RegistryObject<Item> ARROW_BARREL = block(DeliverantiaModBlocks.ARROW_BARREL);
	// This egg passes -1 for both color arguments, so both layers get the same value, unlike the
	// pair the other eggs use. SIEGE_LADDER_SPAWN_EGG at the end does the same.
	public static final RegistryObject<Item> VANATROUGHT_RAID_TENT_SPAWN_EGG = REGISTRY.register("vanatrought_raid_tent_spawn_egg",
			() -> new ForgeSpawnEggItem(DeliverantiaModEntities.VANATROUGHT_RAID_TENT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> MARTIN_ADVANCEMENT = REGISTRY.register("martin_advancement", () -> new MartinAdvancementItem());
	public static final RegistryObject<Item> VANATROUGHT_DEPLOYABLE_TENT = REGISTRY.register("vanatrought_deployable_tent", () -> new VanatroughtDeployableTentItem());
	public static final RegistryObject<Item> VANATROUGHT_DEPLOYABLE_TENT_2 = REGISTRY.register("vanatrought_deployable_tent_2", () -> new VanatroughtDeployableTent2Item());
	public static final RegistryObject<Item> VANATROUGHT_DEPLOYABLE_TENT_3 = REGISTRY.register("vanatrought_deployable_tent_3", () -> new VanatroughtDeployableTent3Item());
	public static final RegistryObject<Item> HEAVY_VANATROUGHT_KNIGHT_SPAWN_EGG = REGISTRY.register("heavy_vanatrought_knight_spawn_egg",
			() -> new ForgeSpawnEggItem(DeliverantiaModEntities.HEAVY_VANATROUGHT_KNIGHT, -16033638, -2499, new Item.Properties()));
	// HANDCANNON, HANDCANNON_CHARGE, BOMBARD, STONE_CANNONBALL and BOMBARD_RAMROD are separate
	// entries. Any link between them is not expressed in this registration.
	public static final RegistryObject<Item> LONGBOW = REGISTRY.register("longbow", () -> new LongbowItem());
	public static final RegistryObject<Item> HANDCANNON = REGISTRY.register("handcannon", () -> new HandcannonItem());
	public static final RegistryObject<Item> HANDCANNON_CHARGE = REGISTRY.register("handcannon_charge", () -> new HandcannonChargeItem());
	public static final RegistryObject<Item> BOMBARD = REGISTRY.register("bombard", () -> new BombardItem());
	public static final RegistryObject<Item> STONE_CANNONBALL = REGISTRY.register("stone_cannonball", () -> new StoneCannonballItem());
	public static final RegistryObject<Item> BOMBARD_RAMROD = REGISTRY.register("bombard_ramrod", () -> new BombardRamrodItem());
	public static final RegistryObject<Item> TAILOR_TABLE = block(DeliverantiaModBlocks.TAILOR_TABLE);
	public static final RegistryObject<Item> VANATROUGHT_HERALDIC_BANNER = REGISTRY.register("vanatrought_heraldic_banner", () -> new VanatroughtHeraldicBannerItem());
	public static final RegistryObject<Item> DILECTIO_SWORD = REGISTRY.register("dilectio_sword", () -> new DilectioSwordItem());
	public static final RegistryObject<Item> ROSE = block(DeliverantiaModBlocks.ROSE);
	public static final RegistryObject<Item> ONE_HUNDRED_VERSESFOR_NICOLETTE = REGISTRY.register("one_hundred_versesfor_nicolette",
			() -> new OneHundredVersesforNicoletteItem());
	public static final RegistryObject<Item> BRICK_LIME_BLOCK = block(DeliverantiaModBlocks.BRICK_LIME_BLOCK);
	public static final RegistryObject<Item> BLACK_NOBLE_CLOTHES_HELMET = REGISTRY.register("black_noble_clothes_helmet", () -> new BlackNobleClothesItem.Helmet());
	public static final RegistryObject<Item> BLACK_NOBLE_CLOTHES_CHESTPLATE = REGISTRY.register("black_noble_clothes_chestplate", () -> new BlackNobleClothesItem.Chestplate());
	public static final RegistryObject<Item> VANATROUGHT_TABARD_CHESTPLATE = REGISTRY.register("vanatrought_tabard_chestplate", () -> new VanatroughtTabardItem.Chestplate());
	public static final RegistryObject<Item> HIGH_SPRUCE_ARROW_SLIT = block(DeliverantiaModBlocks.HIGH_SPRUCE_ARROW_SLIT);
	public static final RegistryObject<Item> DOWN_SPRUCE_ARROW_SLIT = block(DeliverantiaModBlocks.DOWN_SPRUCE_ARROW_SLIT);
	public static final RegistryObject<Item> SPRUCE_MACHICOLATION = block(DeliverantiaModBlocks.SPRUCE_MACHICOLATION);
	public static final RegistryObject<Item> GATE_LEFT = block(DeliverantiaModBlocks.GATE_LEFT);
	public static final RegistryObject<Item> GATE_RIGHT = block(DeliverantiaModBlocks.GATE_RIGHT);
	// Each siege egg points at a different DeliverantiaModEntities handle. An entity type gets no
	// egg unless it has its own ForgeSpawnEggItem entry like these.
	public static final RegistryObject<Item> SIEGE_LADDER_VANATROUGHT_KNIGHT_SPAWN_EGG = REGISTRY.register("siege_ladder_vanatrought_knight_spawn_egg",
			() -> new ForgeSpawnEggItem(DeliverantiaModEntities.SIEGE_LADDER_VANATROUGHT_KNIGHT, -16033638, -2499, new Item.Properties()));
	public static final RegistryObject<Item> SIEGE_VANATROUGHT_GATE_BREAKER_SPAWN_EGG = REGISTRY.register("siege_vanatrought_gate_breaker_spawn_egg",
			() -> new ForgeSpawnEggItem(DeliverantiaModEntities.SIEGE_VANATROUGHT_GATE_BREAKER, -16033638, -2499, new Item.Properties()));
	public static final RegistryObject<Item> SIEGE_VANATROUGHT_ARCHER_SPAWN_EGG = REGISTRY.register("siege_vanatrought_archer_spawn_egg",
			() -> new ForgeSpawnEggItem(DeliverantiaModEntities.SIEGE_VANATROUGHT_ARCHER, -16033638, -2499, new Item.Properties()));
	public static final RegistryObject<Item> SIEGE_VANATROUGHT_PAVISE_BEARER_SPAWN_EGG = REGISTRY.register("siege_vanatrought_pavise_bearer_spawn_egg",
			() -> new ForgeSpawnEggItem(DeliverantiaModEntities.SIEGE_VANATROUGHT_PAVISE_BEARER, -16033638, -2499, new Item.Properties()));
	public static final RegistryObject<Item> SIEGE_LADDER_SPAWN_EGG = REGISTRY.register("siege_ladder_spawn_egg",
			() -> new ForgeSpawnEggItem(DeliverantiaModEntities.SIEGE_LADDER, -1, -1, new Item.Properties()));

	// Shared helper for every block item. It reads the block's id immediately, which a
	// RegistryObject has before registration, and defers block.get() into the supplier, because
	// the Block instance exists only after the block registry event. Forge fires that event before
	// the item event, so the supplier finds the block. The item is registered under the value that
	// m_135815_ returns for the block's id, so two blocks whose ids yield the same value would
	// collide here.
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// new Item.Properties() gives every block item default settings. A block item that needs
		// different properties cannot use this helper and needs its own registration.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	// Forge calls this once during client setup, after registries are filled, so get() on the
	// shield handles below succeeds here. Called any earlier, those calls would throw.
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run in parallel with other mods' setup. enqueueWork runs the
		// lambda later on the main thread, so these registrations do not race other mods' writes
		// to shared client state.
		event.enqueueWork(() -> {
			// Each line attaches a "blocking" predicate to one item. The function is taken from
			// ItemProperties.m_117829_ for Items.f_42740_ under the same key, so this item reports
			// "blocking" exactly as that item does. The predicate has an effect only if the item's
			// model file has overrides keyed on blocking.
			ItemProperties.register(VANATROUGHT_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(KASER_HOUSE_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(TEUTONIC_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// Items not listed here get no blocking predicate, whatever their class does, so their
			// models never switch on it. A new item that needs this predicate needs its own line
			// in this block.
			ItemProperties.register(WOODEN_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
