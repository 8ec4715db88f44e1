// Stand-in for Minecraft's LookControl (1.20.1, SRG names): turns the head toward what it is told to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob f_24937_;
	protected double f_24941_, f_24942_, f_24943_;
	protected int f_186068_;

	public LookControl(Mob mob) { this.f_24937_ = mob; }

	/**
	 * yMax and xMax are ignored here, while vanilla caps turning speed by them.
	 */
	public void m_24960_(Entity e, float yMax, float xMax) { m_24946_(e.m_20185_(), e.m_20188_(), e.m_20189_()); }

	public void m_24946_(double x, double y, double z) {
		f_24941_ = x;
		f_24942_ = y;
		f_24943_ = z;
		f_186068_ = 2;
	}


	/** tick: the head turns to what it looks at, else back to where the mob faces. */
	public void m_8128_() {
		if (f_186068_ > 0) {
			f_186068_--;
			double dx = f_24941_ - f_24937_.m_20185_(), dz = f_24943_ - f_24937_.m_20189_();
			f_24937_.m_5616_((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F);
		} else {
			f_24937_.m_5616_(f_24937_.m_146908_());
		}
	}
}
