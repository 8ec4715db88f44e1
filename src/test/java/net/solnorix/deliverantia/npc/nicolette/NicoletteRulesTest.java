/*
 * Tests the rules behind Nicolette's jobs, partly in a loaded game and partly on objects built
 * directly: where the house search puts her home, how NicoletteWorldData grants and releases the
 * single narrative claim, how many letters a player can get, how the dialogue messages survive
 * encoding, which topics trust unlocks, what her menu choices do, when the tunnel job moves, and
 * how a player's blow starts her farewell. It borrows level, join, dev, press, drawn, screen,
 * chat, nicolette and letters from NicoletteJobsTest through a static import. Each search uses a
 * village far from the others and releases the claim afterwards, so every case starts with no home
 * on record.
 */
package net.solnorix.deliverantia.npc.nicolette;

import static net.solnorix.deliverantia.npc.nicolette.NicoletteJobsTest.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.launch.Launcher;
import net.solnorix.deliverantia.npc.nicolette.NicoletteDialogueNetwork.DialogueActionMessage;
import net.solnorix.deliverantia.npc.nicolette.NicoletteDialogueNetwork.OpenDialogueMessage;
import net.solnorix.deliverantia.npc.nicolette.NicoletteDialogueNetwork.SpokenDialogueMessage;
import net.solnorix.deliverantia.npc.nicolette.client.NicolettePoetryBookScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules under Nicolette's jobs: house site search, narrative claims, letter count, dialogue wire, trust locks, her actions and farewell. */
class NicoletteRulesTest {
	static final String SEARCH_NONE = "No se encontró un pueblo cercano para la casa de Nicolette. Se volverá a intentar más adelante.";
	static final String SEARCH_NO_SITE = "Se encontró un pueblo, pero todavía no hay un terreno seguro para la casa de Nicolette.";

	@BeforeAll
	static void loadGame() {
		Launcher.load();
		// level comes from NicoletteJobsTest through the static import, and that class's own
		// @BeforeAll does not run for this class, so the field is set here.
		NicoletteJobsTest.level = Launcher.level;
	}

	/** Columns x % 10 == 0, z % 10 == 0 around the village raised by `height` stone blocks: every footprint holds one. */
	static void bumps(BlockPos village, int height) {
		for (int x = -90; x <= 90; x += 10)
			for (int z = -90; z <= 90; z += 10)
				for (int y = 64; y < 64 + height; y++)
					level.m_7731_(village.m_7918_(x, y - 64, z), Blocks.f_50069_.m_49966_(), 3);
	}

