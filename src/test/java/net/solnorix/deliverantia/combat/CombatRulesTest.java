/*
 * Tests the combat rules in a loaded game. PhysicalDamageRules.multiplier and
 * LongbowItem.getLongbowPowerForTime are called directly, while melee hits, ailment rolls,
 * handcannon shots and longbow arrows are checked by spawning victims and reading what the
 * LivingHurtEvent listeners recorded. The two listeners added in load() bracket every hurt: the
 * highest-priority one appends a Hurt with the incoming amount, and the lowest-priority one writes
 * the final amount into that same entry. The level, the player and the hurts list are shared by
 * all tests, and clean() resets them after each one, clearing the list only after a final tick.
 */
package net.solnorix.deliverantia.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.mcreator.deliverantia.item.HandcannonItem;
import net.mcreator.deliverantia.item.LongbowItem;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.launch.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The rules under the combat jobs: damage multipliers, ailment chances and protections, handcannon fall-off, longbow power. */
class CombatRulesTest {
	/** Per hurt: the victim, the amount entering LivingHurtEvent and the amount the listeners left. */
	record Hurt(LivingEntity victim, float in, float[] out) {}

	/**
	 * Holds one Hurt per LivingHurtEvent, in event order. out()[0] stays NaN until the
	 * lowest-priority listener runs, so a NaN there means no final amount reached that listener.
	 */
	static final List<Hurt> hurts = new ArrayList<>();
	static ServerLevel level;
	static ServerPlayer player;

	@BeforeAll
	static void load() {
		Launcher.load();
		level = Launcher.level;
		player = Launcher.player;
		// At HIGHEST this listener runs ahead of the mod's listeners, so in() is the amount before
		// any of their changes. The one-element array lets the later listener fill in the final
		// amount without replacing the record.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, LivingHurtEvent.class, e -> hurts.add(new Hurt(e.getEntity(), e.getAmount(), new float[] { Float.NaN })));
		// Writes into the last Hurt, which assumes no other hurt starts between the two listeners
		// of one event. Because receiveCancelled is false, a cancelled hurt leaves out()[0] as
		// NaN.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, LivingHurtEvent.class, e -> hurts.get(hurts.size() - 1).out()[0] = e.getAmount());
	}

	@AfterEach
	void clean() {
		for (Entity e : level.m_8583_())
			if (e != player)
				e.m_146870_();
		player.m_5810_();
		player.m_150109_().m_6211_();
		player.m_20260_(false);
		// The tick runs before hurts.clear(), so any hurt recorded during that tick is dropped as
		// well and does not leak into the next test.
		Launcher.tick(1);
		hurts.clear();
	}

	static Item item(String id) {
		// An id containing a colon is read as a full namespace:path, and a bare id is looked up
		// under deliverantia, so CSV rows can mix "knight_sword" with "minecraft:iron_sword".
		return ForgeRegistries.ITEMS.getValue(id.contains(":") ? new ResourceLocation(id) : new ResourceLocation("deliverantia", id));
	}

	static <T extends LivingEntity> T spawn(EntityType<T> type, double x, double z) {
		T e = type.m_20615_(level);
		e.m_7678_(x, 64, z, 180, 0);
		level.m_7967_(e);
		return e;
	}

	/** A villager with 100 health wearing the listed pieces. */
	static LivingEntity victim(double x, double z, String armor) {
		LivingEntity v = spawn(EntityType.f_20492_, x, z);
		v.m_21051_(Attributes.f_22276_).m_22100_(100);
		v.m_21153_(100);
		// Splitting "" gives a single empty id, which the isEmpty check skips, so '' in a CSV row
		// means no armor. Each listed id is cast to ArmorItem, so any other item id throws here.
		for (String id : armor.split(" "))
			if (!id.isEmpty())
				v.m_8061_(((ArmorItem) item(id)).m_40402_(), new ItemStack(item(id)));
		return v;
	}

