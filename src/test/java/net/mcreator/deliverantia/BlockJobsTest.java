/*
 * Drives the mod's blocks through the launcher's server level and player the way play does: items
 * are used through the player's game mode, time moves by launcher ticks, and results are read back
 * from block states, recorded sounds and particles, chat messages, effects and saved data. Every
 * test shares one level and one player, loaded once. The after-each hook removes other entities
 * and resets the player, but placed blocks stay, so each test keeps to its own coordinates. click
 * and place are the common entry points, and place sets the player's facing before it clicks.
 */
package net.mcreator.deliverantia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.deliverantia.block.entity.ArrowBarrelBlockEntity;
import net.mcreator.deliverantia.block.entity.LargeBellBlockEntity;
import net.mcreator.deliverantia.client.gui.ArrowBarrelGUIScreen;
import net.mcreator.deliverantia.entity.VanatroughtKnightEntity;
import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.mcreator.deliverantia.world.inventory.ArrowBarrelGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.launch.Launcher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's blocks placed and used as the host does, ticks run by the launcher. */
class BlockJobsTest {
	/**
	 * Shared by every test; filled once by load and never replaced.
	 */
	static ServerLevel level;
	static ServerPlayer player;

	@BeforeAll
	static void load() {
		// Must run first: level and player are read from the launcher's static fields, which exist
		// only after loading.
		Launcher.load();
		level = Launcher.level;
		player = Launcher.player;
	}

	@AfterEach
	void cleanUp() {
		// Mobs spawned by one test (zombies, knights, the raid controller) are removed so they
		// can't act during the next. Blocks are left in place, which is why each test uses
		// separate coordinates.
		for (Entity e : level.entities())
			if (e != player)
				e.m_146870_();
		// The player's own state is reset and it returns to facing 0 at (0.5, 64, 0.5), so a test
		// that moves or turns it (the knight test moves it to -40.5) doesn't carry over.
		player.m_150109_().m_6211_();
		player.m_6915_();
		player.m_146922_(0);
		player.m_6034_(0.5, 64, 0.5);
	}

