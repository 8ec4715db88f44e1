/*
 * Runs the mod's soldier, tent and bombard behaviour in a server world loaded by Launcher. Each
 * test works at its own far x coordinate so its entities cannot reach one another. The static
 * level and player are set once in load. clean runs after every test and resets the shared state,
 * so the tests do not depend on their run order. spawn places entities at y 64, useOnFloor aims an
 * item at the floor block at y 63 below, and near searches a tall box around a point for what was
 * placed or fired.
 */
package net.mcreator.deliverantia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.launch.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.solnorix.deliverantia.bombard.BombardCannonballEntity;
import net.solnorix.deliverantia.bombard.BombardEntity;
import net.solnorix.deliverantia.siegetest.EnemyBombardEntity;
import net.solnorix.deliverantia.siegetest.EnemyCannonballEntity;
import net.solnorix.deliverantia.siegetest.SiegeTestRegistry;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Soldiers, tents and bombards, each spot far from the others and from the player's home. */
class SoldierJobsTest {
	/**
	 * Shared by every test and set only in load, so load must run before any helper touches them.
	 */
	static ServerLevel level;
	static ServerPlayer player;

	@BeforeAll
	static void load() {
		Launcher.load();
		level = Launcher.level;
		player = Launcher.player;
	}

	@AfterEach
	void clean() {
		// Removes everything but the player, including tents, guns and balls, so later counts from
		// near see only the current test's own entities.
		for (Entity e : level.entities())
			if (e != player)
				e.m_146870_();
		// Resets what the tests change on the player: the inventory, the creative flag that
		// tentItems sets, the position and the health that the bombard test checks for a drop.
		player.m_150109_().m_6211_();
		player.m_150110_().f_35937_ = false;
		player.m_6034_(0.5, 64, 0.5);
		player.m_21153_(player.m_21233_());
		// Two tests switch to PEACEFUL, and restoring NORMAL here keeps a failed assertion from
		// carrying it into later tests.
		level.setDifficulty(Difficulty.NORMAL);
	}

