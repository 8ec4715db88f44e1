/*
 * Runs the mod's combat items and rules inside a loaded game world: handcannon reload, fuse and
 * shot, longbow draw, the sword guard, weapon-against-armor multipliers and the debug command,
 * bleeding and contusion, the knight's shield bash, archer friendly fire, and tooltips. Two
 * LivingHurtEvent listeners are registered once, at HIGHEST and LOWEST priority. They record every
 * hurt into the shared static hits list, holding the amount before and after the other listeners,
 * so a test can compare in with out to check a multiplier. Most tests work at their own x
 * coordinate (100, 200, 300 and so on). clean runs after each test and resets the player and the
 * hits list.
 */
package net.mcreator.deliverantia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.deliverantia.entity.VanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.VanatroughtKnightEntity;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.mcreator.deliverantia.item.HandcannonItem;
import net.mcreator.deliverantia.item.LongbowItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.launch.Launcher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The combat items and rules, driven as the host drives them. */
class CombatJobsTest {
	/** One hurt as the pipeline saw it: the amount entering LivingHurtEvent and what the listeners left. */
	static final class Hit {
		/**
		 * The entity passed to LivingHurtEvent, so hitOn can pick out one victim's hurts by
		 * identity.
		 */
		LivingEntity victim;
		/**
		 * The damage type id read from the event's source, for example "arrow" or
		 * "deliverantia.handcannon_shot".
		 */
		String type;
		/**
		 * out stays NaN when the LOWEST listener never ran, for example when the event was
		 * cancelled on the way, because both listeners pass false for receiving cancelled events;
		 * a NaN out fails any equality check against a number.
		 */
		float in, out = Float.NaN;
	}

	/**
	 * Shared by all tests in this class: the HIGHEST listener appends entries in the order hurts
	 * happen, and clean empties the list after each test.
	 */
	static final List<Hit> hits = new ArrayList<>();
	static ServerLevel level;
	static ServerPlayer player;

