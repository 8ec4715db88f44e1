// Stand-in for Minecraft's Direction (1.20.1, SRG names): the six block faces.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

	private static final Direction[] BY_2D = { SOUTH, WEST, NORTH, EAST };
	private final int dx, dy, dz, data2d;

	Direction(int dx, int dy, int dz, int data2d) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.data2d = data2d;
	}

	public int m_122429_() { return dx; }
	public int m_122430_() { return dy; }
	public int m_122431_() { return dz; }
	public String m_122433_() { return name().toLowerCase(Locale.ROOT); }
	public String m_7912_() { return m_122433_(); }
	public String toString() { return m_122433_(); }
	public Axis m_122434_() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }

	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
	/**
	 * Up and down return themselves here and in the counter-clockwise turn below; the game throws
	 * IllegalStateException for a vertical direction.
	 */
	public Direction m_122427_() { return dy != 0 ? this : BY_2D[(data2d + 1) & 3]; }
	public Direction m_122428_() { return dy != 0 ? this : BY_2D[(data2d + 3) & 3]; }

	public static Direction m_122407_(int i) { return BY_2D[Math.abs(i % 4)]; }
	public static Direction m_122364_(double yRot) { return m_122407_((int) Math.floor(yRot / 90.0D + 0.5D) & 3); }

	public static Direction m_122402_(String name) {
		for (Direction d : values())
			if (d.m_122433_().equals(name))
				return d;
		return null;
	}

	public static Direction m_122366_(double x, double y, double z) {
		Direction best = NORTH;
		// A zero vector gives DOWN here, since its dot product of 0 beats negative infinity; the
		// game starts from Float.MIN_VALUE and returns NORTH.
		double max = Double.NEGATIVE_INFINITY;
		for (Direction d : values()) {
			double dot = x * d.dx + y * d.dy + z * d.dz;
			if (dot > max) {
				max = dot;
				best = d;
			}
		}
		return best;
	}

	public enum Axis implements StringRepresentable, Predicate<Direction> {
		X, Y, Z;

		public boolean test(Direction d) { return d != null && d.m_122434_() == this; }
		public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
	}

	public enum Plane implements Iterable<Direction>, Predicate<Direction> {
		HORIZONTAL;

		public boolean test(Direction d) { return d != null && d.dy == 0; }
		public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
	}
}
