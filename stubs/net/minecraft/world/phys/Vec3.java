// Stand-in for Minecraft's Vec3 (1.20.1, SRG names): an immutable 3D vector.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }

	public static Vec3 m_82512_(Vec3i p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5); }
	public static Vec3 m_82539_(Vec3i p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5); }
	/** directionFromRotation(pitch, yaw) */
	public static Vec3 m_82498_(float pitch, float yaw) {
		// Works in double with Math, while Minecraft uses float and its Mth sine table, so results
		// differ in the last digits.
		double cosYaw = Math.cos(-yaw * (Math.PI / 180) - Math.PI), sinYaw = Math.sin(-yaw * (Math.PI / 180) - Math.PI);
		double horizontal = -Math.cos(-pitch * (Math.PI / 180)), sinPitch = Math.sin(-pitch * (Math.PI / 180));
		return new Vec3(sinYaw * horizontal, sinPitch, cosYaw * horizontal);
	}
	public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
	public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); }
	public Vec3 m_82546_(Vec3 v) { return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_); }
	public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }
	public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); }
	public Vec3 m_82541_() { double l = m_82553_(); return l < 1.0E-4 ? f_82478_ : new Vec3(f_82479_ / l, f_82480_ / l, f_82481_ / l); }
	public double m_82526_(Vec3 v) { return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_; }
	public double m_82556_() { return m_82526_(this); }
	public double m_82553_() { return Math.sqrt(m_82556_()); }
	public double m_165925_() { return f_82479_ * f_82479_ + f_82481_ * f_82481_; }
	public double m_82557_(Vec3 v) { return m_82531_(v.f_82479_, v.f_82480_, v.f_82481_); }
	public double m_82531_(double x, double y, double z) { double a = x - f_82479_, b = y - f_82480_, c = z - f_82481_; return a * a + b * b + c * c; }
	public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); }
	/**
	 * Compares with ==, so 0.0 equals -0.0 and NaN never equals itself, where Minecraft's Vec3
	 * uses Double.compare and does the reverse.
	 */
	@Override public boolean equals(Object o) { return o instanceof Vec3 v && v.f_82479_ == f_82479_ && v.f_82480_ == f_82480_ && v.f_82481_ == f_82481_; }
	@Override public int hashCode() { return Double.hashCode(f_82479_) * 31 * 31 + Double.hashCode(f_82480_) * 31 + Double.hashCode(f_82481_); }
	@Override public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
