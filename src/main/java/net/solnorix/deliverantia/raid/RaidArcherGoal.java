/*
 * Sets up raid archers when they join a server level. Each archer gets a fixed movement speed and
 * follow range and one extra movement goal. That goal walks it toward a standing point in front of
 * its attack target or its stored raid target. Archers spread sideways into lanes chosen from
 * their UUID, and they re-plan the route every 25 ticks or whenever navigation finishes.
 */
package net.solnorix.deliverantia.raid;

import java.util.EnumSet;

import net.mcreator.deliverantia.entity.RaidVanatroughtArcherEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class RaidArcherGoal extends RangedBowAttackGoal<RaidVanatroughtArcherEntity> {
	public RaidArcherGoal(RaidVanatroughtArcherEntity archer) {
		// Arguments: speed modifier 1.0, minimum 45 ticks between shots, attack radius 75.
		super(archer, 1.0D, 45, 75.0F);
	}

	@SubscribeEvent
	public static void initialize(EntityJoinLevelEvent event) {
		// Only server-side joins of raid archers are handled.
		if (event.getLevel().m_5776_() || !(event.getEntity() instanceof RaidVanatroughtArcherEntity archer)) return;

		AttributeInstance speed = archer.m_21051_(Attributes.f_22279_);
		AttributeInstance range = archer.m_21051_(Attributes.f_22277_);

		if (speed != null) {
			speed.m_22100_(0.28D);
		}

		if (range != null) {
			range.m_22100_(96.0D);
		}

		// An archer can join a level more than once, so the goal is added at priority 0 only when
		// no march goal is present yet.
		if (archer.f_21345_.m_148105_().stream().noneMatch(goal -> goal.m_26015_() instanceof MarchLineGoal)) {
			archer.f_21345_.m_25352_(0, new MarchLineGoal(archer));
		}
	}

	private static final class MarchLineGoal extends Goal {
		private final RaidVanatroughtArcherEntity archer;
		/**
		 * Countdown in ticks until the next route plan.
		 */
		private int repath;

		MarchLineGoal(RaidVanatroughtArcherEntity archer) {
			this.archer = archer;
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		/**
		 * Prefers a living attack target's position. Otherwise it uses the centre of the block
		 * packed as a long under "RaidTarget". It returns null when neither exists.
		 */
		private Vec3 objective() {
			LivingEntity target = this.archer.m_5448_();

			if (target != null && target.m_6084_()) {
				return target.m_20182_();
			}

			if (this.archer.getPersistentData().m_128441_("RaidTarget")) {
				return Vec3.m_82512_(BlockPos.m_122022_(this.archer.getPersistentData().m_128454_("RaidTarget")));
			}

			return null;
		}

		@Override
		public boolean m_8036_() {
			Vec3 target = this.objective();
			if (target == null || !(this.archer.m_9236_() instanceof ServerLevel)) return false;

			// The goal runs only while the horizontal distance, with height ignored, exceeds 24
			// blocks with no attack target or 36 with one.
			double need = this.archer.m_5448_() == null ? 24.0D : 36.0D;

			return this.archer.m_20182_().m_82542_(1.0D, 0.0D, 1.0D)
				.m_82554_(target.m_82542_(1.0D, 0.0D, 1.0D)) > need;
		}

		@Override
		public boolean m_8045_() {
			// Re-evaluated each tick, so marching stops once the archer is within range.
			return this.m_8036_();
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		@Override
		public void m_8056_() {
			// Starting at 0 means the first tick decrements to -1 and plans a route at once.
			this.repath = 0;
		}

		@Override
		public void m_8037_() {
			if (!(this.archer.m_9236_() instanceof ServerLevel level)) return;

			Vec3 target = this.objective();
			if (target == null) return;

			this.archer.m_5810_();

			// Keeps the current path until the countdown runs out or navigation reports it is
			// done.
			if (--this.repath > 0 && !this.archer.m_21573_().m_26571_()) {
				return;
			}

			this.repath = 25;

			// Horizontal unit direction from the target back toward the archer; the stand point
			// lies along it.
			Vec3 line = this.archer.m_20182_().m_82546_(target).m_82542_(1.0D, 0.0D, 1.0D);

			// If the archer stands on the target, +X is used so normalising never sees a zero
			// vector.
			if (line.m_82556_() < 0.01D) {
				line = new Vec3(1.0D, 0.0D, 0.0D);
			}

			line = line.m_82541_();
			double range = this.archer.m_5448_() == null ? 20.0D : 32.0D;
			// Spread archers sideways into a line of up to nine lanes
			int index = Math.floorMod(this.archer.m_20148_().hashCode(), 9) - 4;
			double spacing = 2.2D;

			// Offsets along the perpendicular (-z, x). Example: line (1,0,0), no attack target,
			// index 3 gives target + (20, 0, 6.6).
			Vec3 stand = target.m_82549_(line.m_82490_(range))
				.m_82520_(-line.f_82481_ * index * spacing, 0.0D, line.f_82479_ * index * spacing);

			BlockPos place = RaidCamp.surface(level, BlockPos.m_274446_(stand));

			// If the lane spot is unusable, the archer tries a point 10 blocks from itself toward
			// the target instead.
			if (place == null || !RaidCamp.safe(level, place, 2)) {
				Vec3 fallback = target.m_82546_(this.archer.m_20182_())
					.m_82542_(1.0D, 0.0D, 1.0D)
					.m_82541_();

				place = RaidCamp.surface(level, BlockPos.m_274446_(
					this.archer.m_20182_().m_82549_(fallback.m_82490_(10.0D))));
			}

			if (place == null || !RaidCamp.safe(level, place, 2)) return;

			// Accuracy 0 asks for a path to the exact block.
			Path path = this.archer.m_21573_().m_7864_(place, 0);
			if (path != null) {
				this.archer.m_21573_().m_26536_(path, 1.0D);
			}
		}

		@Override
		public void m_8041_() {
			this.archer.m_21573_().m_26573_();
		}
	}
}
