// Stand-in for Minecraft's ThrowableProjectile (1.20.1, SRG names): flies by its motion under gravity and hits what is in its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

	/** getGravity */
	protected float m_7139_() { return 0.03F; }

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 from = m_20182_();
		HitResult hit = findHit(from, from.m_82549_(m_20184_()));
		if (hit != null && !m_213877_()) m_6532_(hit);
		Vec3 v = m_20184_();
		Vec3 next = m_20182_().m_82549_(v);
		double drag = m_20069_() ? 0.8D : 0.99D;
		v = v.m_82490_(drag);
		if (!m_20068_()) v = v.m_82520_(0, -m_7139_(), 0);
		m_20256_(v);
		m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
	}
}