	static <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		// The block position is built from the doubles at y 64, the height the tests later assert
		// for placed entities; the generic return lets callers keep the concrete mob class.
		return type.m_262496_(level, BlockPos.m_274561_(x, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	static <T extends Entity> List<T> near(Class<T> type, double x, double z, double r) {
		// The box always spans y 0 to 200, so r bounds only x and z; the predicate accepts every
		// entity of the class.
		return level.m_6443_(type, new AABB(x - r, 0, z - r, x + r, 200, z + r), e -> true);
	}

	static InteractionResult useOnFloor(ItemStack stack, int x, int z) {
		// The stack goes into the main hand first because the use context names that hand; the
		// item's own use method is then called directly on the context.
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The floor block at y 63 is clicked on its top face, so whatever the item places lands at
		// y 64, as the tent and bombard tests assert.
		BlockPos floor = new BlockPos(x, 63, z);
		return stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(floor), Direction.UP, floor, false)));
	}

	static String id(ItemStack stack) {
		// An empty stack prints as a dash, so every kit string in checkBands holds exactly one
		// token per slot, even with an empty offhand.
		return stack.m_41619_() ? "-" : ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
	}

	@Test
	void knightsHurtByAPlayerCallNearbySoldiersOntoHim() {
		// Heavy stands about 8.5 blocks from the hurt knight, archer about 11.3 and far 23, so
		// only far lies beyond the call range.
		player.m_6034_(1000.5, 64, 0.5);
		Mob knight = spawn(DeliverantiaModEntities.VANATROUGHT_KNIGHT.get(), 1002, 0);
		Mob heavy = spawn(DeliverantiaModEntities.HEAVY_VANATROUGHT_KNIGHT.get(), 1008, 6);
		Mob archer = spawn(DeliverantiaModEntities.VANATROUGHT_ARCHER.get(), 1010, -8);
		Mob far = spawn(DeliverantiaModEntities.VANATROUGHT_KNIGHT.get(), 1025, 0);
		for (Mob m : List.of(knight, heavy, archer, far)) // every spawn wears a full kit
			for (EquipmentSlot slot : List.of(EquipmentSlot.MAINHAND, EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
				assertFalse(m.m_6844_(slot).m_41619_(), slot + " of " + m);
		// The first assertion confirms the blow landed before the others check who took the player
		// as target.
		player.m_5706_(knight);
		assertTrue(knight.m_21223_() < knight.m_21233_());
		assertSame(player, heavy.m_5448_());
		assertSame(player, archer.m_5448_());
		assertNull(far.m_5448_(), "beyond 16 blocks");
	}

	// rule: the loadout bands of both knights, out of 200, leave the constructor kit for the rest
	@Test
	void loadoutBandsGiveEachKitAtItsShare() {
		// Shared chest, legs and feet tokens; each key below lists six ids in the order main hand,
		// offhand, head, chest, legs, feet.
		String base = "vanatrought_surcoat_chestplate vanatrought_surcoat_leggings vanatrought_surcoat_boots";
		String plate = "faulded_cuirass_chestplate plate_armor_leggings plate_armor_boots";
		String tabard = "vanatrought_tabard_chestplate chain_armor_leggings chain_armor_boots";
		String tabardPlate = "vanatrought_tabard_chestplate plate_armor_leggings plate_armor_boots";
		// The knight's widths sum to 200 (80+20+20+20+20+13+7+20), so each width over 200 is that
		// kit's expected share; for example 80 means 40% of spawns.
		checkBands(DeliverantiaModEntities.VANATROUGHT_KNIGHT.get(), Map.of(
				"iron_sword - chain_armor_helmet " + base, 80, // no change
				"iron_sword - plate_armor_helmet " + base, 20,
				"iron_warhammer vanatrought_shield chain_armor_helmet " + base, 20,
				"iron_sword vanatrought_shield faulded_cuirass_helmet " + base, 20,
				"iron_sword - gray_padded_set_helmet gray_padded_set_chestplate plate_armor_leggings plate_armor_boots", 20,
				"iron_sword - plate_armor_helmet " + tabard, 13,
				"iron_sword - faulded_cuirass_helmet " + tabard, 7,
				"iron_warhammer - chain_armor_helmet " + tabard, 20));
		// The heavy knight's widths also sum to 200: 60 for the plate kit and 20 for most others,
		// with the 13 and 7 bands together taking 20.
		checkBands(DeliverantiaModEntities.HEAVY_VANATROUGHT_KNIGHT.get(), Map.of(
				"iron_sword - plate_armor_helmet " + plate, 60, // no change
				"vanatrus - faulded_cuirass_helmet " + plate, 20,
				"iron_warhammer vanatrought_shield chain_armor_helmet " + plate, 20,
				"vanatrus vanatrought_shield plate_armor_helmet " + plate, 20,
				"iron_sword - faulded_cuirass_2_helmet " + plate, 20,
				"vanoris_ranseur - faulded_cuirass_helmet " + plate, 13,
				"iron_warhammer vanatrought_shield faulded_cuirass_2_helmet " + tabardPlate, 7,
				"vanoris_ranseur - faulded_cuirass_2_helmet " + tabardPlate, 20,
				"vanatrus - faulded_cuirass_2_helmet " + tabardPlate, 20));
	}

	static void checkBands(EntityType<? extends Mob> type, Map<String, Integer> widths) {
		// With 2000 spawns a 10% band has a standard error of about 0.0067, well inside the 0.045
		// tolerance below.
		int n = 2000;
		Map<String, Integer> seen = new HashMap<>();
		for (int i = 0; i < n; i++) {
			// Every spawn uses the same spot at x 3000 and is discarded right after it is read, so
			// the spot never fills up.
			Mob m = spawn(type, 3000, 0);
			// Builds the six-slot string in the same order as the keys and counts how often each
			// distinct kit appears.
			seen.merge(String.join(" ", id(m.m_21205_()), id(m.m_21206_()), id(m.m_6844_(EquipmentSlot.HEAD)), id(m.m_6844_(EquipmentSlot.CHEST)),
					id(m.m_6844_(EquipmentSlot.LEGS)), id(m.m_6844_(EquipmentSlot.FEET))), 1, Integer::sum);
			m.m_146870_();
		}
		// Exact key equality fails on any kit the table does not list, and on a listed kit that
		// never appears, before any share is compared.
		assertEquals(widths.keySet(), seen.keySet());
		// Compares each observed fraction with width/200 within 0.045; for example the 7 band
		// expects 0.035, so any seen share up to 0.08 passes.
		widths.forEach((kit, width) -> assertEquals(width / 200.0, seen.get(kit) / (double) n, 0.045, kit));
	}

	// Shoots, then backs off a close target, slower once at half health
	@Test
	void archerShootsItsTargetAndBacksAwayWhenItComesClose() {
		// Two archer and zombie pairs 200 blocks apart; the second archer is later set to half
		// health so the two retreats can be compared.
		Mob[] archers = new Mob[2], zombies = new Mob[2];
		for (int i = 0; i < 2; i++) {
			// Each zombie spawns 14 blocks in +x from its archer.
			archers[i] = spawn(DeliverantiaModEntities.VANATROUGHT_ARCHER.get(), 5000 + 200 * i, 0);
			zombies[i] = spawn(EntityType.f_20501_, 5014 + 200 * i, 0);
			zombies[i].m_21557_(true);
		}
		// Both zombies start with the same value, so one reading serves as the baseline for both.
		float full = zombies[0].m_21223_();
		// Ticks until both zombies have lost health, giving up after 200 ticks; the assertions
		// then show which pair failed.
		for (int t = 0; t < 200 && (zombies[0].m_21223_() == full || zombies[1].m_21223_() == full); t++)
			Launcher.tick(1);
		for (int i = 0; i < 2; i++) {
			assertSame(zombies[i], archers[i].m_5448_());
			assertTrue(zombies[i].m_21223_() < full, "an arrow hit the zombie");
		}
		// Only archer 1 drops to half health, and the final check expects it to retreat less far.
		archers[1].m_21153_(archers[1].m_21233_() / 2);
		double[] gain = new double[2];
		Vec3[] close = new Vec3[2];
		for (int i = 0; i < 2; i++) {
			// Each zombie moves to 2 blocks in +x of its archer. gain starts at minus that
			// distance, so after the ticks it holds how much farther the archer has got from that
			// point.
			close[i] = archers[i].m_20182_().m_82520_(2, 0, 0);
			zombies[i].m_6034_(close[i].f_82479_, 64, close[i].f_82481_);
			gain[i] = -archers[i].m_20182_().m_82554_(close[i]);
		}
		// Six ticks to react; the distance thresholds below are set for this short window.
		Launcher.tick(6);
		for (int i = 0; i < 2; i++)
			gain[i] += archers[i].m_20182_().m_82554_(close[i]);
		// The full-health archer must gain more than 1 block and the half-health one more than
		// 0.3, and the first must gain at least 0.4 more than the second.
		assertTrue(gain[0] > 1.0 && gain[1] > 0.3 && gain[0] > gain[1] + 0.4, "backed away " + gain[0] + " / " + gain[1]);
	}

	// Every tent item on clear ground, on blocked ground, and in creative
	@ParameterizedTest
	@ValueSource(strings = {"s_vanatrought_field_tent:vanatrought_field_tent", "s_vanatrought_field_tent_2:vanatrought_field_tent_2",
			"s_vanatrought_field_tent_3:vanatrought_field_tent_3", "vanatrought_deployable_tent:vanatrought_deployable_1",
			"vanatrought_deployable_tent_2:vanatrought_deployable_2", "vanatrought_deployable_tent_3:vanatrought_deployable_3", "white_field_tent:field_tent"})
	void tentItemsPlaceTheirTentOnClearGround(String pair) {
		// Each parameter is item:entity, and both ids are looked up in the deliverantia namespace.
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("deliverantia", pair.split(":")[0]));
		EntityType<?> tent = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("deliverantia", pair.split(":")[1]));
		// Gives each pair a spot from x 7000 to 8960 in steps of 40, picked by the parameter's
		// hash.
		int x = 7000 + Math.abs(pair.hashCode() % 50) * 40;
		player.m_6034_(x + 30.5, 64, 0.5);
		ItemStack stack = new ItemStack(item, 3);
		// A block at y 66 beside the z 20 spot blocks that spot; using the item there must place
		// nothing and keep all 3 items.
		level.m_7731_(new BlockPos(x + 1, 66, 20), Blocks.f_50069_.m_49966_(), 3);
		useOnFloor(stack, x, 20);
		assertEquals(3, stack.m_41613_(), "blocked ground");
		assertTrue(near(Entity.class, x, 20, 3).isEmpty());
		// The clear spot at z 0 must take exactly one item and leave exactly one entity of the
		// expected tent type, standing at y 64.
		useOnFloor(stack, x, 0);
		assertEquals(2, stack.m_41613_());
		List<Entity> placed = near(Entity.class, x, 0, 3);
		assertEquals(1, placed.size());
		assertSame(tent, placed.get(0).m_6095_());
		assertEquals(64, placed.get(0).m_20186_(), 1e-6);
		// With the creative flag set, a second tent 10 blocks along is still placed, while the
		// count stays at 2.
		player.m_150110_().f_35937_ = true;
		useOnFloor(stack, x + 10, 0);
		assertEquals(2, stack.m_41613_(), "creative keeps the item");
		assertEquals(1, near(Entity.class, x + 10, 0, 3).size());
	}

	// Field tents call out two guards once, when a player comes near (never on peaceful)
	@ParameterizedTest
	@ValueSource(strings = {"vanatrought_field_tent:vanatrought_knight", "vanatrought_field_tent_2:heavy_vanatrought_knight", "vanatrought_field_tent_3:vanatrought_archer"})
	void fieldTentsSpawnTwoGuardsOnceWhenAPlayerComesNear(String pair) {
		// Each parameter is tent:guard; only the guard type is counted after spawning.
		EntityType<?> tent = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("deliverantia", pair.split(":")[0]));
		EntityType<?> guard = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("deliverantia", pair.split(":")[1]));
		// Spots from x 10000 in steps of 40, far from the tent item spots.
		int x = 10000 + Math.abs(pair.hashCode() % 50) * 40;
		spawn(tent, x, 0);
		// With the player 15 blocks away, the tent must still be alone within 5 blocks after 5
		// ticks.
		player.m_6034_(x + 15.5, 64, 0.5);
		Launcher.tick(5);
		assertEquals(1, near(Entity.class, x, 0, 5).size(), "no player near");
		// At 6 blocks the player counts as near, but on PEACEFUL the tent must still be alone.
		player.m_6034_(x + 6.5, 64, 0.5);
		level.setDifficulty(Difficulty.PEACEFUL);
		Launcher.tick(5);
		assertEquals(1, near(Entity.class, x, 0, 5).size(), "peaceful");
		// Back on NORMAL, guards are counted within 40 blocks because they may walk off in 20
		// ticks; exactly two means the tent did not spawn again on later ticks.
		level.setDifficulty(Difficulty.NORMAL);
		Launcher.tick(20);
		List<Entity> guards = near(Entity.class, x, 0, 40).stream().filter(e -> e.m_6095_() == guard).toList();
		assertEquals(2, guards.size());
	}

	@Test
	void soldiersPickTargetsByFactionAndNeverEachOther() {
		// First group: a raider, a knight and an archer, with a villager 6 blocks one way in x and
		// a zombie 6 blocks the other way.
		Mob raider = spawn(DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), 15000, 0);
		Mob knight = spawn(DeliverantiaModEntities.VANATROUGHT_KNIGHT.get(), 15000, 3);
		Mob archer = spawn(DeliverantiaModEntities.VANATROUGHT_ARCHER.get(), 15000, -3);
		Mob villager = spawn(EntityType.f_20492_, 15006, 0);
		Mob zombie = spawn(EntityType.f_20501_, 14994, 0);
		villager.m_21557_(true);
		zombie.m_21557_(true);
		Launcher.tick(30);
		// The raider picks the villager while the field soldiers pick the zombie, though the
		// soldiers stand closer to one another.
		assertSame(villager, raider.m_5448_());
		assertSame(zombie, knight.m_5448_());
		assertSame(zombie, archer.m_5448_());
		// The second group at x 17000 is out of the first group's reach: a golem, a raider and a
		// heavy knight 4 blocks from the raider.
		Mob golem = spawn(EntityType.f_20460_, 17006, 0);
		golem.m_21557_(true);
		Mob raider2 = spawn(DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), 17000, 0);
		Mob knight2 = spawn(DeliverantiaModEntities.HEAVY_VANATROUGHT_KNIGHT.get(), 17000, 4);
		Launcher.tick(30);
		assertSame(golem, raider2.m_5448_());
		assertNull(knight2.m_5448_(), "a golem is no foe of the field army, nor is a raider");
	}

	// The gate breaker is tested in siege/SiegeRulesTest (all four facings)

	@Test
	void playerBombardLoadsStepByStepAndFiresAfterTheFuse() {
		// The player faces +x, so the gun placed 2 blocks along faces that way too, and its ball
		// flies along +x toward the floor searched later.
		player.m_6034_(20000.5, 64, 0.5);
		player.m_146922_(-90); // facing +x
		ItemStack item = new ItemStack(DeliverantiaModItems.BOMBARD.get());
		useOnFloor(item, 20002, 0);
		// Placing the gun uses up the single bombard item.
		assertTrue(item.m_41619_());
		BombardEntity gun = near(BombardEntity.class, 20002, 0, 2).get(0);
		assertEquals(64, gun.m_20186_(), 1e-6);
		// Using an empty hand on the gun while looking 5 degrees down must CONSUME and copy the
		// look: barrel pitch -5 and the gun's m_146908_ at -90.
		player.m_146926_(5); // looking a little down
		assertEquals(InteractionResult.CONSUME, player.m_36157_(gun, InteractionHand.MAIN_HAND));
		assertEquals(-5, gun.getBarrelPitch(), 1e-6);
		assertEquals(-90, gun.m_146908_(), 1e-6);
		// A stack of 2 balls is used twice: the first try on the empty gun must PASS and leave it
		// EMPTY, since a ball only goes in after powder.
		ItemStack ball = new ItemStack(DeliverantiaModItems.STONE_CANNONBALL.get(), 2);
		// After each of the five items the gun must be in the state at the same index: ball
		// refused, powder, ball, ramrod, then the last item, which keeps it RAMMED and starts the
		// fuse.
		ItemStack[] steps = {ball, new ItemStack(Items.f_42403_, 2), ball, new ItemStack(DeliverantiaModItems.BOMBARD_RAMROD.get()), new ItemStack(Items.f_42409_)};
		int[] states = {BombardEntity.EMPTY, BombardEntity.POWDER, BombardEntity.BALL, BombardEntity.RAMMED, BombardEntity.RAMMED};
		for (int i = 0; i < steps.length; i++) {
			player.m_21008_(InteractionHand.MAIN_HAND, steps[i]);
			assertEquals(i == 0 ? InteractionResult.PASS : InteractionResult.CONSUME, player.m_36157_(gun, InteractionHand.MAIN_HAND), "step " + i);
			assertEquals(states[i], gun.getLoadState(), "step " + i);
		}
		// Only the second ball attempt took a ball, so one of the two is left.
		assertEquals(1, ball.m_41613_());
		// The fuse is 40 ticks: no ball after 39 ticks, exactly one on the 40th, and the gun goes
		// back to EMPTY.
		assertEquals(40, gun.getFuse());
		Launcher.tick(39);
		assertTrue(near(BombardCannonballEntity.class, 20030, 0, 40).isEmpty());
		Launcher.tick(1);
		assertEquals(1, near(BombardCannonballEntity.class, 20030, 0, 40).size());
		assertEquals(BombardEntity.EMPTY, gun.getLoadState());
		// After 60 more ticks the ball is gone, even within a 400-block search.
		Launcher.tick(60);
		assertTrue(near(BombardCannonballEntity.class, 20030, 0, 400).isEmpty());
		// Counts air blocks in the floor layer along the line of fire, x 20004 to 20119 and z -3
		// to 3; any hole shows that the ball struck the floor.
		int holes = 0;
		for (int x = 20004; x < 20120; x++)
			for (int z = -3; z <= 3; z++)
				if (level.m_8055_(new BlockPos(x, 63, z)).m_60795_())
					holes++;
		assertTrue(holes > 0, "the ball exploded in the floor");
	}

	@Test
	void enemyBombardShellsStructuresAndPlayersAndSparesTheArmy() {
		// The gun stands at x 25000 and the 5 x 4 wall 30 blocks along +x, with the gate breaker
		// at x 25028, just short of the wall.
		EnemyBombardEntity gun = spawn(SiegeTestRegistry.ENEMY_BOMBARD, 25000, 0);
		wall(Blocks.f_50652_, true);
		Mob knight = spawn(DeliverantiaModEntities.SIEGE_VANATROUGHT_GATE_BREAKER.get(), 25028, 0); // army by its tag only
		knight.m_21557_(true);
		// 150 ticks on PEACEFUL must leave the fuse at 0 and all 20 wall blocks standing.
		level.setDifficulty(Difficulty.PEACEFUL);
		Launcher.tick(150);
		assertEquals(0, gun.getFuse(), "never armed on peaceful");
		assertEquals(20, wall(Blocks.f_50652_, false));
		level.setDifficulty(Difficulty.NORMAL);
		int shots = 0;
		// Ticks for up to 300 ticks until a ball shows up within 40 blocks of the middle of the
		// line of fire; exactly one must be seen.
		for (int t = 0; t < 300 && shots == 0; t++) {
			Launcher.tick(1);
			shots = near(EnemyCannonballEntity.class, 25015, 0, 40).size();
		}
		assertEquals(1, shots, "aimed and fired at the wall");
		// After 40 ticks for the ball to land, the wall must have lost blocks while the breaker
		// near it keeps full health.
		Launcher.tick(40);
		assertTrue(wall(Blocks.f_50652_, false) < 20, "the wall was hit");
		assertEquals(knight.m_21233_(), knight.m_21223_(), "spared");
		// the wall out of the way, a player in range is shelled next, after the reload
		wall(Blocks.f_50016_, true);
		// With the wall filled with f_50016_ and out of the way, the player 40 blocks out becomes
		// the next target.
		player.m_6034_(25040.5, 64, 0.5);
		// The player must be unhurt for the first 300 ticks while the gun reloads, then be hit
		// within up to 500 more ticks.
		Launcher.tick(300);
		assertEquals(player.m_21233_(), player.m_21223_(), "still reloading");
		for (int t = 0; t < 500 && player.m_21223_() == player.m_21233_(); t++)
			Launcher.tick(1);
		assertTrue(player.m_21223_() < player.m_21233_(), "the player was shelled");
	}

	/** The 5 x 4 wall at x 25030: fills it with the block, or counts its blocks of that kind. */
	static int wall(Block block, boolean fill) {
		// The wall covers y 64 to 67 and z -2 to 2 at x 25030, 20 blocks. Fill mode returns 0, and
		// count mode returns how many of them match the block.
		int n = 0;
		for (int y = 64; y < 68; y++)
			for (int z = -2; z <= 2; z++)
				if (fill)
					level.m_7731_(new BlockPos(25030, y, z), block.m_49966_(), 3);
				else if (level.m_8055_(new BlockPos(25030, y, z)).m_60713_(block))
					n++;
		return n;
	}
}
