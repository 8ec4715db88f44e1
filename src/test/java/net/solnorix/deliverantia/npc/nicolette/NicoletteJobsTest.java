/*
 * Exercises Nicolette's features end to end in a loaded game: the house placed near a village, the
 * rule that only one narrative copy stays, the letter command, the dialogue screen, the tunnel
 * job, the trust command, the poetry book and the helmet visor. house() runs the house search once
 * and caches the result in a static field, so every test that calls it shares the same visitor,
 * home and Nicolette. The other tests work at their own distant coordinates and remove what they
 * spawn in finally blocks. The client side is driven by reading the current screen, rendering it
 * into a GuiGraphics that collects its texts, and clicking buttons by their labels;
 * NicoletteRulesTest reuses these helpers and the level field through a static import.
 */
package net.solnorix.deliverantia.npc.nicolette;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.launch.Launcher;
import net.solnorix.deliverantia.npc.nicolette.client.NicoletteDialogueScreen;
import net.solnorix.deliverantia.npc.nicolette.client.NicolettePoetryBookScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Nicolette's house, her single narrative copy, the letter, dialogue, tunnel, trust command, poetry book, visor. */
class NicoletteJobsTest {
	/**
	 * Command replies are compared as exact strings, so any wording change in the mod must be
	 * mirrored in these constants.
	 */
	static final String RECEIVED = "Recibiste la Carta del valle. Sus coordenadas señalan la casa de Nicolette.";
	static final String NO_MORE = "Nicolette ya entregó las dos copias posibles de la Carta del valle.";
	static final BlockPos VILLAGE = new BlockPos(3000, 64, 0); // beyond Dev's search reach from the origin
	static ServerLevel level;

	/** What stood right after the house was placed: the player who found it, her home, the Nicolettes at home. */
	record House(ServerPlayer visitor, BlockPos home, List<NicoletteEntity> there) {
	}

	/**
	 * Stays null until the first house() call. Tests may run in any order, so each one calls
	 * house() rather than reading this field.
	 */
	static House house;

	@BeforeAll
	static void load() {
		Launcher.load();
		level = Launcher.level;
	}

	/** A player staying near a village for 100 ticks: the house search runs for them. Done once per game. */
	static House house() {
		if (house == null) {
			level.addVillage(VILLAGE);
			// The visitor starts about 10 blocks from the village on each axis, close enough for
			// the search to run for them during the 100 ticks.
			ServerPlayer visitor = join("Visitor", 3010.5, 10.5);
			Launcher.tick(100);
			BlockPos home = NicoletteWorldData.get(level).getHome();
			assertNotNull(home, "no house after 100 ticks near a village");
			// The Nicolettes within 1.5 blocks of home are captured right after placement, so a
			// later test that kills her does not change this list.
			house = new House(visitor, home, level.m_6443_(NicoletteEntity.class, new AABB(home).m_82400_(1.5D), n -> true));
		}
		return house;
	}

	static ServerPlayer join(String name, double x, double z) {
		ServerPlayer player = new ServerPlayer(level, name);
		player.m_6034_(x, 64, z);
		// Added to the server's player list so the game handles the new player like a joined one,
		// not just an entity in the level.
		Launcher.server.m_6846_().add(player);
		return player;
	}

	static NicoletteEntity nicolette(double x, double z) {
		NicoletteEntity n = NicoletteRegistry.NICOLETTE.m_20615_(level);
		n.m_6034_(x, 64, z);
		level.m_7967_(n);
		return n;
	}

	/** Dev moved to x, z with no screen open. */
	static ServerPlayer dev(double x, double z) {
		Launcher.player.m_6034_(x, 64, z);
		// Clears any open screen, so after dev() the next interaction decides what screen() shows.
		Minecraft.m_91087_().m_91152_(null);
		return Launcher.player;
	}

	static Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	static List<String> drawn() {
		// Renders the open screen into a fresh GuiGraphics and returns the texts it collected.
		// With no screen open, screen() is null and this throws.
		GuiGraphics graphics = new GuiGraphics();
		screen().m_88315_(graphics, 0, 0, 0);
		return graphics.texts();
	}

	/** Clicks the open screen where the button with this label is. */
	static void press(String label) {
		// Clicks the first widget whose plain-text label matches, 2 pixels inside its top-left
		// corner, then returns. If none matches, the test fails and lists the texts that were
		// drawn.
		for (GuiEventListener child : screen().m_6702_())
			if (child instanceof AbstractWidget button && button.m_6035_().getString().equals(label)) {
				screen().m_6375_(button.m_252754_() + 2, button.m_252907_() + 2, 0);
				return;
			}
		fail(label + " not among " + drawn());
	}

