/*
 * Runs the raid code inside a world and player that Launcher loads once, sets blocks, synced
 * entity data and persistent tags, then advances the world with Launcher.tick and checks what the
 * raid did. All tests share the static level and player, so tests work at their own distant x and
 * put back the game rule and difficulty they change. A test that leaves a raid running cancels it
 * through the RaidCancelled tag and ticks once. The helpers place a controller with the player
 * beside it, read its synced ints, list the live entities it owns and turn chat into message keys.
 */
package net.solnorix.deliverantia.raid;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.launch.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/** The rules the raid jobs rest on: camp ground and choice, wave sizes and release ticks, how a raid ends, the roster's save, sound range. */
class RaidRulesTest {
	/**
	 * Set once in load and reused by every test, so what one test leaves in the world is what the
	 * next test finds.
	 */
	static ServerLevel level;
	static ServerPlayer player;

	@BeforeAll
	static void load() {
		Launcher.load();
		level = Launcher.level;
		player = Launcher.player;
		player.m_150110_().f_35937_ = true; // soldiers leave a creative player alone
	}

	/** A raid controller as /summon would place it, with the player beside it. */
	static VanatroughtRaidControllerEntity controller(int x) {
		// Callers space x at least 600 blocks apart, well past the 150-block reach of owned, so
		// one test never counts another raid's soldiers.
		VanatroughtRaidControllerEntity c = DeliverantiaModEntities.VANATROUGHT_RAID_CONTROLLER.get().m_20615_(level);
		c.m_6034_(x + 0.5, 65, 0.5);
		level.m_7967_(c);
		player.m_6034_(x + 0.5, 64, 0.5);
		return c;
	}

	/**
	 * Reads one synced int from the controller, such as the wave, the raid tick or the remaining
	 * count that the bar shows.
	 */
	static int data(VanatroughtRaidControllerEntity c, EntityDataAccessor<Integer> key) {
		return c.m_20088_().m_135370_(key);
	}

	/**
	 * An entity belongs to the controller only if it is live and its persistent data hold a
	 * RaidOwner UUID equal to the controller's. The box reaches 150 blocks sideways and 80 up and
	 * down.
	 */
	static <T extends Entity> List<T> owned(Class<T> type, VanatroughtRaidControllerEntity c) {
		return level.m_6443_(type, new AABB(c.m_20183_()).m_82377_(150, 80, 150), e -> e.m_6084_() && e.getPersistentData().m_128403_("RaidOwner")
				&& e.getPersistentData().m_128342_("RaidOwner").equals(c.m_20148_()));
	}

	/**
	 * A MutableComponent with a non-null key counts by that key and any other line by its text, so
	 * tests can compare messages in order.
	 */
	static List<String> messageKeys() {
		return player.messages.stream().map(m -> m instanceof MutableComponent mc && mc.getKey() != null ? mc.getKey() : m.getString()).toList();
	}

	/**
	 * Lays one layer at y 63, the floor under the y 64 where controller puts the player; both the
	 * x and z bounds are inclusive.
	 */
	static void fill(int x0, int z0, int x1, int z1, BlockState state) {
		for (int x = x0; x <= x1; x++)
			for (int z = z0; z <= z1; z++)
				level.m_7731_(new BlockPos(x, 63, z), state, 2);
	}

