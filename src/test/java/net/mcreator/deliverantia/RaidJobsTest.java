/*
 * Drives the Vanatrought herald and raid from start to finish in the shared world. It covers the
 * herald's timing and banner offer, starting a raid by using the banner inside a village, wave
 * spawning and marching, the defenders' victory, war-cry and bell audio with villagers hiding, and
 * the raid roster across a save. The helpers place the player in a fresh village made by
 * level.addVillage, start a raid through the banner, and pick out a raid's soldiers by the
 * RaidOwner UUID in their persistent data. No per-test reset runs here, so each test restores what
 * it changed itself, such as difficulty, the selected slot, placed blocks and the controller.
 */
package net.mcreator.deliverantia;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.mcreator.deliverantia.entity.RaidVanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.launch.Launcher;
import net.solnorix.deliverantia.raid.RaidRoster;
import net.solnorix.deliverantia.raid.VanatroughtHeraldEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The herald, ultimatum, raid waves, raid audio, raid roster. Each test uses its own village, 600 blocks apart. */
class RaidJobsTest {
	static ServerLevel level;
	static ServerPlayer player;

	@BeforeAll
	static void load() {
		Launcher.load();
		level = Launcher.level;
		player = Launcher.player;
	}

	static <T extends Entity> List<T> near(Class<T> type, int x) {
		// Looks within 200 blocks of x on both axes, from y -64 to 320, and keeps only entities
		// that pass m_6084_. Villages sit 600 apart, so these 400-wide boxes never reach a
		// neighboring test's entities.
		return level.m_6443_(type, new AABB(x - 200, -64, -200, x + 200, 320, 200), Entity::m_6084_);
	}

	static List<String> messageKeys() {
		// Uses a component's translation key when it has one and its plain text otherwise, so
		// tests can match message keys without a language loaded.
		return player.messages.stream().map(m -> m instanceof MutableComponent mc && mc.getKey() != null ? mc.getKey() : m.getString()).toList();
	}

	/** The player stands in a new village at (x, 64, 0), creative or not, holding a herald banner or nothing. */
	static void enterVillage(int x, boolean creative, boolean banner) {
		// Registers a village centered at (x, 64, 0) and moves the player just inside it, at (x +
		// 0.5, 64, 0.5).
		level.addVillage(new BlockPos(x, 64, 0));
		player.m_6034_(x + 0.5, 64, 0.5);
		player.m_150110_().f_35937_ = creative;
		// The creative flag lives in the player's abilities; without a banner, the main hand is
		// set to the empty stack.
		player.m_21008_(InteractionHand.MAIN_HAND, banner ? new ItemStack(DeliverantiaModItems.VANATROUGHT_HERALDIC_BANNER.get()) : ItemStack.f_41583_);
	}

