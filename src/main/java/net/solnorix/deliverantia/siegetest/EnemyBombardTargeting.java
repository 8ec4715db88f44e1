/*
 * Finds targets for EnemyBombardEntity and works out how to aim at them. Each gun owns one
 * instance, whose scan sweeps 432 rays (6 elevations by 72 yaw steps of 5 degrees), six rays per
 * call, and answers only when a sweep ends. Candidate points must pass pitchFor, which bisects the
 * barrel pitch against heightAt, a closed-form model of a shot with 0.99 drag and 0.035 gravity
 * per tick. aim then steps that same flight through the world tick by tick and, if it arrives,
 * sets the gun's yaw and pitch.
 */
package net.solnorix.deliverantia.siegetest;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class EnemyBombardTargeting {
	/**
	 * Limit in blocks for both ray length and horizontal firing range.
	 */
	public static final int RANGE = 192;
	public static final TagKey<Block> PRIORITY =
			TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("deliverantia", "enemy_bombard_targets"));
	public static final TagKey<Block> STRUCTURES =
			TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("deliverantia", "enemy_bombard_structures"));
	/**
	 * Ray elevations in degrees; scan negates them, so positive values point upward.
	 */
	private static final float[] SLOPES = {-12.0F, -4.0F, 0.0F, 8.0F, 16.0F, 24.0F};
	/**
	 * cursor counts rays from 0 to 432, and offset shifts every yaw in a sweep by a random 0 to 5
	 * degrees. best and score keep the lowest-ranked hit so far.
	 */
	private int cursor;
	private float offset;
	private Vec3 best;
	private double score = Double.MAX_VALUE;

	public record Target(Vec3 point, UUID player) {
	}

	/**
	 * A block counts if it is in either mod tag, either vanilla tag, is one of four listed blocks,
	 * or is any door, stair, slab, wall, fence or bars block.
	 */
	public static boolean structural(BlockState s) {
		return s.m_204336_(PRIORITY) || s.m_204336_(STRUCTURES) || s.m_204336_(BlockTags.f_13090_)
				|| s.m_204336_(BlockTags.f_13091_) || s.m_60713_(Blocks.f_50652_)
				|| s.m_60713_(Blocks.f_50079_) || s.m_60713_(Blocks.f_50076_)
				|| s.m_60713_(Blocks.f_50058_) || s.m_60734_() instanceof DoorBlock
				|| s.m_60734_() instanceof StairBlock
				|| s.m_60734_() instanceof SlabBlock
				|| s.m_60734_() instanceof WallBlock
				|| s.m_60734_() instanceof FenceBlock
				|| s.m_60734_() instanceof IronBarsBlock;
	}

	// Casts six rays per call; after a full sweep it returns the best structure hit, or else the nearest reachable player.
	public Target scan(ServerLevel level, EnemyBombardEntity gun) {
		if (this.cursor == 0) {
			this.offset = level.f_46441_.m_188501_() * 5.0F;
			this.best = null;
			this.score = Double.MAX_VALUE;
		}
		Vec3 origin = gun.m_20182_().m_82520_(0.0, 1.1, 0.0);
		int budget = 0;
		while (budget < 6 && this.cursor < 432) {
			Vec3 ray = Vec3.m_82498_(
					-SLOPES[this.cursor % SLOPES.length],
					(this.cursor / SLOPES.length) * 5.0F + this.offset);
			// Rays march in whole-block steps starting 2 blocks out. The first block with
			// collision ends the ray whether or not it counts, and hits closer than 8 blocks are
			// skipped.
			for (int d = 2; d <= RANGE; d++) {
				BlockPos p = BlockPos.m_274446_(origin.m_82549_(ray.m_82490_(d)));
				if (!level.m_46805_(p) || level.m_151570_(p)) break;
				BlockState state = level.m_8055_(p);
				if (state.m_60812_(level, p).m_83281_()) continue;
				if (d >= 8 && structural(state)) {
					Vec3 point = Vec3.m_82512_(p);
					// Rank is squared distance plus 100000 for a non-priority block. In-range
					// squared distances stay near 36864 at most, so any reachable priority block
					// wins: a priority block 150 away ranks 22500, while a plain wall 20 away
					// ranks 100400.
					double rank = (state.m_204336_(PRIORITY) ? 0 : 100_000) + gun.m_20238_(point);
					if (rank < this.score && Double.isFinite(pitchFor(gun.m_20182_(), point))) {
						this.score = rank;
						this.best = point;
					}
				}
				break;
			}
			budget++;
			this.cursor++;
		}
		// Calls made mid-sweep return null.
		if (this.cursor < 432) return null;
		this.cursor = 0;
		if (this.best != null) return new Target(this.best, null);
		Player target = null;
		for (Player p : level.m_6443_(Player.class, new AABB(gun.m_20183_()).m_82400_(RANGE),
				candidate -> candidate.m_6084_() && !candidate.m_7500_() && !candidate.m_5833_())) {
			// Players must be between 8 and 192 blocks away; the nearest one with a solvable pitch
			// is chosen.
			if (gun.m_20280_(p) < 64.0 || gun.m_20280_(p) > RANGE * RANGE) continue;
			if ((target == null || gun.m_20280_(p) < gun.m_20280_(target)) &&
					Double.isFinite(pitchFor(gun.m_20182_(), p.m_20182_().m_82520_(0.0, 0.8, 0.0)))) {
				target = p;
			}
		}
		return target == null ? null : new Target(target.m_20182_().m_82520_(0.0, 0.8, 0.0), target.m_20148_());
	}

	// Height of the shot relative to the gun once it has covered the given horizontal range; NaN if it never gets there.
	static double heightAt(double range, double degrees) {
		double radians = Math.toRadians(degrees);
		double vx = 3.6 * Math.cos(radians);
		double vy = 3.6 * Math.sin(radians);
		// travel is what remains of the range after the muzzle's horizontal offset. After t ticks
		// the horizontal distance is vx(1-0.99^t)/0.01, so t = log(rest)/log(0.99). If rest <= 0,
		// drag stops the ball short, since it can reach at most 360cos blocks.
		double travel = range - 1.55 * Math.cos(radians);
		double rest = 1.0 - travel * 0.01 / vx;
		if (travel <= 0.0 || rest <= 0.0) return Double.NaN;
		double time = Math.log(rest) / Math.log(0.99);
		// The 299 cap matches the 300 ticks that aim simulates.
		if (time > 299.0) return Double.NaN;
		// The flight is n whole ticks plus a linear fraction of tick n. Vertical speed in tick k
		// is vy*0.99^k - 3.5(1-0.99^k), which sums to the vy*sum - 3.5(n-sum) term. Example: at
		// 100 blocks and 0 degrees, travel is 98.45, time is about 31.8, n is 31, sum is about
		// 26.77, fraction is about 0.79, and the height is about -14.8.
		int n = (int) Math.floor(time);
		double q = Math.pow(0.99, n);
		double sum = (1.0 - q) / 0.01;
		double fraction = (travel - vx * sum) / (vx * q);
		return 0.72 + 1.55 * Math.sin(radians) + vy * sum - 3.5 * (n - sum) +
				fraction * (vy * q - 3.5 * (1.0 - q));
	}

	// Bisects the barrel pitch at which the shot reaches the target's height.
	static double pitchFor(Vec3 origin, Vec3 target) {
		Vec3 delta = target.m_82546_(origin);
		double range = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
		// Points nearer than 8 or farther than 192 horizontally get no pitch.
		if (range < 8.0 || range > RANGE) return Double.NaN;
		double low = -5.0;
		double high = 35.0;
		// The target height must lie between the heights reached at -5 and at 35 degrees, or the
		// bisection has no root to find.
		if (heightAt(range, low) > delta.f_82480_ || heightAt(range, high) < delta.f_82480_) return Double.NaN;
		// 22 halvings shrink the 40-degree interval to about 0.00001 degree.
		for (int i = 0; i < 22; i++) {
			double mid = (low + high) / 2.0;
			if (heightAt(range, mid) < delta.f_82480_) low = mid;
			else high = mid;
		}
		return (low + high) / 2.0;
	}

	public static boolean aim(EnemyBombardEntity gun, Vec3 target) {
		double pitch = pitchFor(gun.m_20182_(), target);
		if (!Double.isFinite(pitch)) return false;
		Vec3 delta = target.m_82546_(gun.m_20182_());
		// atan2 gives the angle from +X toward +Z, and subtracting 90 turns it into Minecraft yaw.
		float yaw = (float) (Mth.m_14136_(delta.f_82481_, delta.f_82479_) * 180.0 / Math.PI) - 90.0F;
		Vec3 direction = Vec3.m_82498_(-(float) pitch, yaw);
		Vec3 pos = gun.m_20182_().m_82520_(0.0, 0.72, 0.0).m_82549_(direction.m_82490_(1.55));
		Vec3 v = direction.m_82490_(3.6);
		for (int t = 0; t < 300; t++) {
			// Each tick's movement is sampled at points no more than half a block apart, which is
			// 8 samples at the starting speed of 3.6.
			int steps = Math.max(1, (int) Math.ceil(v.m_82553_() * 2.0));
			for (int s = 1; s <= steps; s++) {
				Vec3 point = pos.m_82549_(v.m_82490_(s / (double) steps));
				BlockPos p = BlockPos.m_274446_(point);
				if (!gun.m_9236_().m_46805_(p) || gun.m_9236_().m_151570_(p)) return false;
				BlockState state = gun.m_9236_().m_8055_(p);
				// The first solid block decides the result. A structural block at least 8 blocks
				// from the gun counts as a hit, and anything else blocks the shot.
				if (!state.m_60812_(gun.m_9236_(), p).m_83281_()) {
					if (structural(state) && gun.m_20238_(point) >= 64.0) {
						gun.m_146922_(yaw);
						gun.setBarrelPitch((float) pitch);
						return true;
					}
					return false;
				}
				// 0.36 is 0.6 squared, so passing within 0.6 blocks of the target point succeeds.
				if (point.m_82557_(target) < 0.36) {
					gun.m_146922_(yaw);
					gun.setBarrelPitch((float) pitch);
					return true;
				}
			}
			pos = pos.m_82549_(v);
			// The same drag-then-gravity step that heightAt models.
			v = v.m_82490_(0.99).m_82520_(0.0, -0.035, 0.0);
		}
		return false;
	}
}