	static void put(BlockPos pos, Block block) {
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	/** A village at the centre (none west of x = 0), and a newcomer spends 100 ticks near the village; gives the home found (or null) and what the player was told. */
	static BlockPos search(BlockPos village, List<String> told) {
		// Only a centre with positive x gets a village, so the (-9000, 9000) case has none at all.
		if (village.m_123341_() > 0)
			level.addVillage(village);
		ServerPlayer player = join("Searcher", village.m_123341_() + 5.5, village.m_123343_() + 5.5);
		Launcher.tick(100);
		// Messages are added to the caller's list, which houseSiteSearch shares across cases; it
		// clears the list before the steep case so SEARCH_NO_SITE must come from that case alone.
		player.messages.forEach(m -> told.add(m.getString()));
		BlockPos home = NicoletteWorldData.get(level).getHome();
		if (home != null) { // a player's blow sends her off for good and frees the record for the next case
			NicoletteEntity n = level.m_6443_(NicoletteEntity.class, new AABB(home).m_82400_(1.5D), e -> true).get(0);
			player.m_5706_(n);
			Launcher.tick(60);
			assertTrue(n.m_213877_());
			assertNull(NicoletteWorldData.get(level).getHome());
		}
		Launcher.server.m_6846_().remove(player);
		player.m_146870_();
		return home;
	}

	@Test
	void houseSiteSearch() {
		List<String> told = new ArrayList<>();
		assertNull(search(new BlockPos(-9000, 64, 9000), told)); // no village anywhere
		assertTrue(told.contains(SEARCH_NONE), told.toString());

		// The three rows place obstacles at the first two candidate points, (40, 0) and (37, 15)
		// from the centre, and expect the home at (28, 30), 2 blocks along z from the third point
		// (28, 28). The flat village's home (40, 2) shows the same 2-block offset.
		BlockPos flat = new BlockPos(6000, 64, 0); // flat: the first point, 40 blocks east
		assertEquals(flat.m_7918_(40, 0, 2), search(flat, told), told.toString());

		BlockPos cluttered = new BlockPos(12000, 64, 0); // a torch above ground, then bricks as ground: third point, grass is no obstacle
		put(cluttered.m_7918_(40, 2, 0), Blocks.f_50081_);
		put(cluttered.m_7918_(37, 0, 15), Blocks.f_50076_);
		put(cluttered.m_7918_(28, 0, 28), Blocks.f_50034_);
		assertEquals(cluttered.m_7918_(28, 0, 30), search(cluttered, told));

		BlockPos hilly = new BlockPos(18000, 64, 0); // 5-block steps everywhere: only the second, laxer pass takes the first point
		// Steps of 5 blocks fail the first pass everywhere, and the second, laxer pass accepts the
		// first point; steps of 9 fail both passes, so no home is set.
		bumps(hilly, 5);
		assertEquals(hilly.m_7918_(40, 0, 2), search(hilly, told));

		BlockPos steep = new BlockPos(24000, 64, 0); // 9-block steps everywhere: no site
		bumps(steep, 9);
		told.clear();
		assertNull(search(steep, told));
		assertTrue(told.contains(SEARCH_NO_SITE), told.toString());
	}

	@Test
	void narrativeClaimRules() {
		NicoletteWorldData data = new NicoletteWorldData();
		NicoletteEntity first = NicoletteRegistry.NICOLETTE.m_20615_(level), other = NicoletteRegistry.NICOLETTE.m_20615_(level);
		BlockPos.MutableBlockPos home = new BlockPos.MutableBlockPos(10, 64, 10);
		// The claim stores a copy of the position, so setting the mutable position to 0, 0, 0
		// afterwards leaves the recorded home at (10, 64, 10).
		assertTrue(data.mayClaim(first, home));
		home.m_122178_(0, 0, 0);
		assertEquals(new BlockPos(10, 64, 10), data.getHome()); // kept as a copy
		// The same Nicolette may claim again at 2 blocks along x, but not at an offset of (2, 0,
		// 1), so a diagonal offset that is 2 blocks along x is already too far.
		assertTrue(data.mayClaim(first, new BlockPos(12, 64, 10))); // the same one, two blocks off
		assertFalse(data.mayClaim(first, new BlockPos(12, 64, 11)));
		assertFalse(data.mayClaim(other, new BlockPos(10, 64, 10)));
		// Marking a Nicolette dead or released that does not hold the claim leaves the holder's
		// match unchanged.
		data.markDead(other);
		data.releaseAfterFarewell(other);
		assertTrue(data.matches(first)); // another one's death or farewell changes nothing
		// Once the holder is dead, no one may claim, yet the home is kept; only
		// releaseAfterFarewell on the holder clears it and lets another claim a new home.
		data.markDead(first);
		assertFalse(data.matches(first));
		assertFalse(data.mayClaim(first, new BlockPos(10, 64, 10)));
		assertFalse(data.mayClaim(other, new BlockPos(10, 64, 10)));
		assertEquals(new BlockPos(10, 64, 10), data.getHome());
		data.releaseAfterFarewell(first);
		assertNull(data.getHome());
		assertTrue(data.mayClaim(other, new BlockPos(50, 64, 50)));
		assertTrue(data.matches(other));
	}

	@Test
	void reloadedNarrativeNicoletteKeepsClaimHomeAndTrust() {
		ServerPlayer player = dev(700.5, 2.5);
		NicoletteEntity n = NicoletteRegistry.NICOLETTE.m_20615_(level);
		n.m_6034_(700.5, 64, 0.5);
		n.bindNarrativeHome(n.m_20183_());
		level.m_7967_(n);
		n.setTrust(player, 42);
		// The save-and-load round trip, with the old entity removed before the new one is added,
		// must keep the narrative flag, the home and the trust of 42, and, unlike the copy in
		// NicoletteJobsTest, the reloaded entity is not removed.
		CompoundTag saved = n.m_20240_(new CompoundTag());
		n.m_146870_(); // unloaded with its chunk
		NicoletteEntity reloaded = NicoletteRegistry.NICOLETTE.m_20615_(level);
		reloaded.m_20258_(saved);
		level.m_7967_(reloaded);
		try {
			assertFalse(reloaded.m_213877_());
			assertTrue(reloaded.isNarrativeSpawn());
			assertEquals(new BlockPos(700, 64, 0), reloaded.getHomePosition());
			player.m_36157_(reloaded, InteractionHand.MAIN_HAND);
			assertTrue(drawn().contains("Confianza 42/100"));
		} finally {
			// Releases the claim so later tests in either class find the narrative record free.
			NicoletteWorldData.get(level).releaseAfterFarewell(reloaded);
			reloaded.m_146870_();
		}
	}

	static ServerPlayer dies(ServerPlayer player) {
		player.m_6469_(level.m_269111_().m_269036_(null, null), 1000F);
		assertTrue(player.m_21224_());
		return Launcher.server.m_6846_().m_11236_(player, false);
	}

	@Test
	void letterCountAndReplacement() {
		BlockPos home = new BlockPos(120, 64, -35);
		ServerPlayer player = dies(join("Traveller", 800.5, 0.5)); // a death before any letter
		// A death before any letter does not count toward the replacement: the first delivery
		// succeeds, and losing the letter without dying earns nothing.
		assertTrue(NicoletteLetterDelivery.tryDeliver(player, home));
		assertEquals(1, letters(player, home));
		player.m_150109_().m_6211_(); // lost without dying: no replacement
		assertFalse(NicoletteLetterDelivery.tryDeliver(player, home));
		player = dies(player);
		assertTrue(NicoletteLetterDelivery.tryDeliver(player, home));
		player.m_150109_().m_6211_();
		// Only two letters are possible: after the second, neither a further death nor a return
		// with true brings a third.
		player = dies(player); // never a third
		assertFalse(NicoletteLetterDelivery.tryDeliver(player, home));
		player = Launcher.server.m_6846_().m_11236_(player, true); // back from the End: the count stays
		assertFalse(NicoletteLetterDelivery.tryDeliver(player, home));
		assertEquals(0, letters(player, home));

		ServerPlayer full = join("Packrat", 810.5, 0.5);
		for (int i = 0; i < full.m_150109_().f_35974_.size(); i++)
			full.m_150109_().f_35974_.set(i, new ItemStack(Items.f_42412_, 64));
		// With every main inventory slot full, delivery still reports success and drops the letter
		// as one item entity within 2 blocks of the player's box.
		assertTrue(NicoletteLetterDelivery.tryDeliver(full, home));
		assertEquals(0, letters(full, home));
		assertEquals(1, level.m_6443_(ItemEntity.class, full.m_20191_().m_82400_(2), e -> e.m_32055_().m_150930_(ValleyLetterRegistry.LETTER)).size(), "dropped at the player");
		for (ServerPlayer p : List.of(player, full)) {
			Launcher.server.m_6846_().remove(p);
			p.m_146870_();
		}
	}

	@Test
	void dialogueMessagesSurviveTheWire() {
		List<String> labels = new ArrayList<>();
		List<Integer> actions = new ArrayList<>();
		// Fourteen labels and actions go in and only the first 12 come back, so encoding or
		// decoding keeps at most 12 entries. Records compare by their components, so the lists are
		// compared by content.
		for (int i = 0; i < 14; i++) {
			labels.add("gui.deliverantia.nicolette.l" + i);
			actions.add(100 + i);
		}
		FriendlyByteBuf buf = new FriendlyByteBuf();
		OpenDialogueMessage.encode(new OpenDialogueMessage(77, "Nicolette Da Vallis", "¿Qué forjas hoy, niña?", 63, labels, actions), buf);
		OpenDialogueMessage open = OpenDialogueMessage.decode(buf);
		assertEquals(new OpenDialogueMessage(77, "Nicolette Da Vallis", "¿Qué forjas hoy, niña?", 63, labels.subList(0, 12), actions.subList(0, 12)), open);
		buf = new FriendlyByteBuf();
		SpokenDialogueMessage spoken = new SpokenDialogueMessage("dialogue.deliverantia.nicolette.forge.0", "El acero recuerda.", "Steel remembers.");
		SpokenDialogueMessage.encode(spoken, buf);
		assertEquals(spoken, SpokenDialogueMessage.decode(buf));
		buf = new FriendlyByteBuf();
		// 300000 lies outside the range of a short, so this round trip checks that the id keeps
		// its full int value.
		DialogueActionMessage.encode(new DialogueActionMessage(300000, 23), buf);
		assertEquals(new DialogueActionMessage(300000, 23), DialogueActionMessage.decode(buf));
	}

	/** Opens her menu (and "more" when the topic lives there). */
	static void menu(NicoletteEntity n, boolean more) {
		Launcher.player.m_36157_(n, InteractionHand.MAIN_HAND);
		if (more)
			press("Más asuntos...");
	}

	@Test
	void topicsStayLockedBelowTheirTrust() {
		dev(900.5, 2.5);
		NicoletteEntity n = nicolette(900.5, 0.5);
		// locked label, open label, trust needed, in the "more" menu, what opening it shows (a line: trust + 1; null: menu closed; book)
		Object[][] topics = { { "El valle  [10]", "Hablar del valle", 10, false, "Confianza 11/100" },
				{ "Asentura Vana  [20]", "Preguntar por Asentura Vana", 20, false, "Confianza 21/100" },
				{ "Personas  [40]", "Preguntar por los demás", 40, false, "Confianza 41/100" }, { "Revisar su equipo  [40]", "Revisar su equipo", 40, true, "Volver" },
				{ "Viajar juntas  [60]", "Sígueme", 60, true, null }, { "Recuerdos  [60]", "Recuerdos", 60, true, "Aceptar Dilectio" },
				{ "Cien versos  [75]", "Hablar de Cien versos", 75, true, "book" } };
		try {
			for (Object[] topic : topics) {
				String locked = (String) topic[0], open = (String) topic[1];
				int threshold = (Integer) topic[2];
				boolean more = (Boolean) topic[3];
				// Sets trust one below the threshold, so the topic shows its locked label;
				// pressing it gets "Todavía no.", returns to the main menu and leaves trust
				// unchanged.
				Launcher.runCommand("nicolette_confianza " + (threshold - 1));
				menu(n, more);
				assertTrue(drawn().contains(locked) && !drawn().contains(open), locked);
				press(locked);
				assertEquals("Nicolette Da Vallis: Todavía no.", chat().get(chat().size() - 1));
				assertTrue(drawn().containsAll(List.of("Hablar de la forja", "Confianza " + (threshold - 1) + "/100")), locked); // main menu, no trust gained
				// At exactly the threshold the topic shows its open label. A talk topic then
				// raises trust by one, for example 10 to 11; the other topics open their own
				// screen, close the dialogue ("Sígueme") or open the book.
				Launcher.runCommand("nicolette_confianza " + threshold);
				menu(n, more);
				assertTrue(drawn().contains(open) && !drawn().contains(locked), open);
				press(open);
				if (topic[4] == null)
					assertNull(screen(), open);
				else if (topic[4].equals("book"))
					assertInstanceOf(NicolettePoetryBookScreen.class, screen());
				else
					assertTrue(drawn().contains(topic[4]), open);
			}
		} finally {
			n.m_146870_();
			dev(0.5, 0.5);
		}
	}

	@Test
	void choicesMoveHerAndHandleEquipment() {
		ServerPlayer player = dev(1000.5, 2.5);
		NicoletteEntity n = nicolette(1000.5, 0.5);
		ItemStack worn = new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get());
		// The helmet starts at 40 through m_41721_, and the repair choice must bring m_41773_ back
		// to 0.
		worn.m_41721_(40);
		player.m_8061_(EquipmentSlot.HEAD, worn);
		ItemStack herHelmet = new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get());
		n.m_8061_(EquipmentSlot.HEAD, herHelmet);
		try {
			Launcher.runCommand("nicolette_confianza 100");
			menu(n, false);
			press("Revisar y reparar mi armadura");
			assertEquals(0, player.m_6844_(EquipmentSlot.HEAD).m_41773_());
			menu(n, true);
			press("Revisar su equipo");
			// She wears only a helmet, so only its removal is offered; taking it moves it to the
			// player's inventory, and the option disappears from the menu.
			assertTrue(drawn().contains("Quitar casco") && !drawn().contains("Quitar botas"));
			press("Quitar casco");
			assertTrue(n.m_6844_(EquipmentSlot.HEAD).m_41619_() && player.m_150109_().m_18949_(Set.of(DeliverantiaModItems.PLATE_ARMOR_HELMET.get())));
			assertFalse(drawn().contains("Quitar casco"));
			menu(n, true);
			press("Recuerdos");
			press("Aceptar Dilectio");
			assertTrue(player.m_150109_().m_18949_(Set.of(DeliverantiaModItems.DILECTIO_SWORD.get())));

			menu(n, true);
			press("Sígueme");
			// With the player moved 12 blocks away, following must bring her within 6 blocks in 60
			// ticks; after "Espera aquí" and a 30-block move, her x must stay within 2.5 blocks.
			player.m_6034_(1012.5, 64, 0.5);
			Launcher.tick(60);
			assertTrue(n.m_20270_(player) < 6, "follows: " + n.m_20270_(player));
			menu(n, true);
			press("Espera aquí");
			double x = n.m_20185_();
			player.m_6034_(1030.5, 64, 0.5);
			Launcher.tick(60);
			assertEquals(x, n.m_20185_(), 2.5, "waits");
		} finally {
			n.m_146870_();
			player.m_150109_().m_6211_();
			dev(0.5, 0.5);
		}
	}

	static BlockPos[] walls(BlockPos at) {
		// The fixed order north, south, east, west is the order of the list wallsAfterTicks
		// returns.
		return new BlockPos[] { at.m_121945_(Direction.NORTH), at.m_121945_(Direction.SOUTH), at.m_121945_(Direction.EAST), at.m_121945_(Direction.WEST) };
	}

	/** Whether each wall next to her (north, south, east, west; feet and head) still stands after 25 ticks. */
	static List<Boolean> wallsAfterTicks(BlockPos at) {
		Launcher.tick(25);
		List<Boolean> standing = new ArrayList<>();
		for (BlockPos wall : walls(at))
			standing.add(!level.m_8055_(wall).m_60795_() && !level.m_8055_(wall.m_7494_()).m_60795_());
		return standing;
	}

	@Test
	void tunnelWaitsForTheCommissioningPlayersBreak() {
		ServerPlayer player = dev(1200.5, 0.5), other = join("Bystander", 1202.5, 0.5);
		BlockPos at = new BlockPos(1200, 64, 3);
		NicoletteEntity n = nicolette(1200.5, 3.5);
		// Encloses her with two-high stone on all four sides, and lays three stones at z -4 for
		// the players to break.
		for (BlockPos wall : walls(at))
			for (BlockPos pos : new BlockPos[] { wall, wall.m_7494_() })
				put(pos, Blocks.f_50069_);
		for (int x = 1203; x <= 1205; x++)
			put(new BlockPos(x, 64, -4), Blocks.f_50069_);
		try {
			// Breaks made before any commission, or by a player other than the one who asked,
			// leave all four walls standing after 25 ticks.
			assertTrue(player.f_8941_.m_9280_(new BlockPos(1205, 64, -4))); // before any commission
			assertEquals(List.of(true, true, true, true), wallsAfterTicks(at));
			menu(n, false);
			press("Encargos");
			assertTrue(other.f_8941_.m_9280_(new BlockPos(1204, 64, -4))); // not the one who asked
			assertEquals(List.of(true, true, true, true), wallsAfterTicks(at));
			// The block at (1203, -4) lies 2.5 blocks east and 4.5 blocks north of the player at
			// (1200.5, 0.5), mostly north, so only her north wall is cut.
			assertTrue(player.f_8941_.m_9280_(new BlockPos(1203, 64, -4))); // mostly north of the player
			assertEquals(List.of(false, true, true, true), wallsAfterTicks(at));
		} finally {
			n.m_146870_();
			Launcher.server.m_6846_().remove(other);
			other.m_146870_();
			dev(0.5, 0.5);
		}
	}

	@Test
	void playersBlowStartsTheFarewellOthersHurt() {
		ServerPlayer player = dev(1100.5, 2.5);
		NicoletteEntity n = nicolette(1100.5, 0.5), hurt = nicolette(1104.5, 0.5);
		float health = n.m_21223_();
		// A player's blow deals no damage and starts the farewell. Thirty ticks later her alpha is
		// about 0.5; during the farewell she opens no dialogue and refuses damage, and after 30
		// more ticks she is removed.
		player.m_5706_(n);
		assertEquals(health, n.m_21223_());
		assertTrue(n.isFarewellActive());
		Launcher.tick(30);
		assertEquals(0.5F, n.getFarewellAlpha(0), 0.05F);
		Minecraft.m_91087_().m_91152_(null);
		player.m_36157_(n, InteractionHand.MAIN_HAND);
		assertNull(screen()); // no more talk
		assertFalse(n.m_6469_(level.m_269111_().m_269036_(null, null), 5F));
		Launcher.tick(30);
		assertTrue(n.m_213877_());
		// A Nicolette hurt by a non-player source loses the 5 health normally and starts no
		// farewell.
		hurt.m_6469_(level.m_269111_().m_269036_(null, null), 5F);
		assertEquals(health - 5, hurt.m_21223_(), 0.01F);
		assertFalse(hurt.isFarewellActive());
		hurt.m_146870_();
		dev(0.5, 0.5);
	}
}
