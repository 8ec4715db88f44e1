// Stand-in for Minecraft's AbstractArrow (1.20.1, SRG names): flies by its motion, hurts what it hits by speed times base damage, sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Flies and sticks much as vanilla does, but skips hit sounds, shake and piercing.
 */
public abstract class AbstractArrow extends Projectile {
	public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }

	public Pickup f_36705_ = Pickup.DISALLOWED;
	protected boolean f_36703_;
	protected int f_36704_;
	private double baseDamage = 2.0D;
	private int knockback;
	private boolean crit;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
	}

	public void m_36781_(double damage) { baseDamage = damage; }
	public double m_36789_() { return baseDamage; }
	public void m_36735_(int knockback) { this.knockback = knockback; }
	public void m_36762_(boolean crit) { this.crit = crit; }

	/** getPickupItem */
	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Unlike vanilla, a stuck arrow never falls when its block is gone.
		if (f_36703_) {
			if (++f_36704_ >= 1200) m_146870_();
			return;
		}
		Vec3 from = m_20182_();
		HitResult hit = findHit(from, from.m_82549_(m_20184_()));
		if (hit != null && !m_213877_()) {
			m_6532_(hit);
			f_19864_ = true;
		}
		if (f_36703_ || m_213877_()) return;
		Vec3 v = m_20184_();
		// Vanilla also turns the arrow to face its new motion each tick; this stub keeps its
		// rotation.
		m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
		v = v.m_82490_(m_20069_() ? 0.6D : 0.99D);
		if (!m_20068_()) v = v.m_82520_(0, -0.05D, 0);
		m_20256_(v);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		// No stuck-arrow count and no enderman exception, unlike vanilla.
		Entity target = result.m_82443_();
		float speed = (float) m_20184_().m_82553_();
		int damage = (int) Math.ceil(Math.max(0.0D, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
		if (crit) damage = (int) Math.min((long) f_19796_.m_188503_(damage / 2 + 2) + damage, Integer.MAX_VALUE);
		Entity owner = m_19749_();
		DamageSource source = m_269291_().m_269418_(this, owner == null ? this : owner);
		if (owner instanceof LivingEntity l) l.m_21335_(target);
		int fire = target.m_20094_();
		if (m_6060_()) target.m_20254_(5);
		if (target.m_6469_(source, (float) damage)) {
			if (target instanceof LivingEntity living) {
				if (knockback > 0) {
					Vec3 kb = new Vec3(m_20184_().f_82479_, 0, m_20184_().f_82481_).m_82541_().m_82490_(knockback * 0.6D);
					if (kb.m_82556_() > 0.0D) living.m_5997_(kb.f_82479_, 0.1D, kb.f_82481_);
				}
				m_7761_(living);
			}
			m_146870_();
		} else {
			target.m_7311_(fire);
			m_20256_(m_20184_().m_82490_(-0.1D));
			m_146922_(m_146908_() + 180.0F);
			f_19859_ += 180.0F;
			if (!m_9236_().f_46443_ && m_20184_().m_82556_() < 1.0E-7D) {
				if (f_36705_ == Pickup.ALLOWED) m_19984_(m_7941_(), 0.1F);
				m_146870_();
			}
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_();
		Vec3 v = at.m_82546_(m_20182_());
		m_20256_(v);
		Vec3 back = v.m_82541_().m_82490_(0.05D);
		m_6034_(at.f_82479_ - back.f_82479_, at.f_82480_ - back.f_82480_, at.f_82481_ - back.f_82481_);
		f_36703_ = true;
		crit = false;
	}

	/** doPostHurtEffects */
	protected void m_7761_(LivingEntity target) {}
}
