// Stand-in for Minecraft's Projectile (1.20.1, SRG names): owner, shooting, and hits of what lies on its path.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps the owner only as a reference; vanilla also keeps and saves its UUID.
 */
public abstract class Projectile extends Entity {
	@Nullable private Entity cachedOwner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void m_5602_(@Nullable Entity owner) {
		cachedOwner = owner;
	}

	@Nullable public Entity m_19749_() { return cachedOwner; }

	@Override
	public void m_8119_() {
		// Vanilla tests for the owner's root vehicle near the swept box instead.
		if (!leftOwner) leftOwner = cachedOwner == null || !cachedOwner.m_20191_().m_82400_(0.3).m_82381_(m_20191_());
		super.m_8119_();
	}

	/** shoot: the direction, spread by the inaccuracy, at the velocity; faces where it flies. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).m_82541_()
				.m_82520_(f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy), f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy), f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy))
				.m_82490_(velocity);
		m_20256_(v);
		double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
		m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180.0F / Math.PI));
		m_146926_((float) (Math.atan2(v.f_82480_, h) * 180.0F / Math.PI));
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	/** shootFromRotation */
	public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
		float r = (float) Math.PI / 180F;
		float x = -(float) Math.sin(yRot * r) * (float) Math.cos(xRot * r);
		float y = -(float) Math.sin((xRot + zOffset) * r);
		float z = (float) Math.cos(yRot * r) * (float) Math.cos(xRot * r);
		m_6686_(x, y, z, velocity, inaccuracy);
		Vec3 sv = shooter.m_20184_();
		m_20256_(m_20184_().m_82520_(sv.f_82479_, shooter.m_20096_() ? 0.0D : sv.f_82480_, sv.f_82481_));
	}

	/** canHitEntity */
	protected boolean m_5603_(Entity target) {
		if (target.m_5833_() || !target.m_6084_() || !target.m_6087_()) return false;
		// Vanilla also spares riders of the owner's vehicle.
		return leftOwner || target != cachedOwner;
	}

	/** onHit */
	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult e) m_5790_(e);
		else if (result instanceof BlockHitResult b) m_8060_(b);
	}

	protected void m_5790_(EntityHitResult result) {}
	protected void m_8060_(BlockHitResult result) {}

	/** What the move from here by the motion runs into first: a block, or a hittable entity before it. */
	@Nullable
	protected HitResult findHit(Vec3 from, Vec3 to) {
		BlockHitResult block = null;
		Vec3 d = to.m_82546_(from);
		double len = d.m_82553_();
		// Samples every 0.1 blocks, unlike vanilla's exact clip, so a corner grazed between
		// samples is missed.
		int steps = Math.max(1, (int) Math.ceil(len / 0.1));
		BlockPos last = null;
		for (int i = 1; i <= steps; i++) {
			Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
			BlockPos bp = new BlockPos((int) Math.floor(p.f_82479_), (int) Math.floor(p.f_82480_), (int) Math.floor(p.f_82481_));
			if (bp.equals(last)) continue;
			last = bp;
			if (isSolid(m_9236_().m_8055_(bp))) {
				// Face nearest against the motion, not the face crossed.
				block = new BlockHitResult(p, Direction.m_122366_(-d.f_82479_, -d.f_82480_, -d.f_82481_), bp, false);
				to = p;
				break;
			}
		}
		Entity nearest = null;
		Vec3 nearestAt = null;
		double best = Double.MAX_VALUE;
		AABB sweep = m_20191_().m_82369_(to.m_82546_(from)).m_82400_(1.0D);
		for (Entity e : m_9236_().m_6249_(this, sweep, this::m_5603_)) {
			AABB box = e.m_20191_().m_82400_(0.3D);
			if (box.m_82390_(from)) continue; // as vanilla's clip, no hit on what it starts inside
			java.util.Optional<Vec3> at = box.m_82371_(from, to);
			if (at.isPresent()) {
				double dist = from.m_82557_(at.get());
				if (dist < best) {
					best = dist;
					nearest = e;
					nearestAt = at.get();
				}
			}
		}
		if (nearest != null) return new EntityHitResult(nearest, nearestAt);
		return block;
	}
}
