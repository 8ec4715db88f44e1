/*
 * Covers the gate breaker against the reinforced gate and two rules under the siege jobs: how
 * ReinforcedGate.find locates a whole gate, and whether EnemyBombardTargeting.aim solves a barrel
 * direction that reaches a point. gate and set build a 2 x 3 gate with the given facings.
 * integrity reads a gate's stored value by saving GateIntegrityData into a fresh tag and scanning
 * its Gates list. clean removes every entity but the player after each test.
 */
package net.mcreator.deliverantia.siege;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.launch.Launcher;
import net.solnorix.deliverantia.siegetest.EnemyBombardEntity;
import net.solnorix.deliverantia.siegetest.EnemyBombardTargeting;
import net.solnorix.deliverantia.siegetest.EnemyCannonballEntity;
import net.solnorix.deliverantia.siegetest.SiegeTestRegistry;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.EnumSource;

/** The gate breaker and the rules under the siege jobs: the gate search and the enemy bombard's aim solution. */
class SiegeRulesTest {
	/**
	 * Set in load before any test; every helper uses it directly.
	 */
	static ServerLevel level;

	@BeforeAll
	static void load() {
		Launcher.load();
		level = Launcher.level;
	}

	@AfterEach
	void clean() {
		for (Entity e : level.entities())
			if (e != Launcher.player)
				e.m_146870_();
	}

	/** A 2 x 3 gate: the left column at the anchor, the right one a step to the facing's clockwise side. */
	static BlockPos gate(BlockPos anchor, Direction facing, Direction rightFacing) {
		// Both columns are 3 high from the anchor's y; the right column sits one block toward the
		// facing's m_122427_ side.
		for (int y = 0; y < 3; y++) {
			set(anchor.m_6630_(y), DeliverantiaModBlocks.GATE_LEFT.get(), facing);
			set(anchor.m_121945_(facing.m_122427_()).m_6630_(y), DeliverantiaModBlocks.GATE_RIGHT.get(), rightFacing);
		}
		return anchor;
	}

	static void set(BlockPos pos, Block block, Direction facing) {
		// Every gate block gets the given direction in its facing property and is set with flag 3,
		// as in the other tests.
		level.m_7731_(pos, block.m_49966_().m_61124_(BlockStateProperties.f_61374_, facing), 3);
	}

	static int integrity(BlockPos anchor) {
		// Saves the whole data into a new tag and reads its Gates list of compounds (tag type 10).
		ListTag gates = GateIntegrityData.get(level).m_7176_(new CompoundTag()).m_128437_("Gates", 10);
		for (int i = 0; i < gates.size(); i++)
			if (gates.m_128728_(i).m_128454_("Pos") == anchor.m_121878_())
				return gates.m_128728_(i).m_128451_("Integrity");
		return -1;
	}

	// For each facing, a gate breaker wears the gate down and breaks all six blocks
	@ParameterizedTest
	@EnumSource(value = Direction.class, names = {"NORTH", "EAST", "SOUTH", "WEST"})
	void gateBreakerWearsDownAndBreaksTheGate(Direction facing) {
		// Each facing gets its own x, 300 blocks apart by enum ordinal.
		int x = 40000 + 300 * facing.ordinal();
		BlockPos anchor = gate(new BlockPos(x, 64, 0), facing, facing);
		// The breaker spawns 6 blocks in -x and 5 in +z from the anchor.
		DeliverantiaModEntities.SIEGE_VANATROUGHT_GATE_BREAKER.get().m_262496_(level, new BlockPos(x - 6, 64, 5), MobSpawnType.MOB_SUMMONED);
		// After 200 ticks the gate must be worn but whole: integrity strictly between 0 and
		// MAX_INTEGRITY, and find still matches.
		Launcher.tick(200);
		int left = integrity(anchor);
		assertTrue(left > 0 && left < ReinforcedGate.MAX_INTEGRITY, "worn to " + left);
		assertTrue(ReinforcedGate.find(level, anchor).isPresent());
		// Up to 800 more ticks until the anchor is air; then all six blocks must be air and the
		// integrity entry gone.
		for (int t = 0; t < 800 && !level.m_8055_(anchor).m_60795_(); t++)
			Launcher.tick(1);
		for (int y = 0; y < 3; y++) {
			assertTrue(level.m_8055_(anchor.m_6630_(y)).m_60795_());
			assertTrue(level.m_8055_(anchor.m_121945_(facing.m_122427_()).m_6630_(y)).m_60795_());
		}
		assertEquals(-1, integrity(anchor), "a rebuilt gate starts whole");
	}