	/** A mob's melee hit with the weapon in hand, or (weapon "bash") a shield bash. */
	static void hit(LivingEntity victim, String weapon, float amount) {
		// A fresh attacker is spawned for every hit, offset 1.5 from the victim on the second
		// coordinate, so the only state it carries into the hit is the weapon put in its hand.
		Zombie attacker = spawn(EntityType.f_20501_, victim.m_20185_(), victim.m_20189_() - 1.5);
		DamageSource source;
		// "bash" builds its source through RangedCombat.source with the attacker as both arguments
		// and gives the attacker no weapon. Any other value is looked up as an item and put in the
		// main hand, where the rules can read it from the attacker.
		if (weapon.equals("bash")) {
			source = RangedCombat.source(level, "shield_bash", attacker, attacker);
		} else {
			attacker.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item(weapon)));
			source = level.m_269111_().m_269333_(attacker);
		}
		victim.m_6469_(source, amount);
		attacker.m_146870_();
	}

	/** Sets the victim's dice so that its next roll lands in [from, from + 0.001). */
	static void nextRoll(LivingEntity victim, float from) {
		// Tries seeds 0, 1, 2… and stops at the first one whose first float lies in the window.
		// For example, nextRoll(v, 0.147F) takes the first seed drawing in [0.147, 0.148). The
		// method returns only once such a seed is found.
		for (long s = 0;; s++) {
			float r = RandomSource.m_216335_(s).m_188501_();
			if (r >= from && r < from + 0.001F) {
				// The found seed goes to the victim's own random source, which, as the doc comment
				// says, makes the rules' next roll for that victim repeat r.
				victim.m_217043_().m_188584_(s);
				return;
			}
		}
	}

	static MobEffect bleeding() {
		return DeliverantiaModMobEffects.BLEEDING.get();
	}

	static MobEffect contusion() {
		return DeliverantiaModMobEffects.CONTUSION.get();
	}

	/**
	 * Worked row "PIERCE,0.6,0.6,0.6,1.16": plate covers 0.6 at 1.10, mail is capped at the 0.4
	 * plate leaves and scores 1.25, and padded gets nothing, giving 0.6 × 1.10 + 0.4 × 1.25 =
	 * 1.16. In "BLUNT,-1,2,0", plate clamps to 0 and mail to 1, so the result is the mail factor
	 * 0.95.
	 */
	@ParameterizedTest
	@CsvSource({ "SLASH,1,0,0,0.85", "BLUNT,1,0,0,1.45", "PIERCE,1,0,0,1.10", "PIERCE,0,1,0,1.25", "SLASH,0,1,0,0.95", "BLUNT,0,1,0,0.95",
			"SLASH,0,0,1,0.95", "BLUNT,0,0,1,0.85", "PIERCE,0,0,1,1.10", "NONE,1,1,1,1",
			"PIERCE,0.6,0.6,0.6,1.16", // mail fills only what plate leaves, padded what both leave
			"BLUNT,-1,2,0,0.95" }) // each coverage is clamped to 0..1
	void multiplierFollowsKindAndCoverage(PhysicalDamageRules.Kind kind, float plate, float mail, float padded, float expected) {
		assertEquals(expected, PhysicalDamageRules.multiplier(kind, plate, mail, padded), 1e-5);
	}

	/**
	 * The rows pin the slot shares: a plate chestplate against knight_sword gives 1 − 0.4 × 0.15 =
	 * 0.94, so a chestplate covers 0.4; padded helmet plus chestplate against iron_warhammer gives
	 * 1 − 0.6 × 0.15 = 0.91, so a helmet covers 0.2. minecraft:stick expects 1, meaning an
	 * untagged weapon leaves the amount unchanged.
	 */
	@ParameterizedTest
	@CsvSource({ "knight_sword, plate_armor_chestplate, 0.94", "minecraft:iron_sword, padded_set_helmet, 0.99",
			"iron_ranseur, chain_armor_helmet chain_armor_chestplate, 1.15", "iron_warhammer, padded_set_helmet padded_set_chestplate, 0.91",
			"iron_warhammer, plate_armor_boots chain_armor_leggings, 1.055", "minecraft:stick, plate_armor_chestplate, 1" })
	void meleeDamageScalesByWeaponTagAndArmorSlots(String weapon, String armor, float multiplier) {
		LivingEntity v = victim(10.5, 0.5, armor);
		hit(v, weapon, 4F);
		// Exactly one hurt must be recorded, which also rules out the spawned attacker or a second
		// event adding entries.
		assertEquals(1, hurts.size());
		// Compares the final amount after all listeners, not only the multiplier, against 4 times
		// the expected factor.
		assertEquals(4F * multiplier, hurts.get(0).out()[0], 1e-4);
	}

	/**
	 * The armor rows lower the base chance: knight_sword's 0.15 becomes 0.12 under a mail
	 * chestplate (0.8 of it) and 0.1275 under a padded helmet and chestplate (0.85 of it).
	 */
	@ParameterizedTest
	@CsvSource({ "knight_sword, '', bleeding, 0.15", "iron_ranseur, '', bleeding, 0.10", "knight_sword, chain_armor_chestplate, bleeding, 0.12",
			"knight_sword, padded_set_helmet padded_set_chestplate, bleeding, 0.1275",
			"iron_ranseur, plate_armor_helmet plate_armor_chestplate plate_armor_leggings plate_armor_boots, bleeding, 0.02",
			"iron_warhammer, plate_armor_chestplate, contusion, 0.15", "bash, '', contusion, 0.20" })
	void ailmentRollsAgainstItsChance(String weapon, String armor, String effect, float chance) {
		MobEffect ailment = effect.equals("bleeding") ? bleeding() : contusion();
		// Two victims at different spots, so each has its own random source and its own ailment
		// state.
		LivingEntity lucky = victim(20.5, 0.5, armor), unlucky = victim(22.5, 0.5, armor);
		// Pins the threshold from both sides. For chance 0.15 the lucky roll lies in [0.147,
		// 0.148) and must inflict the ailment, while the unlucky roll lies in [0.1505, 0.1515) and
		// must not.
		nextRoll(lucky, chance - 0.003F);
		hit(lucky, weapon, 2F);
		nextRoll(unlucky, chance + 0.0005F);
		hit(unlucky, weapon, 2F);
		assertTrue(lucky.m_21023_(ailment), "roll under " + chance);
		assertFalse(unlucky.m_21023_(ailment), "roll over " + chance);
		// A hit that inflicts one ailment must not inflict the other as well.
		assertFalse(lucky.m_21023_(ailment == bleeding() ? contusion() : bleeding()));
	}

	@Test
	void immuneDyingAndProtectedTargetsAreSpared() {
		// Two mobs of other types and a villager whose health (2) equals the hit amount. Each is
		// hit with the lowest possible roll, so only a rule sparing them, not chance, can explain
		// the missing bleeding.
		LivingEntity golem = spawn(EntityType.f_20460_, 30.5, 0.5), zombie = spawn(EntityType.f_20501_, 32.5, 0.5), dying = victim(34.5, 0.5, "");
		dying.m_21153_(2);
		for (LivingEntity v : List.of(golem, zombie, dying)) {
			nextRoll(v, 0);
			hit(v, "knight_sword", 2F);
			assertFalse(v.m_21023_(bleeding()), v.toString());
		}

		// bleeding (120 ticks) guards against a new one for 200 ticks
		LivingEntity cut = victim(36.5, 0.5, "");
		nextRoll(cut, 0);
		hit(cut, "knight_sword", 2F);
		assertTrue(cut.m_21023_(bleeding()));
		Launcher.tick(150);
		nextRoll(cut, 0);
		hit(cut, "knight_sword", 2F);
		assertFalse(cut.m_21023_(bleeding()));
		Launcher.tick(51);
		nextRoll(cut, 0);
		hit(cut, "knight_sword", 2F);
		assertTrue(cut.m_21023_(bleeding()));

		// a contusion (60 ticks) guards for 80 ticks after it ends
		LivingEntity bruised = victim(38.5, 0.5, "");
		nextRoll(bruised, 0);
		hit(bruised, "iron_warhammer", 2F);
		assertTrue(bruised.m_21023_(contusion()));
		Launcher.tick(100);
		nextRoll(bruised, 0);
		hit(bruised, "iron_warhammer", 2F);
		assertFalse(bruised.m_21023_(contusion()));
		Launcher.tick(41);
		nextRoll(bruised, 0);
		hit(bruised, "iron_warhammer", 2F);
		assertTrue(bruised.m_21023_(contusion()));
	}

	/** Damage falls off by 0.33 a block past 18 (hit point 0.75 before the target's centre); range 36; blocks stop it. */
	@ParameterizedTest
	@CsvSource({ "10, false, 28", "30, false, 24.2875", "37, false, NaN", "10, true, NaN" })
	void handcannonShotFallsOffAndStops(double distance, boolean wall, float damage) {
		// Worked row 30: the hit point is 30 − 0.75 = 29.25 blocks away, 11.25 past 18, so 28 −
		// 11.25 × 0.33 = 24.2875. In row 10 the hit point is at 9.25, inside 18, so the full 28
		// applies. Row 37 lies past range 36.
		player.m_7678_(40.5, 64, 0.5, 0, 0);
		player.m_20260_(true); // crouching: the steadiest aim
		ItemStack gun = new ItemStack(DeliverantiaModItems.HANDCANNON.get());
		// Starting with TAG_LOADED set lets a single use fire without a reload step.
		gun.m_41784_().m_128379_(HandcannonItem.TAG_LOADED, true);
		player.m_21008_(InteractionHand.MAIN_HAND, gun);
		LivingEntity target = victim(40.5, 0.5 + distance, "");
		// The wall block sits on the player's column five blocks along z, so it is between the
		// player and the target at every tested distance.
		BlockPos block = new BlockPos(40, 65, 5);
		if (wall)
			level.m_7731_(block, Blocks.f_50069_.m_49966_(), 3);
		player.f_8941_.m_6261_(player, level, gun, InteractionHand.MAIN_HAND);
		Launcher.tick(HandcannonItem.FUSE_TICKS + 1);
		// The wall is removed unconditionally after the shot, so the block never stays in place
		// for the next row.
		level.m_7731_(block, Blocks.f_50016_.m_49966_(), 3);
		// Checking TAG_SOOTY proves the gun fired in every row, so an empty hurt list means the
		// shot was stopped or out of range, not that it never went off.
		assertTrue(gun.m_41784_().m_128471_(HandcannonItem.TAG_SOOTY)); // it fired
		List<Hurt> on = hurts.stream().filter(h -> h.victim() == target).toList();
		if (Float.isNaN(damage))
			assertTrue(on.isEmpty());
		else
			assertEquals(damage, on.get(0).in(), 0.01);
		// Waits out SHOT_COOLDOWN_TICKS before the next row uses the same player.
		Launcher.tick(HandcannonItem.SHOT_COOLDOWN_TICKS);
	}

	/**
	 * The rows match power = (p² + 2p) / 3 with p = ticks / 32. At 4 ticks, p = 0.125 and
	 * (0.015625 + 0.25) / 3 ≈ 0.0885417; at 32 ticks, p = 1 and the power is 1.
	 */
	@ParameterizedTest
	@CsvSource({ "4, 0.0885417", "5, 0.1123047", "32, 1" })
	void longbowPowerReachesFullAtThirtyTwoTicks(int ticks, float power) {
		assertEquals(power, LongbowItem.getLongbowPowerForTime(ticks), 1e-5);
	}

	@ParameterizedTest
	@CsvSource({ "'', 1", "chain_armor_helmet, 1.075", "chain_armor_helmet chain_armor_boots, 1.15", "plate_armor_chestplate, 1" })
	void longbowBonusGrowsByMailPiece(String armor, float bonus) {
		player.m_7678_(50.5, 64, 0.5, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(DeliverantiaModItems.LONGBOW.get()));
		player.m_150109_().m_36054_(new ItemStack(Items.f_42412_));
		LivingEntity target = victim(50.5, 8.5, armor);
		player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
		// Draws for 16 ticks, then gives the arrow 10 ticks to cover the 8 blocks to the target.
		Launcher.tick(16);
		player.m_21253_();
		Launcher.tick(10);
		Hurt hurt = hurts.stream().filter(h -> h.victim() == target).findFirst().orElseThrow();
		// Compares out with in of the same hurt, so draw power and arrow speed cancel out and only
		// the listeners' factor is checked: 1.075 per mail piece, and 1 for plate.
		assertEquals(hurt.in() * bonus, hurt.out()[0], 1e-4);
	}
}
