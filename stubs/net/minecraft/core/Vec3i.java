// Stand-in for Minecraft's Vec3i (1.20.1, SRG names): an integer x, y, z.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
	/**
	 * Fields are protected so the mutable cursor can write them; the game keeps them private
	 * behind setters.
	 */
	protected int x, y, z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }

	public double m_123331_(Vec3i o) { return m_203198_(o.x, o.y, o.z); }
	public double m_203198_(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }
	public int hashCode() { return (y + z * 31) * 31 + x; }
	public int compareTo(Vec3i o) { return y != o.y ? y - o.y : z != o.z ? z - o.z : x - o.x; }
	public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
