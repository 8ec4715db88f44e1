// Stand-in for Minecraft's Mth (1.20.1, SRG names): the math helpers the code calls.
package net.minecraft.util;

public class Mth {
	public static int m_14107_(double v) { return (int) Math.floor(v); }
	public static int m_14143_(float v) { return (int) Math.floor(v); }
	public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
	/**
	 * This is the exact Math.atan2, while Minecraft's Mth.atan2 uses a table-based approximation,
	 * so results can differ slightly.
	 */
	public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
	public static float m_14189_(float t, float a, float b) { return a + t * (b - a); }
	public static double m_216263_(RandomSource r, double min, double max) { return min >= max ? min : r.m_188500_() * (max - min) + min; }
}
