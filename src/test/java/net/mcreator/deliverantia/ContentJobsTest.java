/*
 * Checks content the mod places into shared game registries once the launcher has loaded it. It
 * covers the order of entries in the mod's creative tabs and the rose's place in the vanilla
 * natural-blocks tab, each villager profession's level-1 trades and job-site block, and the three
 * houses added to the plains village pool. The tests read state the launcher has already built
 * (Launcher.trades, Launcher.server, Launcher.level and Launcher.player). Only the pool test posts
 * an event: ServerAboutToStartEvent, used to show that the houses are added only once.
 */
package net.mcreator.deliverantia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModTabs;
import net.mcreator.deliverantia.init.DeliverantiaModVillagerProfessions;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.launch.Launcher;
import net.solnorix.deliverantia.npc.nicolette.NicoletteRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Creative tabs, trades, village houses. */
class ContentJobsTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/**
	 * Lists the tab's stacks from m_261235_ as their items, in order, so tests can check positions
	 * and compare the list directly.
	 */
	private static List<Item> entries(CreativeModeTab tab) {
		List<Item> items = new ArrayList<>();
		tab.m_261235_().forEach(stack -> items.add(stack.m_41720_()));
		return items;
	}

	@Test
	void tabsListTheirEntriesInOrderAndTheRoseJoinsNaturalBlocks() {
		List<Item> forge = entries(DeliverantiaModTabs.FORGE.get());
		// The forge tab must begin with the stone forge, the silver ore and the raw silver block,
		// in that order, and end with the dilectio sword.
		assertEquals(List.of(DeliverantiaModBlocks.STONE_FORGE.get().m_5456_(), DeliverantiaModBlocks.SILVER_ORE.get().m_5456_(), DeliverantiaModBlocks.RAW_SILVER.get().m_5456_()), forge.subList(0, 3));
		assertEquals(DeliverantiaModItems.DILECTIO_SWORD.get(), forge.get(forge.size() - 1));
		List<Item> vanatrought = entries(DeliverantiaModTabs.VANATROUGHT.get());
		assertEquals(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get(), vanatrought.get(0));
		assertTrue(vanatrought.contains(NicoletteRegistry.NICOLETTE_SPAWN_EGG));
		List<Item> vaincraft = entries(DeliverantiaModTabs.VAINCRAFT.get());
		assertEquals(DeliverantiaModBlocks.GATE_RIGHT.get().m_5456_(), vaincraft.get(vaincraft.size() - 1));
		// The vanilla tab is looked up in the creative-tab registry by the key of
		// CreativeModeTabs.f_256776_. Its entries must be the rose alone, and the check after it
		// makes sure the rose did not also end up in the forge tab.
		CreativeModeTab natural = BuiltInRegistries.<CreativeModeTab>get(Registries.f_279569_).m_7745_(CreativeModeTabs.f_256776_.m_135782_());
		assertEquals(List.of(DeliverantiaModBlocks.ROSE.get().m_5456_()), entries(natural));
		assertFalse(forge.contains(DeliverantiaModBlocks.ROSE.get().m_5456_()));
	}

	@Test
	void eachProfessionGetsItsListingsAndJobSiteAndAListingGivesItsOffer() {
		// Pairs each of the three professions with the block its job site should be; the charcoal
		// burner uses the vanilla block Blocks.f_50683_.
		Map<VillagerProfession, Block> sites = Map.of(DeliverantiaModVillagerProfessions.FORGE_SMITH.get(), DeliverantiaModBlocks.STONE_FORGE.get(),
				DeliverantiaModVillagerProfessions.TAILOR.get(), DeliverantiaModBlocks.TAILOR_TABLE.get(), DeliverantiaModVillagerProfessions.CHARCOAL_BURNER.get(), Blocks.f_50683_);
		sites.forEach((profession, block) -> {
			// Every profession needs at least one level-1 listing in the launcher's trade table.
			assertFalse(Launcher.trades.get(profession).get(1).isEmpty(), profession.toString());
			// Takes the first POI type whose block states include the block's default state;
			// orElseThrow fails the test when no POI type covers the block.
			PoiType poi = ForgeRegistries.POI_TYPES.getValues().stream().filter(p -> p.f_27325_().contains(block.m_49966_())).findFirst().orElseThrow();
			// Wraps that POI type in a Holder.Reference under its registry key, then asks the
			// profession's job-site predicate whether it accepts it.
			assertTrue(profession.f_219627_().test(new Holder.Reference<>(ResourceKey.m_135785_(ForgeRegistries.Keys.POI_TYPES, ForgeRegistries.POI_TYPES.getKey(poi)), () -> poi)), profession.toString());
		});
		VillagerTrades.ItemListing first = Launcher.trades.get(DeliverantiaModVillagerProfessions.FORGE_SMITH.get()).get(1).get(0);
		// The level's own random is passed in, and the checks on the result cover only items and
		// counts.
		MerchantOffer offer = first.m_213663_(Launcher.player, Launcher.level.f_46441_);
		// The forge smith's first listing must ask 8 of Items.f_151050_ and give 2 groschen.
		assertEquals(Items.f_151050_, offer.m_45352_().m_41720_());
		assertEquals(8, offer.m_45352_().m_41613_());
		assertEquals(DeliverantiaModItems.GROSCHEN.get(), offer.m_45368_().m_41720_());
		assertEquals(2, offer.m_45368_().m_41613_());
	}

	@SuppressWarnings("unchecked")
	@Test
	void theThreeHousesJoinThePlainsPoolOnce() throws Exception {
		// The plains houses pool as the running server's registries hold it, not a fresh copy from
		// data.
		StructureTemplatePool pool = Launcher.server.m_206579_().m_175515_(Registries.f_256948_).m_7745_(new ResourceLocation("minecraft", "village/plains/houses"));
		// The pool's private field f_210560_ is read by reflection to get the list that holds the
		// elements themselves, duplicates included.
		List<StructurePoolElement> templates = (List<StructurePoolElement>) ObfuscationReflectionHelper.findField(StructureTemplatePool.class, "f_210560_").get(pool);
		int before = templates.size();
		// At 13 the list already includes the mod's houses, which were added when the launcher
		// loaded.
		assertEquals(13, before);
		// Posting the server-start event again must not add the houses a second time, so the list
		// keeps its size.
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(Launcher.server));
		assertEquals(before, templates.size());
		for (String house : List.of("charcoal_burner_house", "tailor_house", "forge_smith_house")) {
			// Each house must be in the pool under its deliverantia id, and its template must load
			// with at least one block.
			assertTrue(templates.stream().anyMatch(t -> t.toString().contains("deliverantia:village/plains/houses/" + house)), house);
			StructureTemplate template = Launcher.level.m_215082_().m_230359_(new ResourceLocation("deliverantia", "village/plains/houses/" + house));
			assertNotNull(template);
			assertFalse(template.blocks().isEmpty(), house);
		}
	}
}
