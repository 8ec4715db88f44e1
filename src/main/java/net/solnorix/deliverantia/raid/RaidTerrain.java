/*
 * Finds ground for a raid camp near a controller entity, flattens it if the game rule read into
 * mayEdit allows, and records the chosen camp in the controller's persistent data. prepare tries
 * origins in four facings and four distances, asks plan for a camp that needs as few block edits
 * as possible, and falls back to earthworkPlan only when editing is allowed. Planning never writes
 * to the world: edits collect in a map of Change records holding the before and after states, and
 * state reads through that map. Before anything is written, prepare checks that every before state
 * still matches the world and that no live entity stands where a non-air block would go.
 */
package net.solnorix.deliverantia.raid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public final class RaidTerrain {
	/**
	 * Limit on the size of one plan's edit map; change returns false once the map holds more than
	 * 12000 entries, and that aborts the plan.
	 */
	private static final int MAX_EDITS = 12000;
	/**
	 * Lateral offsets of the six tent centres, placed at forward distance 32 and spaced 11 apart,
	 * which matches the 11-wide area that terrace levels.
	 */
	private static final double[] TENTS = {-27.5, -16.5, -5.5, 5.5, 16.5, 27.5};

	private record Change(BlockState before, BlockState after) {
	}

	private record Plan(BlockPos origin, int facing, Map<BlockPos, Change> edits) {
	}

	private RaidTerrain() {
	}

	/**
	 * Ground blocks that change may replace and that earthworkPlan accepts as a floor.
	 */
	private static boolean soil(BlockState b) {
		return b.m_60713_(Blocks.f_50493_) || b.m_60713_(Blocks.f_50440_) || b.m_60713_(Blocks.f_50546_)
				|| b.m_60713_(Blocks.f_50599_) || b.m_60713_(Blocks.f_152549_);
	}

	/**
	 * Air and a small set of blocks and one tag, treated as clearable or standable-in by every
	 * caller.
	 */
	private static boolean plant(BlockState b) {
		return b.m_60795_() || b.m_60713_(Blocks.f_50034_) || b.m_60713_(Blocks.f_50359_)
				|| b.m_60713_(Blocks.f_50035_) || b.m_60713_(Blocks.f_50360_) || b.m_204336_(BlockTags.f_13041_)
				|| b.m_60713_(Blocks.f_50125_);
	}

	/**
	 * Returns the pending after state when this position has an edit and the live block otherwise,
	 * so checks see the terrain as it will be once the plan is applied.
	 */
	private static BlockState state(ServerLevel level, Map<BlockPos, Change> edits, BlockPos p) {
		Change c = edits.get(p);
		return c == null ? level.m_8055_(p) : c.after();
	}

	/**
	 * Records one edit and reports whether planning may go on. An edit that would change nothing
	 * succeeds without being stored. Block entities, blocks holding fluid and anything that is
	 * neither soil nor plant are refused, as is placing a non-air block where a live entity
	 * stands. before is always read from the live world, so a second edit of the same position
	 * replaces the first but keeps the real original state.
	 */
	private static boolean change(ServerLevel level, Map<BlockPos, Change> edits, BlockPos p, BlockState after) {
		BlockState before = level.m_8055_(p);
		if (before.equals(after))
			return true;
		if (before.m_155947_() || !before.m_60819_().m_76178_() || !(soil(before) || plant(before)))
			return false;
		if (!after.m_60795_() && !level.m_6249_((Entity) null, new AABB(p), Entity::m_6084_).isEmpty())
			return false;
		edits.put(p.m_7949_(), new Change(before, after));
		// Exceeding MAX_EDITS makes the caller drop the whole plan instead of applying part of it.
		return edits.size() <= MAX_EDITS;
	}

	// Levels an 11x11 area around a tent centre towards the median height of its inner 7x7
	private static boolean terrace(ServerLevel level, BlockPos center, Map<BlockPos, Change> edits,
			Map<BlockPos, Integer> heights) {
		ArrayList<Integer> sample = new ArrayList<>();
		Map<BlockPos, Integer> original = new LinkedHashMap<>();
		for (int x = -5; x <= 5; x++)
			for (int z = -5; z <= 5; z++) {
				BlockPos column = new BlockPos(center.m_123341_() + x, 0, center.m_123343_() + z);
				BlockPos p = RaidCamp.surface(level, column);
				// A column with no surface, or one that fails RaidCamp.safe with 5, rejects this
				// tent site.
				if (p == null || !RaidCamp.safe(level, p, 5))
					return false;
				original.put(column, p.m_123342_());
				if (Math.abs(x) <= 3 && Math.abs(z) <= 3)
					sample.add(p.m_123342_());
			}
		sample.sort(Integer::compareTo);
		// Median of the 49 inner heights: after sorting, index 49 / 2 = 24 is the 25th value.
		int plane = sample.get(sample.size() / 2);
		for (var entry : original.entrySet()) {
			BlockPos column = entry.getKey();
			int radius = Math.max(Math.abs(column.m_123341_() - center.m_123341_()),
					Math.abs(column.m_123343_() - center.m_123343_()));
			int old = entry.getValue();
			// Allowed shift by ring: up to 3 inside the inner 7x7, 1 on ring 4 and 0 on ring 5, so
			// the edge keeps its height and meets the untouched ground. Example: plane 70 and old
			// 66 at radius 4 clamp the shift of 4 to 1, giving y 67.
			int limit = radius <= 3 ? 3 : radius == 4 ? 1 : 0;
			// An inner column more than 3 blocks from the plane fails the whole site instead of
			// being clamped.
			if (radius <= 3 && Math.abs(plane - old) > limit)
				return false;
			int y = old + Math.max(-limit, Math.min(limit, plane - old));
			heights.put(column, y);
			if (y != old)
				for (int h = Math.min(old, y) - 3; h < Math.min(old, y); h++) {
					BlockPos q = new BlockPos(column.m_123341_(), h, column.m_123343_());
					BlockState b = level.m_8055_(q);
					if (b.m_155947_() || !b.m_60819_().m_76178_() || !b.m_60783_(level, q, Direction.UP))
						return false;
				}
			// Clears from the new surface y up to five blocks above the higher of old and y;
			// blocks at or above the old surface must already pass plant, so only cut soil and
			// vegetation is removed.
			for (int h = y; h < Math.max(old, y) + 5; h++) {
				BlockPos q = new BlockPos(column.m_123341_(), h, column.m_123343_());
				if (h >= old && !plant(level.m_8055_(q)))
					return false;
				if (!change(level, edits, q, Blocks.f_50016_.m_49966_()))
					return false;
			}
			if (y != old)
				for (int h = Math.min(old, y) - 1; h < y; h++) {
					BlockPos q = new BlockPos(column.m_123341_(), h, column.m_123343_());
					if (!change(level, edits, q, h == y - 1 ? Blocks.f_50440_.m_49966_() : Blocks.f_50493_.m_49966_()))
						return false;
				}
		}
		return true;
	}

	/**
	 * Looks the column up with y 0, the same key terrace uses, and falls back to RaidCamp.surface
	 * for columns outside any terrace.
	 */
	private static BlockPos plannedSurface(ServerLevel level, BlockPos column, Map<BlockPos, Integer> heights) {
		Integer y = heights.get(new BlockPos(column.m_123341_(), 0, column.m_123343_()));
		return y == null ? RaidCamp.surface(level, column) : new BlockPos(column.m_123341_(), y, column.m_123343_());
	}

	/**
	 * Checks a position against the planned terrain: it must be in bounds, stand on a floor sturdy
	 * on its top face, and have three blocks above that pass plant, hold no fluid and carry no
	 * block entity.
	 */
	private static boolean plannedSafe(ServerLevel level, BlockPos p, Map<BlockPos, Change> edits) {
		if (p == null || !level.m_6857_().m_61937_(p))
			return false;
		BlockState floor = state(level, edits, p.m_7495_());
		if (!floor.m_60783_(level, p.m_7495_(), Direction.UP))
			return false;
		for (int h = 0; h < 3; h++) {
			BlockState b = state(level, edits, p.m_6630_(h));
			if (!plant(b) || !b.m_60819_().m_76178_() || b.m_155947_())
				return false;
		}
		return true;
	}

	private static Plan plan(ServerLevel level, BlockPos origin, int facing) {
		Map<BlockPos, Change> edits = new LinkedHashMap<>();
		Map<BlockPos, Integer> heights = new LinkedHashMap<>();
		// Rejects the origin if any point on seven forward rows, across lateral -14 to 14, fails
		// RaidCamp.safe with 3.
		for (int f : new int[]{12, 14, 15, 18, 19, 22, 24})
			for (int l = -14; l <= 14; l++) {
				BlockPos p = RaidCamp.surface(level,
						RaidCamp.point(origin.m_123341_(), origin.m_123343_(), f, l, facing));
				if (!RaidCamp.safe(level, p, 3))
					return null;
			}
		boolean armyExit = false;
		// At least one of five lanes, tried centre first, must be walkable from forward 24 back to
		// 2, with each step changing height by at most one block.
		for (int lane : new int[]{0, -8, 8, -12, 12}) {
			int previous = Integer.MIN_VALUE;
			boolean open = true;
			for (int f = 24; f >= 2; f--) {
				BlockPos p = RaidCamp.surface(level,
						RaidCamp.point(origin.m_123341_(), origin.m_123343_(), f, lane, facing));
				if (!RaidCamp.safe(level, p, 3)
						|| previous != Integer.MIN_VALUE && Math.abs(p.m_123342_() - previous) > 1) {
					open = false;
					break;
				}
				previous = p.m_123342_();
			}
			if (open) {
				armyExit = true;
				break;
			}
		}
		if (!armyExit)
			return null;
		// Terraces all six tent sites into the shared edits and heights maps; any site that fails
		// rejects the origin.
		for (double lateral : TENTS) {
			BlockPos center = RaidCamp.point(origin.m_123341_(), origin.m_123343_(), 32.0, lateral, facing);
			if (!terrace(level, center, edits, heights))
				return null;
		}
		// Each tent then needs a path from forward 32 down to 25 at lateral offset 0, -2 or +2,
		// checked against the planned heights and states with the same one-block step rule.
		for (double lateral : TENTS) {
			boolean exit = false;
			for (int side : new int[]{0, -2, 2}) {
				int previous = Integer.MIN_VALUE;
				boolean open = true;
				for (int f = 32; f >= 25; f--) {
					BlockPos p = plannedSurface(level,
							RaidCamp.point(origin.m_123341_(), origin.m_123343_(), f, lateral + side, facing), heights);
					if (!plannedSafe(level, p, edits)
							|| previous != Integer.MIN_VALUE && Math.abs(p.m_123342_() - previous) > 1) {
						open = false;
						break;
					}
					previous = p.m_123342_();
				}
				if (open) {
					exit = true;
					break;
				}
			}
			if (!exit)
				return null;
		}
		return new Plan(origin, facing, edits);
	}

	/**
	 * Fallback that raises a 32 by 69 area (forward 8 to 39, lateral -34 to 34) to its highest
	 * surface. Each column must sit on soil that holds no fluid or block entity and has three
	 * blocks beneath it that are sturdy on their top face. Each column is then filled up to
	 * highest - 1, and five blocks from highest upward are cleared.
	 */
	private static Plan earthworkPlan(ServerLevel level, BlockPos origin, int facing) {
		Map<BlockPos, Change> edits = new LinkedHashMap<>();
		Map<BlockPos, Integer> surfaces = new LinkedHashMap<>();
		int highest = Integer.MIN_VALUE, lowest = Integer.MAX_VALUE;
		for (int forward = 8; forward <= 39; forward++)
			for (int lateral = -34; lateral <= 34; lateral++) {
				BlockPos column = RaidCamp.point(origin.m_123341_(), origin.m_123343_(), forward, lateral, facing);
				BlockPos surface = RaidCamp.surface(level, column);
				if (surface == null)
					return null;
				BlockPos floor = surface.m_7495_();
				BlockState ground = level.m_8055_(floor);
				if (!soil(ground) || ground.m_155947_() || !ground.m_60819_().m_76178_())
					return null;
				for (int below = 1; below <= 3; below++) {
					BlockPos q = floor.m_6625_(below);
					if (!level.m_8055_(q).m_60783_(level, q, Direction.UP))
						return null;
				}
				surfaces.put(new BlockPos(column.m_123341_(), 0, column.m_123343_()), surface.m_123342_());
				highest = Math.max(highest, surface.m_123342_());
				lowest = Math.min(lowest, surface.m_123342_());
			}
		// Example: surfaces ranging from 64 to 72 pass with a difference of 8, while 64 to 73
		// fail.
		if (highest - lowest > 8)
			return null;
		for (var entry : surfaces.entrySet()) {
			BlockPos column = entry.getKey();
			int surfaceY = entry.getValue();
			// Filling starts at the column's own surface, so a column already at highest gets no
			// fill and the top block goes at highest - 1.
			for (int y = surfaceY; y < highest; y++) {
				BlockPos p = new BlockPos(column.m_123341_(), y, column.m_123343_());
				if (!change(level, edits, p, y == highest - 1 ? Blocks.f_50440_.m_49966_() : Blocks.f_50493_.m_49966_()))
					return null;
			}
			for (int y = highest; y < highest + 5; y++) {
				BlockPos p = new BlockPos(column.m_123341_(), y, column.m_123343_());
				if (!plant(level.m_8055_(p)) || !change(level, edits, p, Blocks.f_50016_.m_49966_()))
					return null;
			}
		}
		return new Plan(origin, facing, edits);
	}

	/**
	 * Each call advances TerrainSearchRound modulo 5 (floorMod also copes with a negative stored
	 * value) and uses it to pick a lateral shift of 0, -32, 32, -64 or 64, so repeated calls
	 * search different strips.
	 */
	public static boolean prepare(ServerLevel level, VanatroughtRaidControllerEntity controller) {
		CompoundTag data = controller.getPersistentData();
		int round = Math.floorMod(data.m_128451_("TerrainSearchRound"), 5);
		data.m_128405_("TerrainSearchRound", (round + 1) % 5);
		int lateral = new int[]{0, -32, 32, -64, 64}[round];
		// Without this rule only plans that need zero edits are accepted.
		boolean mayEdit = level.m_46469_().m_46207_(GameRules.f_46132_);
		Plan best = null;
		// Keeps the plan with the fewest edits. The break ends only the current facing's offsets,
		// so later facings are still planned but cannot replace a plan with zero edits.
		for (int d = 0; d < 4; d++)
			for (int offset : new int[]{16, 40, 64, 88}) {
				Plan candidate = plan(level, RaidCamp.point(controller.m_20185_(), controller.m_20189_(), offset, lateral, d), d);
				if (candidate != null && (mayEdit || candidate.edits().isEmpty())
						&& (best == null || candidate.edits().size() < best.edits().size()))
					best = candidate;
				if (best != null && best.edits().isEmpty())
					break;
			}
		// earthworkPlan is tried only when no terrace plan fits and editing is allowed; the first
		// success is taken, and the best == null condition stops the remaining facings.
		if (best == null && mayEdit)
			for (int d = 0; d < 4 && best == null; d++)
				for (int offset : new int[]{16, 40, 64, 88}) {
					Plan candidate = earthworkPlan(level, RaidCamp.point(controller.m_20185_(), controller.m_20189_(), offset, lateral, d), d);
					if (candidate != null) {
						best = candidate;
						break;
					}
				}
		if (best == null)
			return false;
		// Checks every edit against the live world before writing any, so a plan made stale by
		// changed blocks or arriving entities is dropped with nothing applied.
		for (var entry : best.edits().entrySet()) {
			if (!level.m_8055_(entry.getKey()).equals(entry.getValue().before()))
				return false;
			if (!entry.getValue().after().m_60795_() && !level.m_6249_((Entity) null, new AABB(entry.getKey()), Entity::m_6084_).isEmpty())
				return false;
		}
		for (var entry : best.edits().entrySet())
			level.m_7731_(entry.getKey(), entry.getValue().after(), 3);
		// Stores the camp origin, facing and edit count on the controller, with SafeCamp marking a
		// successful search.
		data.m_128347_("CampX", best.origin().m_123341_());
		data.m_128347_("CampZ", best.origin().m_123343_());
		data.m_128405_("DeliverantiaRaidDirection", best.facing());
		data.m_128379_("SafeCamp", true);
		data.m_128405_("RaidTerrainEdits", best.edits().size());
		// Players within 256 blocks (compared as squared distance) get a translated message with
		// the camp X, Z and the edit count.
		for (ServerPlayer player : level.m_6907_())
			if (player.m_20280_(controller) < 256.0 * 256.0)
				player.m_5661_(Component.m_237110_("message.deliverantia.raid.ready",
						best.origin().m_123341_(), best.origin().m_123343_(), best.edits().size()), false);
		return true;
	}
}