	/** A right click on the top face of pos with the stack in the main hand, as the host's useItemOn. */
	static InteractionResult click(BlockPos pos, ItemStack stack) {
		// The same stack object is put in the hand and passed on, so counts and damage the game
		// mode changes show on the caller's stack; the tests rely on this when they check counts
		// after a click. The hit is the centre of pos on its top face, so a block item lands at
		// pos's upper neighbour.
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return player.f_8941_.m_7179_(player, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
	}

	/** Places the block's item on the floor at (x, 64, z), the player looking north. */
	static BlockPos place(Block block, int x, int z) {
		// 180 faces north, so blocks that turn toward the placer end up facing south, as the first
		// test checks.
		player.m_146922_(180);
		BlockPos pos = new BlockPos(x, 64, z);
		// The click goes on the block below, so the item lands at pos itself: place(b, 20, 20)
		// clicks (20, 63, 20) and b appears at (20, 64, 20).
		click(pos.m_7495_(), new ItemStack(block));
		return pos;
	}

	@Test
	void defensiveBlocksFaceThePlacerAndThePaviseStandsInTwoHalves() {
		Block[] blocks = { DeliverantiaModBlocks.DOWN_LOG_PALISADE.get(), DeliverantiaModBlocks.UP_LOG_PALISADE.get(), DeliverantiaModBlocks.HIGH_SPRUCE_ARROW_SLIT.get(),
				DeliverantiaModBlocks.DOWN_SPRUCE_ARROW_SLIT.get(), DeliverantiaModBlocks.SPRUCE_MACHICOLATION.get() };
		// Blocks go at x = 20, 22, 24, 26, 28 on z 20, two apart so no two touch.
		for (int i = 0; i < blocks.length; i++) {
			BlockState state = level.m_8055_(place(blocks[i], 20 + 2 * i, 20));
			assertTrue(state.m_60713_(blocks[i]));
			assertEquals(Direction.SOUTH, state.m_61143_(BlockStateProperties.f_61374_), blocks[i].toString());
			// each facing's shape is the opposite facing's turned half round
			for (Direction d : new Direction[] { Direction.NORTH, Direction.EAST })
				assertEquals(boxes(state.m_61124_(BlockStateProperties.f_61374_, d), false), boxes(state.m_61124_(BlockStateProperties.f_61374_, d.m_122424_()), true), blocks[i].toString());
		}
		// Two items: the first placement uses one and the second, failing one must leave it.
		ItemStack pavise = new ItemStack(DeliverantiaModItems.PAVISE.get(), 2);
		player.m_146922_(90); // looking west: the shield faces east
		// Clicking (20, 63, 24) puts the lower half at (20, 64, 24) and the upper half at (20, 65,
		// 24).
		assertTrue(click(new BlockPos(20, 63, 24), pavise).m_19077_());
		BlockPos down = new BlockPos(20, 64, 24);
		assertEquals(Direction.EAST, level.m_8055_(down).m_61143_(BlockStateProperties.f_61374_));
		assertTrue(level.m_8055_(down.m_7494_()).m_60713_(DeliverantiaModBlocks.PAVISE_UP.get()));
		assertEquals(Direction.EAST, level.m_8055_(down.m_7494_()).m_61143_(BlockStateProperties.f_61374_));
		// One item is used for both halves.
		assertEquals(1, pavise.m_41613_());
		// not where the upper half has no room
		level.m_7731_(new BlockPos(22, 65, 24), Blocks.f_50069_.m_49966_(), 3);
		// The block set at (22, 65, 24) fills the upper half's spot, so the click fails and (22,
		// 64, 24) stays air.
		assertEquals(InteractionResult.FAIL, click(new BlockPos(22, 63, 24), pavise));
		assertTrue(level.m_8055_(new BlockPos(22, 64, 24)).m_60795_());
		// the upper half without its lower half turns to air
		level.m_46961_(down, false);
		assertTrue(level.m_8055_(down.m_7494_()).m_60795_());
	}

	/**
	 * Collects a state's boxes at the origin as strings, so two shapes compare as sets regardless
	 * of box order, with %.3f rounding away float noise. When turned, the four horizontal bounds
	 * become 1 minus the opposite bound (1 - b3, 1 - b4, 1 - b1, 1 - b2), which is a half turn
	 * about the block centre; the two remaining bounds are appended unchanged. Example: bounds 0,
	 * 0, 0.25, 1 turned read 0.750, 0.000, 1.000, 1.000.
	 */
	static Set<String> boxes(BlockState state, boolean turned) {
		Set<String> out = new HashSet<>();
		for (AABB b : state.m_60651_(level, BlockPos.f_121853_, CollisionContext.m_82749_()).m_83299_())
			out.add(turned ? String.format("%.3f %.3f %.3f %.3f", 1 - b.f_82291_, 1 - b.f_82293_, 1 - b.f_82288_, 1 - b.f_82290_) + b.f_82289_ + b.f_82292_
					: String.format("%.3f %.3f %.3f %.3f", b.f_82288_, b.f_82290_, b.f_82291_, b.f_82293_) + b.f_82289_ + b.f_82292_);
		// An empty shape would make any two facings match trivially.
		assertFalse(out.isEmpty());
		return out;
	}

	@Test
	void palisadesAndPavisesBlockPathing() {
		// Created here only to ask each block for its path type; it is spawned further down.
		Mob zombie = EntityType.f_20501_.m_20615_(level);
		// A five-block wall along z 33, x 38 to 42: palisades on even x, lower pavise halves on
		// odd x.
		for (int x = 38; x <= 42; x++) {
			BlockPos pos = place(x % 2 == 0 ? DeliverantiaModBlocks.DOWN_LOG_PALISADE.get() : DeliverantiaModBlocks.PAVISE_DOWN.get(), x, 33);
			BlockState state = level.m_8055_(pos);
			assertEquals(BlockPathTypes.BLOCKED, state.m_60734_().getBlockPathType(state, level, pos, zombie), state.toString());
		}
		// The zombie starts north of the wall at z 30.5 and is sent to z 36.5, straight across the
		// wall's middle block at x 40.
		zombie.m_6034_(40.5, 64, 30.5);
		level.m_7967_(zombie);
		zombie.m_21573_().m_26519_(40.5, 64, 36.5, 0.3);
		// The check runs after every single tick, so even one tick spent inside a wall cell fails
		// the test.
		for (int t = 0; t < 300; t++) {
			Launcher.tick(1);
			BlockPos at = zombie.m_20183_();
			assertFalse(at.m_123343_() == 33 && at.m_123341_() >= 38 && at.m_123341_() <= 42, "walked through the wall at " + at);
		}
	}

	@Test
	void hotSteelBarsStandOnALitForgeAndTheHammerBreaksARuinedOne() {
		BlockPos forge = place(DeliverantiaModBlocks.STONE_FORGE_ON.get(), 40, 40);
		// Clicking the lit forge's top face places the bar directly above it.
		click(forge, new ItemStack(DeliverantiaModBlocks.HOT_STEEL_BAR.get()));
		BlockPos bar = forge.m_7494_();
		BlockState state = level.m_8055_(bar);
		assertTrue(state.m_60713_(DeliverantiaModBlocks.HOT_STEEL_BAR.get()));
		// The particle effect is client-side, so it is called directly and the particle is read
		// from the level's record.
		int before = level.particles.size();
		state.m_60734_().m_214162_(state, level, bar, level.f_46441_); // the client's animateTick
		// Exactly one particle, 0.03125 above the bar's block base: a bar at y 65 gives y
		// 65.03125.
		assertEquals(before + 1, level.particles.size());
		assertEquals(bar.m_123342_() + 0.03125, level.particles.get(before).y(), 1e-9);
		// the forge goes out: the bar falls to air
		level.m_7731_(forge, DeliverantiaModBlocks.STONE_FORGE.get().m_49966_(), 3);
		assertTrue(level.m_8055_(bar).m_60795_());

		BlockPos anvil = new BlockPos(44, 64, 40), ruined = anvil.m_7494_();
		level.m_7731_(anvil, Blocks.f_50322_.m_49966_(), 3);
		level.m_7731_(ruined, DeliverantiaModBlocks.HOT_STEEL_BAR_BROKE_3.get().m_49966_(), 3);
		// Any other item leaves the ruined bar standing.
		click(ruined, new ItemStack(Items.f_42416_));
		assertFalse(level.m_8055_(ruined).m_60795_(), "only the hammer breaks it");
		ItemStack hammer = new ItemStack(DeliverantiaModItems.BLACKSMITH_HAMMER.get());
		click(ruined, hammer);
		assertTrue(level.m_8055_(ruined).m_60795_());
		// One strike costs the hammer 5 damage and puts its item on the player's cooldown.
		assertEquals(5, hammer.m_41773_());
		assertTrue(player.m_36335_().m_41519_(hammer.m_41720_()));
	}

	@Test
	void coinBlanksStandOnlyOnAnAnvil() {
		BlockPos anvil = new BlockPos(60, 64, 40);
		level.m_7731_(anvil, Blocks.f_50323_.m_49966_(), 3);
		for (Block coin : new Block[] { DeliverantiaModBlocks.COIN_BLANK.get(), DeliverantiaModBlocks.SILVER_COSPEL_1.get() }) {
			ItemStack stack = new ItemStack(coin, 2);
			// Clicking the floor at (62, 63, 40) places nothing at (62, 64, 40); the blank needs
			// the anvil under it.
			click(new BlockPos(62, 63, 40), stack);
			assertTrue(level.m_8055_(new BlockPos(62, 64, 40)).m_60795_());
			click(anvil, stack);
			assertTrue(level.m_8055_(anvil.m_7494_()).m_60713_(coin));
			assertEquals(1, stack.m_41613_());
			// Replacing the anvil removes the blank's support; the anvil is put back at 213 so the
			// next blank type starts the same way.
			level.m_7731_(anvil, Blocks.f_50069_.m_49966_(), 3);
			assertTrue(level.m_8055_(anvil.m_7494_()).m_60795_(), "off the anvil it falls");
			level.m_7731_(anvil, Blocks.f_50323_.m_49966_(), 3);
		}
	}

	@Test
	void theLargeBellChimesAtThreeTimesOfDayAndRingsWhenUsed() {
		BlockPos pos = place(DeliverantiaModBlocks.LARGE_BELL.get(), 80, 40);
		LargeBellBlockEntity bell = (LargeBellBlockEntity) level.m_7702_(pos);
		assertNotNull(bell);
		String[] chimes = { "three_large_bell", "eleven_large_bell", "seven_large_bell" };
		for (int i = 0; i < 3; i++) {
			// Each round starts 40 ticks before a chime: i = 0 gives 5960, i = 1 gives 11960, i =
			// 2 gives 18000 - 40 + 6000 = 23960, so the chimes fall at 6000, 12000 and 24000.
			level.m_8615_(6000L * (i + 1) - 40 + (i == 2 ? 6000 : 0));
			int before = level.sounds.size();
			// 35 ticks stop 5 before the chime; the next 25 cross it and must produce exactly one
			// sound, centred on the bell's x.
			Launcher.tick(35);
			assertTrue(level.sounds.subList(before, level.sounds.size()).isEmpty(), "silent before the hour");
			Launcher.tick(25);
			var rung = level.sounds.subList(before, level.sounds.size());
			assertEquals(1, rung.size(), chimes[i]);
			assertEquals("deliverantia:" + chimes[i], rung.get(0).sound().m_11660_().toString());
			assertEquals(pos.m_123341_() + 0.5, rung.get(0).x());
		}
		// a raid nearby finds the bell by its block entity
		Entity raid = DeliverantiaModEntities.VANATROUGHT_RAID_CONTROLLER.get().m_20615_(level);
		raid.m_6034_(70.5, 64, 40.5);
		level.m_7967_(raid);
		Entity soldier = DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get().m_20615_(level);
		soldier.getPersistentData().m_128362_("RaidOwner", raid.m_20148_());
		soldier.m_6034_(70.5, 64, 60.5);
		level.m_7967_(soldier);
		// At most 400 ticks, stopping as soon as the controller writes its bell key; the key must
		// hold the bell's position as m_121878_ encodes it.
		for (int t = 0; t < 400 && !raid.getPersistentData().m_128441_("RaidBellPosV2"); t++)
			Launcher.tick(1);
		assertEquals(pos.m_121878_(), raid.getPersistentData().m_128454_("RaidBellPosV2"));
		var played = Minecraft.m_91087_().m_91106_().played;
		int before = played.size();
		// An empty-hand use rings the bell, records the one-stroke sound on the block entity and
		// plays it once through the client's sound manager.
		click(pos, ItemStack.f_41583_);
		assertEquals("one_large_bell", bell.lastBellSound);
		assertEquals(before + 1, played.size());
		assertEquals("deliverantia:one_large_bell", played.get(before).m_7904_().toString());
	}

	@Test
	void theAlmsBoxBlessesForFiveGroschenAndLocksUntilTheBlessingEnds() {
		BlockPos box = place(DeliverantiaModBlocks.ALMS_BOX.get(), 100, 40);
		ItemStack coins = new ItemStack(DeliverantiaModItems.GROSCHEN.get(), 4);
		// Four coins are one short: nothing is taken and the refusal message is sent.
		click(box, coins);
		assertEquals(4, coins.m_41613_());
		assertTrue(player.messages.get(player.messages.size() - 1).getString().startsWith("Necesitas 5"));
		assertEquals(0, blessings());
		// With 12 coins, 5 are taken (12 - 5 = 7) and exactly one of the five effects is given.
		coins.m_41764_(12);
		click(box, coins);
		assertEquals(7, coins.m_41613_());
		assertEquals(1, blessings());
		// the lock is saved data: it holds after a save and reload
		level.m_8895_().m_78151_();
		level.m_8895_().dropLoaded();
		// While blessed, the box refuses and takes nothing.
		click(box, coins);
		assertEquals(7, coins.m_41613_());
		assertTrue(player.messages.get(player.messages.size() - 1).getString().startsWith("Ya recibiste"));
		// At most 61 rounds of 100 ticks (6100 ticks), ending early once no effect is left.
		for (int t = 0; t < 61 && blessings() > 0; t++)
			Launcher.tick(100);
		assertEquals(0, blessings());
		// Now a second payment goes through: 7 - 5 = 2.
		click(box, coins);
		assertEquals(2, coins.m_41613_(), "a new blessing once the last has ended");
	}

	/**
	 * Counts how many of the five effects the player has; the alms box tests expect 0 or 1.
	 */
	static int blessings() {
		int n = 0;
		for (MobEffect effect : new MobEffect[] { MobEffects.f_19616_, MobEffects.f_19605_, MobEffects.f_19595_, MobEffects.f_19600_, MobEffects.f_19598_ })
			n += player.m_21023_(effect) ? 1 : 0;
		return n;
	}

	@Test
	void theArrowBarrelOpensItsMenuOverItsOwnInventory() {
		BlockPos pos = place(DeliverantiaModBlocks.ARROW_BARREL.get(), 120, 40);
		ArrowBarrelBlockEntity barrel = (ArrowBarrelBlockEntity) level.m_7702_(pos);
		// An empty-hand use opens the menu on the server and its screen on the client.
		click(pos, ItemStack.f_41583_);
		ArrowBarrelGUIMenu menu = assertInstanceOf(ArrowBarrelGUIMenu.class, player.f_36096_);
		assertInstanceOf(ArrowBarrelGUIScreen.class, Minecraft.m_91087_().f_91080_);
		// Slot 4 of the menu is written and, once the menu is closed, read back from the barrel's
		// own inventory, so menu slots index that inventory directly.
		menu.f_38839_.get(4).m_5852_(new ItemStack(Items.f_42412_, 32));
		player.m_6915_();
		assertEquals(32, barrel.inventory.m_8020_(4).m_41613_());
		// Saved to a tag and loaded into a fresh block entity at the same position and state; the
		// item must survive.
		CompoundTag saved = barrel.m_187482_();
		ArrowBarrelBlockEntity reloaded = new ArrowBarrelBlockEntity(pos, level.m_8055_(pos));
		reloaded.m_142466_(saved);
		assertTrue(reloaded.inventory.m_8020_(4).m_150930_(Items.f_42412_));
		click(pos, ItemStack.f_41583_);
		assertEquals(32, player.f_36096_.f_38839_.get(4).m_7993_().m_41613_(), "reopened, the arrows are still there");
	}

	@Test
	void aVanatroughtKnightTargetingASurcoatedPlayerIsDisabled() {
		// Chest and legs both worn; the knight spawns 4 blocks south of the player.
		player.m_6034_(-40.5, 64, 40.5);
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
		VanatroughtKnightEntity knight = DeliverantiaModEntities.VANATROUGHT_KNIGHT.get().m_20615_(level);
		knight.m_6034_(-40.5, 64, 44.5);
		level.m_7967_(knight);
		// At most 100 ticks for the knight to target the player and so disable itself.
		for (int t = 0; t < 100 && !knight.m_21023_(DeliverantiaModMobEffects.V_DISABLE_ATTACK.get()); t++)
			Launcher.tick(1);
		assertTrue(knight.m_21023_(DeliverantiaModMobEffects.V_DISABLE_ATTACK.get()));
		// Two more ticks to drop the target, then 30 ticks in which it must neither retarget nor
		// hurt the player.
		Launcher.tick(2);
		assertNull(knight.m_5448_(), "the disabled knight drops the player");
		float health = player.m_21223_();
		Launcher.tick(30);
		assertNull(knight.m_5448_());
		assertEquals(health, player.m_21223_());
	}

	/** The disguise rule as a mob's setTarget posts it: chest and legs both, only an army mob is disabled; any mob targeting the army is. */
	@Test
	void theDisguiseRule() {
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
		// Neither mob is added to the level: the rule runs inside the target call itself, with no
		// ticks in between.
		Mob knight = DeliverantiaModEntities.VANATROUGHT_KNIGHT.get().m_20615_(level), zombie = EntityType.f_20501_.m_20615_(level);
		knight.m_6710_(player);
		assertFalse(knight.m_21023_(DeliverantiaModMobEffects.V_DISABLE_ATTACK.get()), "chest only");
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
		zombie.m_6710_(player);
		assertFalse(zombie.m_21023_(DeliverantiaModMobEffects.V_DISABLE_ATTACK.get()), "not of the army");
		zombie.m_6710_(knight);
		assertTrue(zombie.m_21023_(DeliverantiaModMobEffects.V_DISABLE_ATTACK.get()), "targeting the army");
		knight.m_6710_(player);
		assertTrue(knight.m_21023_(DeliverantiaModMobEffects.V_DISABLE_ATTACK.get()));
	}
}