	// rule: the search finds the lowest left block from any part, even from a cursor that moves on
	@Test
	void gateSearchFindsTheAnchorFromEveryPartOnlyForAWholeGate() {
		for (Direction facing : List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
			// One gate for each of the four facings, 10 blocks apart from x 50000.
			BlockPos anchor = gate(new BlockPos(50000 + 10 * facing.ordinal(), 64, 0), facing, facing);
			BlockPos right = anchor.m_121945_(facing.m_122427_());
			BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
			for (BlockPos part : List.of(anchor, anchor.m_6630_(1), anchor.m_6630_(2), right, right.m_6630_(1), right.m_6630_(2))) {
				// The cursor is set to the part, passed to find and then moved to the origin, so
				// the result must hold its own position rather than the cursor's.
				cursor.m_122178_(part.m_123341_(), part.m_123342_(), part.m_123343_());
				Optional<ReinforcedGate.Structure> found = ReinforcedGate.find(level, cursor);
				cursor.m_122178_(0, 0, 0);
				assertEquals(Optional.of(new ReinforcedGate.Structure(anchor, facing)), found, facing + " from " + part);
			}
			// With the top right block removed, find must fail even from the intact anchor; the
			// block below the anchor is no gate block either.
			level.m_7731_(right.m_6630_(2), Blocks.f_50016_.m_49966_(), 3);
			assertTrue(ReinforcedGate.find(level, anchor).isEmpty(), "a block missing");
			assertTrue(ReinforcedGate.find(level, anchor.m_7495_()).isEmpty(), "not a gate block");
			// A second gate 5 blocks along +z has its right half turned clockwise from the left
			// half, and find from its middle left block must reject it.
			gate(anchor.m_7918_(0, 0, 5), facing, facing.m_122427_());
			assertTrue(ReinforcedGate.find(level, anchor.m_7918_(0, 1, 5)).isEmpty(), "halves facing apart");
		}
	}

	// rule: the aim solution for a point in the open, shown by a ball flown on the solved barrel; none too near, too far, too high or behind a wall
	@ParameterizedTest
	@CsvSource({"25, 0, true", "80, 12, true", "170, 4, true", "6, 0, false", "200, 0, false", "30, 60, false", "40, 0, wall"})
	void enemyBombardAimReachesThePointItSolvesFor(int dx, int dy, String expected) {
		// Each row gets its own z from dx + 7*dy; for example row 80, 12 gives 164, so z 92800.
		int z = 60000 + 200 * Math.abs(dx + 7 * dy);
		// The gun is created with m_20615_ and positioned but never added to the level; only the
		// ball is added.
		EnemyBombardEntity gun = SiegeTestRegistry.ENEMY_BOMBARD.m_20615_(level);
		gun.m_7678_(0.5, 64, z + 0.5, 0, 0);
		Vec3 target = new Vec3(dx + 0.5, 64 + dy, z + 0.5);
		// For the wall row, an 8-high column at half the distance in x, on the gun's z, stands in
		// the line of fire.
		if (expected.equals("wall"))
			for (int y = 64; y < 72; y++)
				level.m_7731_(new BlockPos(dx / 2, y, z), Blocks.f_50069_.m_49966_(), 3);
		// aim must succeed only for rows marked true; for every other row the test ends here.
		boolean aimed = EnemyBombardTargeting.aim(gun, target);
		assertEquals(expected.equals("true"), aimed);
		if (!aimed)
			return;
		Vec3 direction = gun.getBarrelDirection();
		EnemyCannonballEntity ball = SiegeTestRegistry.ENEMY_CANNONBALL.m_20615_(level);
		// The ball starts 0.72 above the gun and 1.55 along the barrel, and is launched along the
		// barrel with 3.6F and 0 as the last two arguments.
		Vec3 muzzle = gun.m_20182_().m_82520_(0, 0.72, 0).m_82549_(direction.m_82490_(1.55));
		ball.m_6034_(muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_);
		ball.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 3.6F, 0);
		level.m_7967_(ball);
		// Records the position each tick until the ball is removed or 200 ticks pass.
		List<Vec3> path = new ArrayList<>(List.of(ball.m_20182_()));
		for (int t = 0; t < 200 && !ball.m_213877_(); t++) {
			Launcher.tick(1);
			path.add(ball.m_20182_());
		}
		double closest = Double.MAX_VALUE;
		// For each step from a to the next point, projects the target onto the segment, clamps f
		// to 0..1 and keeps the least distance; a target level with the segment's midpoint gives f
		// 0.5.
		for (int i = 1; i < path.size(); i++) {
			Vec3 a = path.get(i - 1), ab = path.get(i).m_82546_(a);
			double f = Math.max(0, Math.min(1, target.m_82546_(a).m_82526_(ab) / ab.m_82556_()));
			closest = Math.min(closest, a.m_82549_(ab.m_82490_(f)).m_82554_(target));
		}
		// The flight must pass within 1 block of the target point.
		assertTrue(closest < 1.0, "passed the point at " + closest);
	}
}