	/** What the client's chat got. */
	static List<String> chat() {
		// The client's chat as plain strings in arrival order; tests compare sizes before and
		// after an action to count new lines.
		return Minecraft.m_91087_().f_91074_.messages.stream().map(Component::getString).toList();
	}

	/**
	 * Counts inventory stacks, not items, that are the valley letter and whose HouseX and HouseZ
	 * tags equal home's x and z. The height is not compared.
	 */
	static int letters(ServerPlayer player, BlockPos home) {
		int count = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_150930_(ValleyLetterRegistry.LETTER) && stack.m_41783_().m_128451_("HouseX") == home.m_123341_() && stack.m_41783_().m_128451_("HouseZ") == home.m_123343_())
				count++;
		}
		return count;
	}

	@Test
	void houseAppearsNearTheVillageWithHerAndTheLetter() {
		House h = house();
		double dx = h.home().m_123341_() - VILLAGE.m_123341_(), dz = h.home().m_123343_() - VILLAGE.m_123343_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		// Horizontal distance only, in x and z; the house must sit between 38 and 74 blocks from
		// the village centre.
		assertTrue(distance >= 38 && distance <= 74, "house " + distance + " blocks from the village");
		// corner is the template's origin in the world (home minus 7, 1, 9), so each template
		// position maps to a world position by adding it to corner.
		BlockPos corner = h.home().m_7918_(-7, -1, -9);
		StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("deliverantia", "village/plains/houses/nicolette_house"));
		int placed = 0;
		for (StructureTemplate.StructureBlockInfo info : template.blocks())
			if (!info.state().m_60795_() && !info.pos().equals(new BlockPos(9, 0, 14))) {
				assertEquals(info.state(), level.m_8055_(corner.m_121955_(info.pos())), info.pos().toString());
				placed++;
			}
		// Requiring more than 100 matching blocks keeps an empty or nearly empty template from
		// passing the loop trivially.
		assertTrue(placed > 100, "house blocks: " + placed);
		assertTrue(level.m_8055_(corner.m_7918_(9, 0, 14)).m_60713_(Blocks.f_152481_));
		// Exactly one Nicolette stands at home, marked as the narrative spawn, bound to this
		// house, and the visitor holds exactly one letter pointing to it.
		assertEquals(1, h.there().size());
		assertTrue(h.there().get(0).isNarrativeSpawn());
		assertEquals(h.home(), h.there().get(0).getHomePosition());
		assertEquals(1, letters(h.visitor(), h.home()));
		assertTrue(h.visitor().messages.stream().anyMatch(m -> m.getString().startsWith("Una casa de tejado amarillo")));
	}

	@Test
	void secondNarrativeCopyIsDiscardedAndHerDeathRecorded() {
		House h = house();
		NicoletteEntity first = h.there().get(0), copy = NicoletteRegistry.NICOLETTE.m_20615_(level);
		copy.m_6034_(h.home().m_123341_() + 4.5, 64, h.home().m_123343_() + 0.5);
		// The copy is bound to a home 4 blocks from hers, and adding it to the level must remove
		// it at once, since the record already belongs to the first Nicolette.
		copy.bindNarrativeHome(copy.m_20183_());
		level.m_7967_(copy);
		assertTrue(copy.m_213877_());
		assertFalse(level.entities().contains(copy));
		NicoletteWorldData data = NicoletteWorldData.get(level);
		assertTrue(data.matches(first));
		// After she is killed, the record no longer matches her but still keeps her home, so no
		// new copy can take the house.
		first.m_6469_(level.m_269111_().m_269036_(null, null), 1000F);
		assertTrue(first.m_21224_());
		assertFalse(data.matches(first));
		assertEquals(h.home(), data.getHome());
		assertTrue(level.m_46470_(), "her death brings the storm");
	}

	@Test
	void twoLettersAtMostTheSecondAfterDyingWithOne() {
		BlockPos home = house().home();
		ServerPlayer dev = Launcher.player, reader = join("Reader", 600.5, 0.5);
		// runCommand runs as Launcher.player, so the reader is swapped in here and Dev is restored
		// in finally even when an assertion fails.
		Launcher.player = reader;
		try {
			assertEquals(List.of(RECEIVED), Launcher.runCommand("nicolette_carta"));
			// A second request is refused while the first letter is held, even though only one of
			// the two copies has been given out.
			assertEquals(List.of(NO_MORE), Launcher.runCommand("nicolette_carta")); // nothing while one is held
			assertEquals(1, letters(reader, home));
			ItemStack letter = reader.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(ValleyLetterRegistry.LETTER)).findFirst().orElseThrow();
			reader.m_6469_(level.m_269111_().m_269036_(null, null), 1000F);
			assertTrue(reader.m_21224_());
			// The player list returns a new ServerPlayer for the reader after death, and it has to
			// become Launcher.player so the next commands run as that object.
			Launcher.player = reader = Launcher.server.m_6846_().m_11236_(reader, false);
			reader.m_150109_().m_36054_(letter); // picks up the letter dropped where they died
			// Dying earned the second copy, but holding the old letter still blocks it; only after
			// the inventory is cleared is the second one given.
			assertEquals(List.of(NO_MORE), Launcher.runCommand("nicolette_carta")); // a replacement is due, but one is held
			reader.m_150109_().m_6211_();
			assertEquals(List.of(RECEIVED), Launcher.runCommand("nicolette_carta"));
			assertEquals(1, letters(reader, home));
		} finally {
			Launcher.server.m_6846_().remove(reader);
			reader.m_146870_();
			Launcher.player = dev;
		}
	}

	@Test
	void dialogueOpensAndAChoiceIsAnswered() {
		ServerPlayer player = dev(100.5, 2.5);
		NicoletteEntity n = nicolette(100.5, 0.5);
		try {
			int heard = chat().size();
			// Standing two blocks from her, the interaction opens her dialogue screen. Locked
			// topics show their trust threshold in brackets, as in "El valle  [10]".
			player.m_36157_(n, InteractionHand.MAIN_HAND);
			assertInstanceOf(NicoletteDialogueScreen.class, screen());
			List<String> texts = drawn();
			assertTrue(texts.containsAll(List.of("Nicolette Da Vallis", "Confianza 0/100", "Hablar de la forja", "El valle  [10]", "Despedirse")), texts.toString());
			assertEquals(heard + 1, chat().size()); // her greeting
			Screen menu = screen();
			press("Hablar de la forja");
			// Choosing a topic replaces the menu with a new screen, raises trust by one (0 to 1)
			// and adds one chat line that starts with her name.
			assertNotSame(menu, screen());
			assertTrue(drawn().contains("Confianza 1/100"));
			assertEquals(heard + 2, chat().size());
			assertTrue(chat().get(heard + 1).startsWith("Nicolette Da Vallis: "));
			press("Despedirse");
			// Choosing "Despedirse" closes the dialogue and leaves no screen open.
			assertNull(screen());
		} finally {
			n.m_146870_();
		}
	}

	@Test
	void tunnelGoesTowardTheNextBrokenBlock() {
		ServerPlayer player = dev(200.5, 2.5);
		NicoletteEntity n = nicolette(200.5, 0.5);
		// A two-high stone tunnel face runs from x 196 to 199 at z 0. broken is the block the
		// player breaks, and aside is a stone off that line that must survive.
		BlockPos broken = new BlockPos(196, 64, 2), aside = new BlockPos(200, 64, -1);
		try {
			for (int x = 196; x <= 199; x++)
				for (int y = 64; y <= 65; y++)
					level.m_7731_(new BlockPos(x, y, 0), Blocks.f_50069_.m_49966_(), 3);
			level.m_7731_(broken, Blocks.f_50069_.m_49966_(), 3);
			level.m_7731_(aside, Blocks.f_50069_.m_49966_(), 3);
			player.m_36157_(n, InteractionHand.MAIN_HAND);
			press("Encargos");
			// Per the code's own comment, this break lies west of the player. After 70 ticks the
			// columns at x 198 and 199 are clear, she has moved west into them, and the aside
			// block still stands.
			assertTrue(player.f_8941_.m_9280_(broken)); // west of the player
			Launcher.tick(70);
			for (int x = 198; x <= 199; x++)
				for (int y = 64; y <= 65; y++)
					assertTrue(level.m_8055_(new BlockPos(x, y, 0)).m_60795_(), x + "," + y);
			assertTrue(n.m_20185_() < 199.5, "she walked into her tunnel: " + n.m_20185_());
			assertFalse(level.m_8055_(aside).m_60795_());
		} finally {
			n.m_146870_();
			// The cleanup box covers every block this test placed, from (196, 64, -1) to (200, 65,
			// 2).
			for (BlockPos pos : BlockPos.m_121940_(new BlockPos(196, 64, -1), new BlockPos(200, 65, 2)))
				level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		}
	}

	@Test
	void trustCommandSetsTheNearestNicolette() {
		ServerPlayer player = dev(300.5, 0.5);
		NicoletteEntity near = nicolette(303.5, 0.5), far = nicolette(320.5, 0.5);
		try {
			// The command targets the nearest Nicolette: the one 3 blocks away gets 50, while the
			// one 20 blocks away keeps 0.
			assertEquals(List.of("Confianza con Nicolette: 50/100"), Launcher.runCommand("nicolette_confianza 50"));
			player.m_36157_(near, InteractionHand.MAIN_HAND);
			assertTrue(drawn().contains("Confianza 50/100"));
			player.m_36157_(far, InteractionHand.MAIN_HAND);
			assertTrue(drawn().contains("Confianza 0/100"));
			dev(-5000.5, 0.5);
			// 5000 blocks away no Nicolette is within the 64-block reach, so the command only
			// replies with this message.
			assertEquals(List.of("No hay una Nicolette a menos de 64 bloques."), Launcher.runCommand("nicolette_confianza 50"));
		} finally {
			near.m_146870_();
			far.m_146870_();
			dev(0.5, 0.5);
		}
	}

	@Test
	void poetryBookOpensAndTurnsPages() {
		ServerPlayer player = dev(400.5, 0.5);
		ItemStack book = new ItemStack(DeliverantiaModItems.ONE_HUNDRED_VERSESFOR_NICOLETTE.get());
		player.m_21008_(InteractionHand.MAIN_HAND, book);
		try {
			player.f_8941_.m_6261_(player, level, book, InteractionHand.MAIN_HAND);
			Screen bookScreen = screen();
			assertInstanceOf(NicolettePoetryBookScreen.class, bookScreen);
			List<String> spread = drawn();
			// The first spread shows pages 1 and 2, a forward arrow and no back arrow.
			assertTrue(spread.containsAll(List.of("Aldren Cole", "1", "2", ">")) && !spread.contains("<"), spread.toString());
			// A click three quarters across the screen and 20 pixels above its bottom turns
			// forward to pages 3 and 4; the same click at one quarter across turns back.
			bookScreen.m_6375_(bookScreen.f_96543_ * 3 / 4, bookScreen.f_96544_ - 20, 0);
			spread = drawn();
			assertTrue(spread.containsAll(List.of("Constellation", "3", "4", "<")) && !spread.contains("Aldren Cole"), spread.toString());
			bookScreen.m_6375_(bookScreen.f_96543_ / 4, bookScreen.f_96544_ - 20, 0);
			assertTrue(drawn().contains("Aldren Cole"));
		} finally {
			player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			dev(0.5, 0.5);
		}
	}

	static float visor(ItemStack helmet) {
		// Builds a plain humanoid model from a baked layer and asks the helmet's client extension
		// for the armor model it draws. The returned value is the f_104203_ of the head's child
		// part named "visor".
		HumanoidModel<?> plain = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171164_));
		HumanoidModel<?> model = IClientItemExtensions.of(helmet).getHumanoidArmorModel(Launcher.player, helmet, EquipmentSlot.HEAD, plain);
		return model.f_102808_.m_171324_("visor").f_104203_;
	}

	@Test
	void visorKeyFlipsTheWornHelmetsVisor() {
		ServerPlayer player = dev(500.5, 0.5);
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()));
		InputConstants.Key v = InputConstants.Type.KEYSYM.m_84895_(GLFW.GLFW_KEY_V);
		try {
			float closed = visor(player.m_6844_(EquipmentSlot.HEAD));
			// Each press of the V key mapping followed by one tick toggles HoundskullVisorOpen on
			// the worn helmet, and the visor angle moves by π/2 between closed and open.
			KeyMapping.m_90835_(v);
			Launcher.tick(1);
			// worn is read once and reused after the second press, so the later assertions check
			// that the same stack's tag and model changed back.
			ItemStack worn = player.m_6844_(EquipmentSlot.HEAD);
			assertTrue(worn.m_41783_().m_128471_("HoundskullVisorOpen"));
			assertEquals(closed - (float) Math.PI / 2, visor(worn), 1e-5F);
			KeyMapping.m_90835_(v);
			Launcher.tick(1);
			assertFalse(worn.m_41783_().m_128471_("HoundskullVisorOpen"));
			assertEquals(closed, visor(worn), 1e-5F);
		} finally {
			player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
			dev(0.5, 0.5);
		}
	}
}