	/**
	 * Each row gives dy from the feet at y 64, the block placed there, the clearance and the
	 * expected answer. The floor at dy -1 must be a listed kind (dirt_path and sand pass, bricks
	 * fail), and the ground two and three below may be neither air nor water. The feet block may
	 * be grass but not stone, water or a campfire. Wool at dy 2 blocks a clearance of 3 (feet up
	 * to dy 2) but not one of 2 (feet and dy 1).
	 */
	@ParameterizedTest
	@CsvSource({ "0, stone, 3, false", "-1, bricks, 3, false", "-1, dirt_path, 3, true", "-1, sand, 3, true", "-2, air, 3, false", "-3, water, 3, false",
			"0, water, 3, false", "0, grass, 3, true", "0, campfire, 3, false", "2, white_wool, 3, false", "2, white_wool, 2, true" })
	void campGroundMustBeAListedSolidFloorOverRockWithDryClearRoom(int dy, String block, int clearance, boolean safe) {
		BlockPos feet = new BlockPos(-3000, 64, 0), at = feet.m_6630_(dy);
		// The old block goes back in finally, so even a failed row leaves the shared column as the
		// next row expects.
		BlockState before = level.m_8055_(at);
		level.m_7731_(at, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block)).m_49966_(), 2);
		try {
			assertEquals(safe, RaidCamp.safe(level, feet, clearance));
		} finally {
			level.m_7731_(at, before, 2);
		}
	}

	@Test
	void campIsTheNearestFlatSideElseTheTerrainSearchFindsOneFurtherOut() {
		// flat ground: the first side (-z) at the nearest distance
		VanatroughtRaidControllerEntity flat = controller(-4000);
		// One tick lets the new controller plan its camp, which is then read from its persistent
		// data.
		Launcher.tick(1);
		CompoundTag d = flat.getPersistentData();
		// The nearest distance is 24 blocks, so the controller at block x -4000 gets a camp at
		// (-4000, -24).
		assertEquals(List.of(-4000.0, -24.0, 0), List.of(d.m_128459_("CampX"), d.m_128459_("CampZ"), d.m_128451_("DeliverantiaRaidDirection")));
		// water on the -z side: the +x side wins
		fill(-4620, -70, -4580, -30, Blocks.f_49990_.m_49966_());
		VanatroughtRaidControllerEntity wet = controller(-4600);
		Launcher.tick(1);
		d = wet.getPersistentData();
		// +x is direction 1 at the same 24 blocks: -4600 + 24 = -4576.
		assertEquals(List.of(-4576.0, 0.0, 1), List.of(d.m_128459_("CampX"), d.m_128459_("CampZ"), d.m_128451_("DeliverantiaRaidDirection")));
		// a moat 36 to 64 blocks out on every side: no camp in reach, so the ground further out is planned (no edits needed)
		fill(-5264, -64, -5136, 64, Blocks.f_49990_.m_49966_());
		fill(-5236, -36, -5164, 36, Blocks.f_50069_.m_49966_());
		player.messages.clear();
		VanatroughtRaidControllerEntity moat = controller(-5200);
		Launcher.tick(1);
		d = moat.getPersistentData();
		// The camp found by the wider search still has to be marked SafeCamp; it lies 64 blocks
		// out on -z, at the moat's outer edge.
		assertTrue(d.m_128471_("SafeCamp"));
		assertEquals(List.of(-5200.0, -64.0, 0), List.of(d.m_128459_("CampX"), d.m_128459_("CampZ"), d.m_128451_("DeliverantiaRaidDirection")));
		assertEquals(List.of("message.deliverantia.raid.search", "message.deliverantia.raid.ready"), messageKeys());
		// The raids are cancelled and given one tick so they stop before later tests reuse the
		// world.
		for (VanatroughtRaidControllerEntity c : List.of(flat, wet, moat))
			c.getPersistentData().m_128379_("RaidCancelled", true);
		Launcher.tick(1);
	}

	/** Each wave's groups come out at ticks 80, 120, 160 and 200 and add up to the size the bar counts down from. */
	@ParameterizedTest
	@CsvSource({ "0, 3, 6, 4, 0, 13", "1, 5, 9, 2, 5, 21", "2, 7, 12, 2, 6, 27" })
	void wavesReleaseTheirGroupsOnScheduleAndMatchTheirSize(int wave, int at80, int at120, int at160, int at200, int size) {
		VanatroughtRaidControllerEntity c = controller(-6000 - 600 * wave);
		Launcher.tick(1);
		c.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidWave, wave);
		// From 78, one tick reaches 79 and the next reaches 80. After that, each 39 + 1 ticks
		// reaches 119/120, 159/160 and 199/200, so each group is checked one tick early and then
		// on its tick.
		c.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidTick, 78);
		Set<Mob> seen = new HashSet<>();
		int[] expected = { at80, at120, at160, at200 };
		for (int group = 0; group < 4; group++) {
			Launcher.tick(group == 0 ? 1 : 39);
			assertEquals(0, owned(Mob.class, c).stream().filter(m -> !(m instanceof Horse) && !seen.contains(m)).count(), "nothing early");
			Launcher.tick(1);
			// seen.add is true only for mobs not counted before, so each check counts just the new
			// group. A group that releases nothing (wave 0 at 200) expects 0.
			assertEquals(expected[group], owned(Mob.class, c).stream().filter(m -> !(m instanceof Horse) && seen.add(m)).count(), "group " + group);
			// The remaining count holds the full wave size from the first group on, not a running
			// total of soldiers out so far.
			assertEquals(size, data(c, VanatroughtRaidControllerEntity.DATA_raidRemaining));
		}
		Launcher.tick(1);
		assertEquals(size, data(c, VanatroughtRaidControllerEntity.DATA_raidRemaining), "counted from the roster after the last group");
		c.getPersistentData().m_128379_("RaidCancelled", true);
		Launcher.tick(1);
	}

	/** Taking the village (no villager left) ends the raid after the celebration; peaceful difficulty ends it at once; both purge it. */
	@ParameterizedTest
	@ValueSource(booleans = { true, false })
	void aRaidThatEndsLeavesNothingBehind(boolean conquest) {
		VanatroughtRaidControllerEntity c = controller(conquest ? -8000 : -8600);
		Launcher.tick(1);
		c.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidTick, 79);
		// From 79, 90 ticks run to 169, past the releases at 80, 120 and 160. Wave 0 adds nothing
		// at 200, so all 13 soldiers (3 + 6 + 4) are out.
		Launcher.tick(90);
		// Read while the raid runs, so the end check can see that the block at this position has
		// gone to air.
		BlockPos pavise = BlockPos.m_122022_(c.getPersistentData().m_128437_("RaidPavises", 10).m_128728_(0).m_128454_("Pos"));
		List<Mob> soldiers = owned(Mob.class, c);
		assertEquals(13 + 1, soldiers.size(), "13 soldiers and a horse");
		player.messages.clear();
		if (conquest) {
			// This test places no villager, so the village counts as taken; the loop waits at most
			// 100 ticks for the victory message.
			for (int t = 0; t < 100 && !messageKeys().contains("message.deliverantia.raid.vanatrought_victory"); t++)
				Launcher.tick(1);
			assertTrue(messageKeys().contains("message.deliverantia.raid.vanatrought_victory"));
			assertEquals(1, level.m_6443_(FireworkRocketEntity.class, new AABB(c.m_20183_()).m_82400_(150), e -> true).size(), "the army celebrates");
			// 159 ticks after the victory message everything is still alive; one more tick ends
			// the raid, as the checks after the branch show.
			Launcher.tick(159);
			assertTrue(c.m_6084_() && soldiers.stream().allMatch(Entity::m_6084_), "for 160 ticks");
			Launcher.tick(1);
		} else {
			level.setDifficulty(Difficulty.PEACEFUL);
			Launcher.tick(1);
			// Set back after the one tick, because the later tests share this world and need
			// hostile mobs.
			level.setDifficulty(Difficulty.NORMAL);
		}
		assertFalse(c.m_6084_());
		assertTrue(soldiers.stream().noneMatch(Entity::m_6084_));
		assertTrue(level.m_8055_(pavise).m_60795_());
		assertEquals(0, RaidRoster.get(level).count(c.m_20148_()));
	}

	/** From the second wave on, the army sets a village roof alight at tick 140, only where mobGriefing allows it. */
	@ParameterizedTest
	@ValueSource(booleans = { true, false })
	void raidFireFollowsTheMobGriefingRule(boolean griefing) {
		int x = griefing ? -10000 : -10600;
		fill(x - 40, -40, x + 40, 40, Blocks.f_50335_.m_49966_()); // hay roofs all over the village
		// Set before the controller is made and put back to true at the end, since the world is
		// shared.
		level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(griefing, level.m_7654_());
		VanatroughtRaidControllerEntity c = controller(x);
		Launcher.tick(1);
		c.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidWave, 1);
		// Wave 1 is the second wave, and tick 139 plus one tick lands on 140.
		c.m_20088_().m_135381_(VanatroughtRaidControllerEntity.DATA_raidTick, 139);
		Launcher.tick(1);
		// Fire shows up at y 64, on top of the hay layer at 63: exactly one block with griefing
		// and none without.
		int fires = 0;
		for (BlockPos p : BlockPos.m_121976_(x - 40, 64, -40, x + 40, 64, 40))
			fires += level.m_8055_(p).m_60713_(Blocks.f_50083_) ? 1 : 0;
		assertEquals(griefing ? 1 : 0, fires);
		level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(true, level.m_7654_());
		c.getPersistentData().m_128379_("RaidCancelled", true);
		Launcher.tick(1);
	}

	@Test
	void rosterSavesSoldiersPerRaidAndCancelledRaidsAndSkipsBrokenEntries() {
		// a gets three soldiers and b one. Cancelling b leaves it no soldiers after loading (count
		// 0) and records it in the Cancelled list.
		UUID a = UUID.randomUUID(), b = UUID.randomUUID();
		RaidRoster roster = new RaidRoster();
		for (int i = 0; i < 3; i++)
			roster.add(UUID.randomUUID(), a);
		roster.add(UUID.randomUUID(), b);
		roster.cancel(b);
		CompoundTag saved = roster.m_7176_(new CompoundTag());
		CompoundTag broken = new CompoundTag();
		broken.m_128362_("Id", UUID.randomUUID()); // no owner
		// Added to the saved Soldiers list after saving: an entry with no Owner that load has to
		// pass over, leaving a at 3.
		saved.m_128437_("Soldiers", 10).add(broken);
		RaidRoster loaded = RaidRoster.load(saved);
		assertEquals(List.of(3, 0), List.of(loaded.count(a), loaded.count(b)));
		// Saving the loaded roster again shows the cancel survived the round trip as one entry
		// whose Owner is b.
		ListTag cancelled = loaded.m_7176_(new CompoundTag()).m_128437_("Cancelled", 10);
		assertEquals(1, cancelled.size());
		assertEquals(b, cancelled.m_128728_(0).m_128342_("Owner"));
	}

	/** War cries carry 120 blocks, bells 300; only kinds 1 to 5 play. */
	@ParameterizedTest
	@CsvSource({ "1, 119, deliverantia:raid_war_cry", "1, 121, ", "2, 299, deliverantia:three_large_bell", "2, 301, ", "5, 10, deliverantia:eleven_large_bell", "6, 10, " })
	void raidSoundsReachOnlyPlayersInRange(int kind, int distance, String heard) {
		// An empty third column reads as null, meaning no sound. The sound block's centre (-9001 +
		// distance + 0.5) lies exactly distance blocks from the player at x -9000.5, so 119 is in
		// range and 121 is not.
		player.m_6034_(-9000.5, 64, 0.5);
		Launcher.tick(1);
		List<SoundInstance> played = Minecraft.m_91087_().m_91106_().played;
		// Cleared so that only the sounds from this send are compared.
		played.clear();
		RaidSoundPacket.send(level, UUID.randomUUID(), kind, new BlockPos(-9001 + distance, 64, 0));
		assertEquals(heard == null ? List.of() : List.of(heard), played.stream().map(s -> s.m_7904_().toString()).toList());
	}
}