	@BeforeAll
	static void load() {
		// Boots the launcher's world once for the class; every test shares this level and this
		// player.
		Launcher.load();
		level = Launcher.level;
		player = Launcher.player;
		// HIGHEST runs before the mod's own hurt listeners, so in is the raw amount before any mod
		// scaling.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, LivingHurtEvent.class, e -> {
			Hit h = new Hit();
			h.victim = e.getEntity();
			h.type = e.getSource().m_19385_();
			h.in = e.getAmount();
			hits.add(h);
		});
		// Writes onto the newest entry, so it relies on this event's HIGHEST entry being last; a
		// hurt raised inside another hurt's listeners would break that pairing.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, LivingHurtEvent.class, e -> hits.get(hits.size() - 1).out = e.getAmount());
	}

	@AfterEach
	void clean() {
		// Acts on every entity except the player, so mobs spawned by one test do not reach the
		// next; blocks are not touched here, so tests that place blocks remove them themselves.
		for (Entity e : level.m_8583_())
			if (e != player)
				e.m_146870_();
		player.m_5810_();
		player.m_150109_().m_6211_();
		player.m_20260_(false);
		// The single tick lets the world apply the changes. The health reset and hits.clear come
		// after it, so hurts from that tick are dropped as well.
		Launcher.tick(1);
		player.m_21153_(20);
		hits.clear();
	}

	/**
	 * Puts the player at (x + 0.5, 64, 0.5) with yaw 0 and a fresh stack of the item in the main
	 * hand. It returns that same stack so tests can read its tag, damage and cooldown afterwards.
	 */
	static ItemStack hold(Item item, double x) {
		player.m_7678_(x + 0.5, 64, 0.5, 0, 0); // facing +z
		player.m_20256_(new Vec3(0, 0, 0));
		ItemStack stack = new ItemStack(item);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	/**
	 * Uses the main-hand item for the main hand and returns the result, so tests can assert
	 * CONSUME or FAIL.
	 */
	static InteractionResult use() {
		return player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
	}

	/**
	 * Creates the entity, gives it position (x, 64, z) and yaw yRot, adds it to the level and
	 * returns it typed as requested.
	 */
	static <T extends Entity> T spawn(EntityType<T> type, double x, double z, float yRot) {
		T e = type.m_20615_(level);
		e.m_7678_(x, 64, z, yRot, 0);
		// Living entities also pass yRot to m_5616_. The guard and knight tests depend on which
		// way a mob faces.
		if (e instanceof LivingEntity l)
			l.m_5616_(yRot);
		level.m_7967_(e);
		return e;
	}

	/** A sturdy villager (100 health) standing at (x, z). */
	static LivingEntity dummy(double x, double z, Item... armor) {
		// Yaw 180 faces -z, that is, back toward the player, because every dummy stands at a
		// larger z than the player's 0.5.
		LivingEntity v = spawn(EntityType.f_20492_, x, z, 180);
		// The max-health attribute is raised before health is set, so the 100 is not clamped to
		// the villager's smaller default maximum.
		v.m_21051_(Attributes.f_22276_).m_22100_(100);
		v.m_21153_(100);
		for (Item piece : armor)
			v.m_8061_(((net.minecraft.world.item.ArmorItem) piece).m_40402_(), new ItemStack(piece));
		return v;
	}

	/**
	 * Fails unless exactly one recorded hurt hit this victim. A missing hurt fails, and so does a
	 * doubled one, such as a shot applied twice.
	 */
	static Hit hitOn(LivingEntity victim) {
		List<Hit> on = hits.stream().filter(h -> h.victim == victim).toList();
		assertEquals(1, on.size(), "hurts of " + victim);
		return on.get(0);
	}

	/**
	 * Adds up the stack sizes of every inventory slot that holds the item, so ammunition split
	 * across slots still counts as one total.
	 */
	static int count(Item item) {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_150930_(item))
				n += player.m_150109_().m_8020_(i).m_41613_();
		return n;
	}

	/** Sets the victim's dice so that its next roll falls below the limit. */
	static void nextRollBelow(LivingEntity victim, float limit) {
		// Tries seeds 0, 1, 2… and stops at the first seed whose fresh RandomSource gives a first
		// float below the limit. It then reseeds the victim's random with that seed, so the
		// victim's next float is that same value, as long as nothing else draws from it first.
		// Floats lie in [0, 1), so a limit of 0 or less never ends the loop.
		for (long s = 0;; s++)
			if (RandomSource.m_216335_(s).m_188501_() < limit) {
				victim.m_217043_().m_188584_(s);
				return;
			}
	}

	static Item[] chain() {
		// The full chain set, helmet to boots; four mail pieces is the case that earns the +30%
		// arrow bonus.
		return new Item[] { DeliverantiaModItems.CHAIN_ARMOR_HELMET.get(), DeliverantiaModItems.CHAIN_ARMOR_CHESTPLATE.get(),
			DeliverantiaModItems.CHAIN_ARMOR_LEGGINGS.get(), DeliverantiaModItems.CHAIN_ARMOR_BOOTS.get() };
	}

	@Test
	void handcannonReloadsFiresAndWaterPutsOutTheFuse() {
		ItemStack gun = hold(DeliverantiaModItems.HANDCANNON.get(), 100);
		Item charge = DeliverantiaModItems.HANDCANNON_CHARGE.get();
		// Two charges: one for the first shot, and one for the reload before the water part of the
		// test.
		player.m_150109_().m_36054_(new ItemStack(charge, 2));
		assertEquals(InteractionResult.CONSUME, use());
		// After exactly RELOAD_TICKS the gun is still unloaded and no charge has been taken. The
		// next tick loads it and removes one charge, so the reload finishes on tick RELOAD_TICKS +
		// 1.
		Launcher.tick(HandcannonItem.RELOAD_TICKS);
		assertFalse(gun.m_41784_().m_128471_(HandcannonItem.TAG_LOADED));
		assertEquals(2, count(charge));
		Launcher.tick(1);
		assertTrue(gun.m_41784_().m_128471_(HandcannonItem.TAG_LOADED));
		assertEquals(1, count(charge));
		// The reload also ends the use, so the next use lights the fuse instead of reloading.
		assertFalse(player.m_6117_());

		// a plate-armored target 12 blocks ahead: the fuse burns 8 ticks, then the shot lands
		LivingEntity target = dummy(100.5, 12.5, DeliverantiaModItems.PLATE_ARMOR_CHESTPLATE.get());
		ItemStack chest = target.m_6844_(EquipmentSlot.CHEST);
		use();
		// The three ticks after the fuse cover the shot's 12-block flight.
		Launcher.tick(HandcannonItem.FUSE_TICKS + 3);
		Hit hit = hitOn(target);
		assertEquals("deliverantia.handcannon_shot", hit.type);
		// 28 is the raw amount entering the hurt event, the same figure the tooltip shows.
		assertEquals(28F, hit.in);
		// armor counts at 40%, once (the data must put handcannon_shot in minecraft:bypasses_armor)
		float expected = CombatRules.m_19272_(28F, target.m_21230_() * 0.4F, (float) target.m_21133_(Attributes.f_22285_) * 0.4F);
		assertEquals(expected, 100F - target.m_21223_(), 1e-4);
		// The target started at z 12.5, and the player faces +z, so the shot must push it more
		// than 2 blocks further away.
		assertTrue(target.m_20189_() - 12.5 > 2, "pushed back: " + target.m_20189_());
		// The worn chestplate took exactly 2 points of durability damage from the shot.
		assertEquals(2, chest.m_41773_());
		assertFalse(gun.m_41784_().m_128471_(HandcannonItem.TAG_LOADED));
		assertTrue(gun.m_41784_().m_128471_(HandcannonItem.TAG_SOOTY));
		// Firing puts the handcannon item on cooldown and sets the sooty tag, and it clears the
		// loaded tag.
		assertTrue(player.m_36335_().m_41519_(gun.m_41720_()));

		// reloaded and lit again, the fuse goes out when the player stands in water; the gun stays loaded
		Launcher.tick(HandcannonItem.SHOT_COOLDOWN_TICKS);
		use();
		Launcher.tick(HandcannonItem.RELOAD_TICKS + 1);
		assertEquals(0, count(charge));
		use();
		// The fuse burns for two ticks before water is placed at the player's feet, so it goes out
		// mid-burn, not before it is lit.
		Launcher.tick(2);
		BlockPos feet = player.m_20183_();
		level.m_7731_(feet, Blocks.f_49990_.m_49966_(), 3);
		Launcher.tick(HandcannonItem.FUSE_TICKS);
		assertFalse(player.m_6117_());
		assertTrue(gun.m_41784_().m_128471_(HandcannonItem.TAG_LOADED));
		assertEquals(InteractionResult.FAIL, use()); // a wet gun cannot be lit
		// Puts back the block taken from Blocks.f_50016_, because clean leaves blocks alone and
		// the water would otherwise stay at x 100.
		level.m_7731_(feet, Blocks.f_50016_.m_49966_(), 3);
	}

	@Test
	void longbowShotFollowsTheDrawAndMailTakesTheBonus() {
		hold(DeliverantiaModItems.LONGBOW.get(), 200);
		// Three of Items.f_42412_ as ammunition, which gives the count checks a known start of 3.
		player.m_150109_().m_36054_(new ItemStack(Items.f_42412_, 3));
		LivingEntity target = dummy(200.5, 8.5, chain());
		use();
		Launcher.tick(4); // power under 0.1: nothing fires, nothing is used
		// Releases the draw after only 4 ticks; the 50-block search then must find no arrow, and
		// the count must still be 3.
		player.m_21253_();
		assertTrue(level.m_6443_(AbstractArrow.class, player.m_20191_().m_82400_(50), a -> true).isEmpty());
		assertEquals(3, count(Items.f_42412_));

		use();
		// A 16-tick draw, which the speed check turns into getLongbowPowerForTime(16) times 3.6.
		Launcher.tick(16);
		player.m_21253_();
		List<AbstractArrow> arrows = level.m_6443_(AbstractArrow.class, player.m_20191_().m_82400_(50), a -> true);
		assertEquals(1, arrows.size());
		assertEquals(2, count(Items.f_42412_));
		AbstractArrow arrow = arrows.get(0);
		// The arrow's speed must match the bow's power curve to within 0.05.
		assertEquals(LongbowItem.getLongbowPowerForTime(16) * 3.6, arrow.m_20184_().m_82553_(), 0.05);
		// m_36789_ on the arrow must read exactly 3.25.
		assertEquals(3.25, arrow.m_36789_(), 1e-9);
		// Ten ticks cover the flight to the target 8 blocks ahead.
		Launcher.tick(10);
		Hit hit = hitOn(target);
		assertEquals("arrow", hit.type);
		assertEquals(hit.in * 1.3F, hit.out, 1e-4); // four mail pieces: +30%
		// m_36789_ reads true once the arrow has hit the target.
		assertTrue(arrow.m_213877_());
	}

	@Test
	void dilectioGuardBlocksFrontalHitsOnly() {
		ItemStack sword = hold(DeliverantiaModItems.DILECTIO_SWORD.get(), 300);
		// CONSUME means the guard is raised; the tick after it lets the guard take effect before
		// the attacker arrives.
		assertEquals(InteractionResult.CONSUME, use());
		Launcher.tick(1);
		// An attacker at z 2 facing -z stands in front of the player, who faces +z.
		LivingEntity front = spawn(EntityType.f_20501_, 300.5, 2, 180);
		// m_7327_ returns false: the hit is blocked, so health stays at 20. The block costs the
		// sword 1 durability, ends the use, starts the sword's cooldown and plays the block sound.
		assertFalse(((net.minecraft.world.entity.Mob) front).m_7327_(player));
		assertEquals(20F, player.m_21223_());
		assertEquals(1, sword.m_41773_());
		assertFalse(player.m_6117_());
		assertTrue(player.m_36335_().m_41519_(sword.m_41720_()));
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == DeliverantiaModSounds.COMBAT_SWORD_BLOCK.get()));
		assertEquals(InteractionResult.FAIL, use()); // cooled down: no guard

		// Forty ticks let the cooldown run out, so the guard can be raised again.
		Launcher.tick(40);
		use();
		Launcher.tick(1);
		// At z -1 facing +z, this attacker strikes the player's back, which the guard does not
		// cover.
		LivingEntity behind = spawn(EntityType.f_20501_, 300.5, -1, 0);
		assertTrue(((net.minecraft.world.entity.Mob) behind).m_7327_(player));
		assertTrue(player.m_21223_() < 20F);
		// The hit gets through, and the sword's damage stays at 1, so only a blocked hit costs
		// durability.
		assertEquals(1, sword.m_41773_());
	}

	@Test
	void weaponKindAgainstArmorScalesMeleeAndTheCommandReports() {
		hold(DeliverantiaModItems.IRON_WARHAMMER.get(), 400);
		LivingEntity target = dummy(400.5, 2, DeliverantiaModItems.PLATE_ARMOR_HELMET.get(), DeliverantiaModItems.PLATE_ARMOR_CHESTPLATE.get(),
				DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get(), DeliverantiaModItems.PLATE_ARMOR_BOOTS.get());
		// The debug command is a toggle, and its state outlives this test, so it is switched off
		// again at the end.
		assertEquals(List.of("Combat debug: ON"), Launcher.runCommand("deliverantia_combat debug"));
		// Twenty idle ticks before the swing, as in the charged-hit test, so the blow lands
		// charged.
		Launcher.tick(20);
		int before = player.messages.size();
		player.m_5706_(target);
		Hit hit = hitOn(target);
		assertEquals(hit.in * 1.45F, hit.out, 1e-4); // blunt against full plate
		List<String> said = player.messages.subList(before, player.messages.size()).stream().map(c -> c.getString()).toList();
		// The debug line prints the amount in and the product as Java float strings, so the
		// expected text is built from the same float values.
		assertTrue(said.contains("Blunt hit: " + hit.in + " x 1.45 = " + hit.in * 1.45F), said.toString());
		// inspect picks the nearest villager, which is this test's dummy, because clean removed
		// the others; the reply must end with the plate and mail shares and the multiplier.
		String inspect = Launcher.runCommand("deliverantia_combat inspect @e[type=minecraft:villager,sort=nearest,limit=1]").get(0);
		assertTrue(inspect.endsWith(": Blunt against 100% plate, 0% mail, multiplier 1.45"), inspect);
		assertEquals(List.of("Combat debug: OFF"), Launcher.runCommand("deliverantia_combat debug"));
	}

	@Test
	void chargedHitsBleedOrBruiseAndBleedingHurtsOverTime() {
		hold(DeliverantiaModItems.KNIGHT_SWORD.get(), 500);
		LivingEntity cut = dummy(500.5, 2);
		// Twenty ticks so the swing is charged; the uncharged case comes at the end of the test.
		Launcher.tick(20);
		// Forces the victim's next roll under 0.15, so the charged cut causes bleeding whatever
		// the seed happened to be.
		nextRollBelow(cut, 0.15F);
		player.m_5706_(cut);
		assertTrue(cut.m_21023_(DeliverantiaModMobEffects.BLEEDING.get()));
		float health = cut.m_21223_();
		// Emptied so that only the bleeding ticks that follow get recorded.
		hits.clear();
		int particles = level.particles.size();
		Launcher.tick(120); // 1 damage at 81, 41 and 1 ticks left
		assertFalse(cut.m_21023_(DeliverantiaModMobEffects.BLEEDING.get()));
		assertEquals(health - 3, cut.m_21223_(), 1e-4);
		assertEquals(List.of("deliverantia.bleeding", "deliverantia.bleeding", "deliverantia.bleeding"), hits.stream().map(h -> h.type).toList());
		// Bleeding has to spawn at least 30 dust particles over the 120 ticks; only particles
		// added after the count was taken are checked.
		assertTrue(level.particles.subList(particles, level.particles.size()).stream().filter(p -> p.type() instanceof DustParticleOptions).count() >= 30);

		// The warhammer replaces the sword in the main hand; hold moves the player back to x
		// 500.5.
		hold(DeliverantiaModItems.IRON_WARHAMMER.get(), 500);
		LivingEntity bruised = dummy(501.5, 2);
		Launcher.tick(20);
		nextRollBelow(bruised, 0.15F);
		player.m_5706_(bruised);
		assertTrue(bruised.m_21023_(DeliverantiaModMobEffects.CONTUSION.get()));
		// A blunt charged hit gives contusion and not bleeding, with the same forced roll.
		assertFalse(bruised.m_21023_(DeliverantiaModMobEffects.BLEEDING.get()));

		// an uncharged swing with the same luck does nothing
		LivingEntity spared = dummy(502.5, 2);
		// No 20-tick wait follows the previous swing, so this attack is uncharged even though the
		// roll is forced low.
		nextRollBelow(spared, 0.15F);
		player.m_5706_(spared);
		assertTrue(spared.m_21223_() < 100F);
		assertFalse(spared.m_21023_(DeliverantiaModMobEffects.CONTUSION.get()));
	}

	@Test
	void knightBashesWithItsShield() {
		// With the player 300 blocks behind, the knight's only target is the dummy.
		player.m_7678_(600.5, 64, -300, 0, 0); // out of the soldiers' sight
		// The knight faces +z at z 0.5, and the victim stands 1.8 blocks ahead at z 2.3.
		VanatroughtKnightEntity knight = spawn(DeliverantiaModEntities.VANATROUGHT_KNIGHT.get(), 600.5, 0.5, 0);
		knight.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(DeliverantiaModItems.VANATROUGHT_SHIELD.get()));
		LivingEntity victim = dummy(600.5, 2.3);
		knight.m_6710_(victim);
		// fixed dice for both, so the outcome does not hang on the tests run before
		knight.m_217043_().m_188584_(0);
		victim.m_217043_().m_188584_(0);
		Hit bash = null;
		// Ticks one at a time for up to 600 ticks and stops at the first shield_bash hurt on the
		// victim.
		for (int t = 0; t < 600 && bash == null; t++) {
			Launcher.tick(1);
			bash = hits.stream().filter(h -> h.victim == victim && h.type.equals("deliverantia.shield_bash")).findFirst().orElse(null);
		}
		assertTrue(bash != null, "no bash in 600 ticks");
		assertEquals(1F, bash.in);
		// The bash must leave the victim moving faster than 0.2 in +z, away from the knight.
		assertTrue(victim.m_20184_().f_82481_ > 0.2, "knocked away: " + victim.m_20184_());
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == DeliverantiaModSounds.COMBAT_SHIELD_BASH.get()));
	}

	@Test
	void archerArrowsSpareVanatroughtKnights() {
		player.m_7678_(700.5, 64, -300, 0, 0);
		VanatroughtArcherEntity archer = spawn(DeliverantiaModEntities.VANATROUGHT_ARCHER.get(), 700.5, 0.5, 0);
		VanatroughtKnightEntity knight = spawn(DeliverantiaModEntities.VANATROUGHT_KNIGHT.get(), 700.5, 10.5, 180);
		LivingEntity stranger = dummy(702.5, 10.5);
		// Each m_6504_ call sends a shot from the archer: one at the knight, one at the stranger
		// standing two blocks to its side.
		archer.m_6504_(knight, 1F);
		archer.m_6504_(stranger, 1F);
		Launcher.tick(8);
		// The knight must still be at full health after eight ticks, while the stranger must have
		// lost some.
		assertEquals(knight.m_21233_(), knight.m_21223_());
		assertTrue(stranger.m_21223_() < 100F); // the same shot hurts anyone else
		// Any arrow still within 40 blocks fails the test, so the arrow aimed at the knight must
		// be gone too.
		assertTrue(level.m_6443_(AbstractArrow.class, archer.m_20191_().m_82400_(40), a -> true).isEmpty(), "arrows left");
	}

	@Test
	void weaponTooltipsGainDamageAndRoleLines() {
		// The first line is the name as its raw translation key, followed by the lines the mod
		// adds.
		assertEquals(List.of("item.deliverantia.iron_warhammer", "9 blunt damage", "Crushes through plate"), tooltip(DeliverantiaModItems.IRON_WARHAMMER.get()));
		assertTrue(tooltip(DeliverantiaModItems.LONGBOW.get()).contains("1.6 x damage at full draw"));
		assertTrue(tooltip(DeliverantiaModItems.HANDCANNON.get()).contains("28 damage, 4.5 s to reload"));
		// A vanilla item yields only its name line, with nothing added.
		assertEquals(1, tooltip(Items.f_42383_).size()); // other namespaces get nothing
		assertEquals(List.of("item.deliverantia.creative_sword", "Creative testing weapon"), tooltip(DeliverantiaModItems.CREATIVE_SWORD.get()));
	}

	static List<String> tooltip(Item item) {
		// The tooltip lines for a fresh stack, given the player and a flag supplier that always
		// answers false, turned to plain strings.
		return new ItemStack(item).m_41651_(player, () -> false).stream().map(c -> c.getString()).toList();
	}
}
