/*
 * Declares every block of the mod in one deferred register under the "deliverantia" namespace,
 * pairing each registry name with a supplier that builds that block's class. The suppliers are not
 * run when this class loads; Forge calls them when the block registry is filled, and only after
 * REGISTRY has been attached to the mod event bus. Other code reaches the blocks through the
 * RegistryObject fields, whose get() works only once that registration has happened.
 */
package net.mcreator.deliverantia.init;

import net.mcreator.deliverantia.block.AlmsBoxBlock;
import net.mcreator.deliverantia.block.ArrowBarrelBlock;
import net.mcreator.deliverantia.block.BlackPennantBlock;
import net.mcreator.deliverantia.block.BluePennantBlock;
import net.mcreator.deliverantia.block.BrickLimeBlockBlock;
import net.mcreator.deliverantia.block.CoinBlank2Block;
import net.mcreator.deliverantia.block.CoinBlank3Block;
import net.mcreator.deliverantia.block.CoinBlankBlock;
import net.mcreator.deliverantia.block.DirtSlabBlock;
import net.mcreator.deliverantia.block.DirthPathSlabBlock;
import net.mcreator.deliverantia.block.DownLogPalisadeBlock;
import net.mcreator.deliverantia.block.DownSpruceArrowSlitBlock;
import net.mcreator.deliverantia.block.GateLeftBlock;
import net.mcreator.deliverantia.block.GateRightBlock;
import net.mcreator.deliverantia.block.GroschenDieBlock;
import net.mcreator.deliverantia.block.HighSpruceArrowSlitBlock;
import net.mcreator.deliverantia.block.HoSteelBar2Block;
import net.mcreator.deliverantia.block.HotSteelBar3Block;
import net.mcreator.deliverantia.block.HotSteelBar4Block;
import net.mcreator.deliverantia.block.HotSteelBar5Block;
import net.mcreator.deliverantia.block.HotSteelBar6Block;
import net.mcreator.deliverantia.block.HotSteelBar7Block;
import net.mcreator.deliverantia.block.HotSteelBarBlock;
import net.mcreator.deliverantia.block.HotSteelBarBroke1Block;
import net.mcreator.deliverantia.block.HotSteelBarBroke2Block;
import net.mcreator.deliverantia.block.HotSteelBarBroke3Block;
import net.mcreator.deliverantia.block.LargeBellBlock;
import net.mcreator.deliverantia.block.LargeBellUpBlock;
import net.mcreator.deliverantia.block.LargeBellWallBlock;
import net.mcreator.deliverantia.block.LimeBlockBlock;
import net.mcreator.deliverantia.block.LimeBlockCBlock;
import net.mcreator.deliverantia.block.LimeBlockHBlock;
import net.mcreator.deliverantia.block.LimeBlockLBlock;
import net.mcreator.deliverantia.block.LimeBlockRBlock;
import net.mcreator.deliverantia.block.LimeBlockVBlock;
import net.mcreator.deliverantia.block.LimeBlockXBlock;
import net.mcreator.deliverantia.block.LimeSlabBlock;
import net.mcreator.deliverantia.block.LimeStairsBlock;
import net.mcreator.deliverantia.block.PaviseDownBlock;
import net.mcreator.deliverantia.block.PaviseUpBlock;
import net.mcreator.deliverantia.block.RawSilverBlock;
import net.mcreator.deliverantia.block.RawSilverPhase2Block;
import net.mcreator.deliverantia.block.RawSilverPhase3Block;
import net.mcreator.deliverantia.block.RedPennantBlock;
import net.mcreator.deliverantia.block.RoseBlock;
import net.mcreator.deliverantia.block.SilverCospel1Block;
import net.mcreator.deliverantia.block.SilverCospel2Block;
import net.mcreator.deliverantia.block.SilverOreBlock;
import net.mcreator.deliverantia.block.SpruceMachicolationBlock;
import net.mcreator.deliverantia.block.SteelBar2Block;
import net.mcreator.deliverantia.block.SteelBarBlock;
import net.mcreator.deliverantia.block.SteelBlockBlock;
import net.mcreator.deliverantia.block.StoneForgeBlock;
import net.mcreator.deliverantia.block.StoneForgeOnBlock;
import net.mcreator.deliverantia.block.TailorTableBlock;
import net.mcreator.deliverantia.block.UpLogPalisadeBlock;
import net.mcreator.deliverantia.block.WeatheredYellowPlanksBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeliverantiaModBlocks {
	/**
	 * The namespace string becomes the first half of every block ID, so "lime_block" is registered
	 * as deliverantia:lime_block. Changing it changes every ID at once.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "deliverantia");

	/**
	 * Each string is a registry path and must be unique within this register, because Forge
	 * rejects a second registration under the same name. It must also use only lowercase letters,
	 * digits and a few symbols such as underscore. Renaming one changes the block's ID, so blocks
	 * already saved under the old ID are no longer matched and its resource files, which are
	 * looked up by name, must be renamed with it.
	 */
	public static final RegistryObject<Block> LIME_BLOCK = REGISTRY.register("lime_block", () -> new LimeBlockBlock());
	/**
	 * Each lambda builds a new instance when the registry asks for it. Constructing the block
	 * eagerly instead, outside the supplier, would create it before the registry is ready.
	 */
	public static final RegistryObject<Block> LIME_BLOCK_V = REGISTRY.register("lime_block_v", () -> new LimeBlockVBlock());
	public static final RegistryObject<Block> LIME_BLOCK_C = REGISTRY.register("lime_block_c", () -> new LimeBlockCBlock());
	public static final RegistryObject<Block> LIME_BLOCK_X = REGISTRY.register("lime_block_x", () -> new LimeBlockXBlock());
	public static final RegistryObject<Block> LIME_SLAB = REGISTRY.register("lime_slab", () -> new LimeSlabBlock());
	public static final RegistryObject<Block> LIME_STAIRS = REGISTRY.register("lime_stairs", () -> new LimeStairsBlock());
	public static final RegistryObject<Block> LIME_BLOCK_R = REGISTRY.register("lime_block_r", () -> new LimeBlockRBlock());
	public static final RegistryObject<Block> LIME_BLOCK_L = REGISTRY.register("lime_block_l", () -> new LimeBlockLBlock());
	/**
	 * The field name and the registry string are separate. Code refers to the field, while saves,
	 * commands and resource files use the string.
	 */
	public static final RegistryObject<Block> SILVER_ORE = REGISTRY.register("silver_ore", () -> new SilverOreBlock());
	public static final RegistryObject<Block> WEATHERED_YELLOW_PLANKS = REGISTRY.register("weathered_yellow_planks", () -> new WeatheredYellowPlanksBlock());
	/**
	 * Two separate registrations with two classes. Nothing in this register links them, so any
	 * pairing between them has to be kept by the block classes themselves.
	 */
	public static final RegistryObject<Block> PAVISE_DOWN = REGISTRY.register("pavise_down", () -> new PaviseDownBlock());
	public static final RegistryObject<Block> PAVISE_UP = REGISTRY.register("pavise_up", () -> new PaviseUpBlock());
	public static final RegistryObject<Block> DIRT_SLAB = REGISTRY.register("dirt_slab", () -> new DirtSlabBlock());
	public static final RegistryObject<Block> DIRTH_PATH_SLAB = REGISTRY.register("dirth_path_slab", () -> new DirthPathSlabBlock());
	/**
	 * Three bell entries, each with its own ID and class. A block placed under one ID stays that
	 * block unless code swaps it for another.
	 */
	public static final RegistryObject<Block> LARGE_BELL = REGISTRY.register("large_bell", () -> new LargeBellBlock());
	public static final RegistryObject<Block> STONE_FORGE = REGISTRY.register("stone_forge", () -> new StoneForgeBlock());
	public static final RegistryObject<Block> LARGE_BELL_WALL = REGISTRY.register("large_bell_wall", () -> new LargeBellWallBlock());
	public static final RegistryObject<Block> LARGE_BELL_UP = REGISTRY.register("large_bell_up", () -> new LargeBellUpBlock());
	public static final RegistryObject<Block> STONE_FORGE_ON = REGISTRY.register("stone_forge_on", () -> new StoneForgeOnBlock());
	/**
	 * Static fields initialize in declaration order, so entries are handed to REGISTRY in the
	 * order written here. Moving a line changes only that order, not any ID.
	 */
	public static final RegistryObject<Block> STEEL_BAR = REGISTRY.register("steel_bar", () -> new SteelBarBlock());
	public static final RegistryObject<Block> HOT_STEEL_BAR = REGISTRY.register("hot_steel_bar", () -> new HotSteelBarBlock());
	/**
	 * The registry path and the class name differ here, so search for the registry path when
	 * tracing this block's resources and the class name when tracing its code.
	 */
	public static final RegistryObject<Block> HOT_STEEL_BAR_2 = REGISTRY.register("hot_steel_bar_2", () -> new HoSteelBar2Block());
	public static final RegistryObject<Block> HOT_STEEL_BAR_3 = REGISTRY.register("hot_steel_bar_3", () -> new HotSteelBar3Block());
	public static final RegistryObject<Block> HOT_STEEL_BAR_4 = REGISTRY.register("hot_steel_bar_4", () -> new HotSteelBar4Block());
	public static final RegistryObject<Block> HOT_STEEL_BAR_5 = REGISTRY.register("hot_steel_bar_5", () -> new HotSteelBar5Block());
	public static final RegistryObject<Block> HOT_STEEL_BAR_6 = REGISTRY.register("hot_steel_bar_6", () -> new HotSteelBar6Block());
	public static final RegistryObject<Block> HOT_STEEL_BAR_7 = REGISTRY.register("hot_steel_bar_7", () -> new HotSteelBar7Block());
	/**
	 * Three raw silver IDs with three classes. As with the forge pair, any progression between
	 * them is carried out by replacing blocks, not by a property of one block.
	 */
	public static final RegistryObject<Block> RAW_SILVER = REGISTRY.register("raw_silver", () -> new RawSilverBlock());
	public static final RegistryObject<Block> RAW_SILVER_PHASE_2 = REGISTRY.register("raw_silver_phase_2", () -> new RawSilverPhase2Block());
	public static final RegistryObject<Block> RAW_SILVER_PHASE_3 = REGISTRY.register("raw_silver_phase_3", () -> new RawSilverPhase3Block());
	/**
	 * Coin blank, cospel and die entries are independent registrations. Adding a stage means
	 * adding a new class and a new unique registry path here.
	 */
	public static final RegistryObject<Block> COIN_BLANK = REGISTRY.register("coin_blank", () -> new CoinBlankBlock());
	public static final RegistryObject<Block> COIN_BLANK_2 = REGISTRY.register("coin_blank_2", () -> new CoinBlank2Block());
	public static final RegistryObject<Block> COIN_BLANK_3 = REGISTRY.register("coin_blank_3", () -> new CoinBlank3Block());
	public static final RegistryObject<Block> SILVER_COSPEL_1 = REGISTRY.register("silver_cospel_1", () -> new SilverCospel1Block());
	public static final RegistryObject<Block> SILVER_COSPEL_2 = REGISTRY.register("silver_cospel_2", () -> new SilverCospel2Block());
	public static final RegistryObject<Block> GROSCHEN_DIE = REGISTRY.register("groschen_die", () -> new GroschenDieBlock());
	/**
	 * The three broken hot steel bar blocks are registered like every other entry. Their numbering
	 * lives only in the names.
	 */
	public static final RegistryObject<Block> HOT_STEEL_BAR_BROKE_1 = REGISTRY.register("hot_steel_bar_broke_1", () -> new HotSteelBarBroke1Block());
	public static final RegistryObject<Block> HOT_STEEL_BAR_BROKE_2 = REGISTRY.register("hot_steel_bar_broke_2", () -> new HotSteelBarBroke2Block());
	public static final RegistryObject<Block> HOT_STEEL_BAR_BROKE_3 = REGISTRY.register("hot_steel_bar_broke_3", () -> new HotSteelBarBroke3Block());
	public static final RegistryObject<Block> STEEL_BAR_2 = REGISTRY.register("steel_bar_2", () -> new SteelBar2Block());
	public static final RegistryObject<Block> STEEL_BLOCK = REGISTRY.register("steel_block", () -> new SteelBlockBlock());
	/**
	 * Each pennant colour is its own block ID, so a new colour needs its own class and line rather
	 * than a parameter.
	 */
	public static final RegistryObject<Block> BLUE_PENNANT = REGISTRY.register("blue_pennant", () -> new BluePennantBlock());
	public static final RegistryObject<Block> BLACK_PENNANT = REGISTRY.register("black_pennant", () -> new BlackPennantBlock());
	public static final RegistryObject<Block> RED_PENNANT = REGISTRY.register("red_pennant", () -> new RedPennantBlock());
	/**
	 * This entry sits away from the other lime block variants. Its position affects only the
	 * registration order, not its ID or its behaviour.
	 */
	public static final RegistryObject<Block> LIME_BLOCK_H = REGISTRY.register("lime_block_h", () -> new LimeBlockHBlock());
	/**
	 * The down and up palisade pieces, like the pavise and arrow slit pairs, are two IDs. Keeping
	 * them consistent when placed or broken falls to their block classes.
	 */
	public static final RegistryObject<Block> DOWN_LOG_PALISADE = REGISTRY.register("down_log_palisade", () -> new DownLogPalisadeBlock());
	public static final RegistryObject<Block> UP_LOG_PALISADE = REGISTRY.register("up_log_palisade", () -> new UpLogPalisadeBlock());
	/**
	 * Utility blocks are registered the same way as decorative ones. Any menus or block entities
	 * they use must be registered in their own registers, not here.
	 */
	public static final RegistryObject<Block> ALMS_BOX = REGISTRY.register("alms_box", () -> new AlmsBoxBlock());
	public static final RegistryObject<Block> ARROW_BARREL = REGISTRY.register("arrow_barrel", () -> new ArrowBarrelBlock());
	public static final RegistryObject<Block> TAILOR_TABLE = REGISTRY.register("tailor_table", () -> new TailorTableBlock());
	public static final RegistryObject<Block> ROSE = REGISTRY.register("rose", () -> new RoseBlock());
	public static final RegistryObject<Block> BRICK_LIME_BLOCK = REGISTRY.register("brick_lime_block", () -> new BrickLimeBlockBlock());
	/**
	 * The high and down arrow slits and the machicolation each get their own class and ID.
	 */
	public static final RegistryObject<Block> HIGH_SPRUCE_ARROW_SLIT = REGISTRY.register("high_spruce_arrow_slit", () -> new HighSpruceArrowSlitBlock());
	public static final RegistryObject<Block> DOWN_SPRUCE_ARROW_SLIT = REGISTRY.register("down_spruce_arrow_slit", () -> new DownSpruceArrowSlitBlock());
	public static final RegistryObject<Block> SPRUCE_MACHICOLATION = REGISTRY.register("spruce_machicolation", () -> new SpruceMachicolationBlock());
	/**
	 * The left and right gates are separate blocks. Each needs a unique path, and renaming either
	 * changes its saved ID as described above.
	 */
	public static final RegistryObject<Block> GATE_LEFT = REGISTRY.register("gate_left", () -> new GateLeftBlock());
	public static final RegistryObject<Block> GATE_RIGHT = REGISTRY.register("gate_right", () -> new GateRightBlock());
}