	/**
	 * The total banner count across all inventory slots, so a banner anywhere in the inventory
	 * counts.
	 */
	static int banners() {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_150930_(DeliverantiaModItems.VANATROUGHT_HERALDIC_BANNER.get()))
				n += player.m_150109_().m_8020_(i).m_41613_();
		return n;
	}

	static void useHeldItem() {
		player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
	}

	/** Accepts the ultimatum at a new village; after the first tick (camp found) the countdown is skipped to just before the first release. */
	static VanatroughtRaidControllerEntity startRaid(int x) {
		enterVillage(x, true, true);
		// In creative, using the banner does not spend it, and the new controller is the first one
		// found near x.
		useHeldItem();
		VanatroughtRaidControllerEntity c = near(VanatroughtRaidControllerEntity.class, x).get(0);
		// The first tick finds the camp and sets the initialized flag. The raid tick is then set
		// to 79, so the following tick reaches the first release, which the wave test sees after a
		// single tick.
		Launcher.tick(1);
		assertTrue(c.m_20088_().m_135370_(VanatroughtRaidControllerEntity.DATA_raidInitialized));
		c.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidTick, 79);
		return c;
	}

	static List<Mob> soldiers(VanatroughtRaidControllerEntity c) {
		// The controller's mobs within 200 blocks, matched by owner; horses are left out even when
		// they carry a RaidOwner tag, so only soldiers count.
		return near(Mob.class, (int) c.m_20185_()).stream().filter(m -> !(m instanceof Horse) && owner(m, c)).toList();
	}

	static boolean owner(Entity e, VanatroughtRaidControllerEntity c) {
		// True only when the entity has a RaidOwner entry and it equals this controller's UUID;
		// mobs of other raids or without the tag are excluded.
		return e.getPersistentData().m_128403_("RaidOwner") && e.getPersistentData().m_128342_("RaidOwner").equals(c.m_20148_());
	}

	static void kill(List<Mob> mobs) {
		// 100000 damage from a player-made damage source, far more than any soldier's health, so
		// each call removes the whole list.
		mobs.forEach(m -> m.m_6469_(level.m_269111_().m_269075_(player), 100000));
	}

	static Villager villager(double x, double z) {
		// A plain villager at (x, 64, z), used as a defender that must survive and as the source
		// of a victory rocket.
		Villager v = EntityType.f_20492_.m_20615_(level);
		v.m_6034_(x, 64, z);
		level.m_7967_(v);
		return v;
	}

	@Test
	void heraldComesAfterTheWaitOffersTheBannerAndTakesItBack() {
		enterVillage(0, false, false);
		// The first check records DeliverantiaNextHerald in the player's persistent data. With
		// 24000 ticks a day, that is at least 7 × 24000 ticks ahead, minus the 20 ticks just run.
		Launcher.tick(20); // a player's first check only sets the deadline
		long due = player.getPersistentData().m_128454_("DeliverantiaNextHerald");
		assertTrue(due >= level.m_46467_() + 7 * 24000 - 20, "no herald before a full wait");
		// Jumps the clock straight to the deadline rather than ticking through seven days.
		level.setGameTime(due);
		// After 560 ticks no herald has come yet; the loop below allows 60 more ticks, so the
		// herald must arrive between 560 and 620 ticks into the stay.
		Launcher.tick(560);
		assertTrue(near(VanatroughtHeraldEntity.class, 0).isEmpty(), "30 seconds in the village first");
		for (int t = 0; t < 60 && near(VanatroughtHeraldEntity.class, 0).isEmpty(); t++)
			Launcher.tick(1);
		VanatroughtHeraldEntity herald = near(VanatroughtHeraldEntity.class, 0).get(0);
		double d = Math.sqrt(herald.m_20275_(0.5, 64, 0.5));
		assertTrue(d > 16 && d < 28, "arrives on the ring around the player: " + d);
		player.m_36157_(herald, InteractionHand.MAIN_HAND);
		assertEquals(1, banners(), "the banner is offered");
		player.m_36157_(herald, InteractionHand.MAIN_HAND);
		assertEquals(1, banners(), "only one banner a herald");
		// Moves the selected hotbar slot forward until the main hand holds the banner; it never
		// stops if the banner is not in a reachable slot.
		while (!player.m_21205_().m_150930_(DeliverantiaModItems.VANATROUGHT_HERALDIC_BANNER.get()))
			player.m_150109_().f_35977_++;
		player.m_36157_(herald, InteractionHand.MAIN_HAND);
		assertEquals(0, banners());
		assertFalse(herald.m_6084_(), "refused: the herald leaves with its banner");
		assertTrue(near(VanatroughtRaidControllerEntity.class, 0).isEmpty());
		// Selects slot 0 again, since later tests set the main hand through that selection.
		player.m_150109_().f_35977_ = 0;
	}

	@Test
	void bannerUsedInAVillageStartsTheRaidThere() {
		enterVillage(600, false, true);
		// At x 800 the player is 200 blocks from the village at 600, so the banner is refused with
		// the need_village message.
		player.m_6034_(800.5, 64, 0.5); // outside: refused
		useHeldItem();
		assertTrue(near(VanatroughtRaidControllerEntity.class, 700).isEmpty());
		assertEquals("message.deliverantia.herald.need_village", messageKeys().get(messageKeys().size() - 1));
		player.m_6034_(610.5, 64, 0.5);
		useHeldItem();
		VanatroughtRaidControllerEntity c = near(VanatroughtRaidControllerEntity.class, 600).get(0);
		// The controller stands where the player used the banner (x 610), and that block position
		// is also what is saved as RaidVillageCenter.
		assertEquals(610, c.m_20183_().m_123341_());
		assertEquals(new BlockPos(610, 64, 0), BlockPos.m_122022_(c.getPersistentData().m_128454_("RaidVillageCenter")));
		assertTrue(player.m_21205_().m_41619_(), "the banner is spent");
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(DeliverantiaModItems.VANATROUGHT_HERALDIC_BANNER.get()));
		// A second banner at the same village is refused with raid_active, and the banner stays in
		// the hand, count 1.
		useHeldItem(); // a second raid nearby is refused
		assertEquals(1, near(VanatroughtRaidControllerEntity.class, 600).size());
		assertEquals("message.deliverantia.herald.raid_active", messageKeys().get(messageKeys().size() - 1));
		assertEquals(1, player.m_21205_().m_41613_());
		// The raid is removed by hand and given one tick, since no later step here ends it.
		c.m_146870_();
		Launcher.tick(1);
	}

	@Test
	void raidSpawnsThreeWavesMarchesAndEndsOnTheDefendersVictory() throws ReflectiveOperationException {
		VanatroughtRaidControllerEntity c = startRaid(1200);
		Villager v1 = villager(1201, 6), v2 = villager(1198, 8);
		CompoundTag data = c.getPersistentData();
		// The controller's persistent data lists seven pavises; the first one's stored position
		// must hold a PAVISE_DOWN block.
		assertEquals(7, data.m_128437_("RaidPavises", 10).size(), "pavises at the camp front");
		BlockPos pavise = BlockPos.m_122022_(data.m_128437_("RaidPavises", 10).m_128728_(0).m_128454_("Pos"));
		assertTrue(level.m_8055_(pavise).m_60713_(DeliverantiaModBlocks.PAVISE_DOWN.get()));
		double campX = data.m_128459_("CampX"), campZ = data.m_128459_("CampZ");
		assertEquals(0, data.m_128451_("DeliverantiaRaidDirection"));
		// wave 0 comes out in rows facing the village (-z from the camp): archers at 24 ahead, knights at 14, then at 18 with a rider
		Set<Mob> seen = new HashSet<>();
		// Each row is {ticks to wait, blocks ahead of the camp, new unmounted soldiers}. For
		// example, {40, 14, 6} means that 40 ticks after the previous row, six fresh soldiers
		// stand at z = campZ − 14 + 0.5.
		for (int[] row : new int[][] { { 1, 24, 3 }, { 40, 14, 6 }, { 40, 18, 3 } }) {
			Launcher.tick(row[0]);
			// seen::add lets only mobs not seen before through, and the passenger filter leaves
			// the mounted rider out. So the rows add up to 3 + 6 + 3 = 12, and the rider makes the
			// 13 counted below.
			List<Mob> fresh = soldiers(c).stream().filter(seen::add).filter(m -> !m.m_20159_()).toList();
			assertEquals(row[2], fresh.size());
			for (Mob m : fresh)
				assertEquals(campZ - row[1] + 0.5, m.m_20189_(), 0.01);
		}
		// The rider's horse is matched by the same owner tag, and the rider must be a soldier
		// already seen. The horse stands 14 blocks along −x from the camp.
		Horse horse = near(Horse.class, 1200).stream().filter(h -> owner(h, c)).findFirst().orElseThrow();
		assertTrue(horse.m_146895_() instanceof Mob rider && owner(rider, c) && seen.contains(rider));
		assertEquals(campX - 14 + 0.5, horse.m_20185_(), 0.01);
		List<Mob> wave = soldiers(c);
		assertEquals(13, wave.size());
		// bossInfo is private, so it is read by reflection to check which players see the raid
		// bar.
		Field barField = VanatroughtRaidControllerEntity.class.getDeclaredField("bossInfo");
		barField.setAccessible(true);
		ServerBossEvent bar = (ServerBossEvent) barField.get(c);
		assertTrue(bar.m_8324_().contains(player), "the raid's bar shows to the player near it");
		// Distances to the village center (1200, 64, 0) before 60 ticks of marching: a knight must
		// end more than 5 blocks closer, and an archer may instead hold anywhere within 37 blocks.
		List<Double> before = wave.stream().map(m -> Math.sqrt(m.m_20275_(1200, 64, 0))).toList();
		Launcher.tick(60);
		for (int i = 0; i < wave.size(); i++) { // knights close in, archers hold their line within bow range
			double after = Math.sqrt(wave.get(i).m_20275_(1200, 64, 0));
			assertTrue(after < before.get(i) - 5 || wave.get(i) instanceof RaidVanatroughtArcherEntity && after < 37, "marches on the village: " + wave.get(i));
		}
		// the defenders beat every wave
		int waves = 0;
		// Kills every soldier every 20 ticks, for up to 1000 ticks or until the controller is
		// gone, and records the highest wave index. Three waves give indices 0, 1 and 2, so the
		// expected maximum is 2.
		for (int t = 0; t < 1000 && c.m_6084_(); t++) {
			if (t % 20 == 0)
				kill(soldiers(c));
			waves = Math.max(waves, c.m_20088_().m_135370_(VanatroughtRaidControllerEntity.DATA_raidWave));
			Launcher.tick(1);
		}
		assertEquals(2, waves);
		assertFalse(c.m_6084_(), "the raid ends");
		assertTrue(bar.m_8324_().isEmpty());
		assertTrue(messageKeys().contains("message.deliverantia.raid.defender_victory"));
		assertTrue(player.m_21023_(MobEffects.f_19595_));
		assertTrue(v1.m_6084_() && v2.m_6084_());
		// Each of the two villagers must launch one rocket.
		assertEquals(2, near(FireworkRocketEntity.class, 1200).size(), "a rocket from each villager");
		// The pavise blocks are cleared, and the raid's horses are gone along with the controller.
		assertTrue(level.m_8055_(pavise).m_60795_(), "pavises cleaned up");
		assertTrue(near(Horse.class, 1200).stream().noneMatch(h -> owner(h, c)));
		v1.m_146870_();
		v2.m_146870_();
	}

	@Test
	void warCriesAndTheBellReachThePlayerAndVillagersHide() {
		BlockPos bell = new BlockPos(1806, 64, 4);
		// The bell is placed inside the village at 1800, and only the large-bell sound is checked
		// for.
		level.m_7731_(bell, DeliverantiaModBlocks.LARGE_BELL.get().m_49966_(), 3);
		Villager villager = villager(1804, 10);
		// The client sound manager's played list is shared, so it is emptied before the raid
		// starts and again before the out-of-range check.
		List<SoundInstance> played = Minecraft.m_91087_().m_91106_().played;
		played.clear();
		VanatroughtRaidControllerEntity c = startRaid(1800);
		Launcher.tick(40);
		List<String> sounds = played.stream().map(s -> s.m_7904_().toString()).toList();
		assertTrue(sounds.contains("deliverantia:raid_war_cry"), sounds.toString());
		assertTrue(sounds.contains("deliverantia:three_large_bell"), sounds.toString());
		// The villager's memory must hold a time within 40 ticks of now, and it must be in the
		// activity Activity.f_37987_.
		assertEquals(level.m_46467_(), villager.m_6274_().m_21952_(MemoryModuleType.f_26325_).orElse(0L), 40);
		assertTrue(villager.m_6274_().m_21954_(Activity.f_37987_));
		// out of earshot nothing comes, though the raid goes on
		player.m_6034_(1800.5, 64, 400.5);
		played.clear();
		Launcher.tick(100);
		assertTrue(played.isEmpty());
		// One tick on peaceful cancels the raid, as the roster test shows; difficulty then goes
		// back to normal for later tests.
		level.setDifficulty(Difficulty.PEACEFUL);
		Launcher.tick(1);
		level.setDifficulty(Difficulty.NORMAL);
		villager.m_146870_();
		level.m_7471_(bell, false);
	}

	@Test
	void rosterSurvivesASaveAndACancelledRaidsSoldiersGoWhenTheyLoad() {
		VanatroughtRaidControllerEntity c = startRaid(2400);
		// Because startRaid left the raid tick at 79, this tick releases the first row of three
		// archers.
		Launcher.tick(1);
		List<Mob> archers = soldiers(c);
		assertEquals(3, archers.size());
		UUID raid = c.m_20148_();
		// Saving and dropping what is loaded forces RaidRoster.get to read the roster back from
		// the save; it must still count three soldiers for this raid.
		level.m_7654_().saveAll();
		level.m_8895_().dropLoaded();
		assertEquals(3, RaidRoster.get(level).count(raid), "loaded back from the save");
		// The first archer's save data, taken while its raid is still running, so it can be loaded
		// again after the cancellation.
		CompoundTag saved = archers.get(0).m_20240_(new CompoundTag());
		level.setDifficulty(Difficulty.PEACEFUL); // the raid is cancelled and purged
		Launcher.tick(1);
		level.setDifficulty(Difficulty.NORMAL);
		assertFalse(c.m_6084_());
		assertTrue(soldiers(c).isEmpty());
		level.m_7654_().saveAll();
		level.m_8895_().dropLoaded();
		assertEquals(0, RaidRoster.get(level).count(raid));
		// A fresh mob of the same type, given the saved data, stands for a soldier coming back
		// from disk after its raid has ended.
		Mob loaded = (Mob) archers.get(0).m_6095_().m_20615_(level);
		loaded.m_20258_(saved);
		assertFalse(level.m_7967_(loaded), "a cancelled raid's soldier is refused when it loads");
		assertFalse(loaded.m_6084_());
	}
}
