// Stand-in for Minecraft's RandomSource (1.20.1, SRG names): a seeded random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** Unseeded randoms draw their seeds from one fixed sequence, so a run of the host repeats. */
	Random SEEDS = new Random(0L);

	static RandomSource m_216327_() { return m_216335_(SEEDS.nextLong()); }

	static RandomSource m_216335_(long seed) {
		Random r = new Random(seed);
		return new RandomSource() {
			public int m_188503_(int bound) { return r.nextInt(bound); }
			public boolean m_188499_() { return r.nextBoolean(); }
			public float m_188501_() { return r.nextFloat(); }
			public double m_188500_() { return r.nextDouble(); }
			public void m_188584_(long s) { r.setSeed(s); }
		};
	}

	int m_188503_(int bound);
	boolean m_188499_();
	float m_188501_();
	double m_188500_();
	void m_188584_(long seed);

	default double m_216328_(double mean, double deviation) { return mean + deviation * (m_188500_() - m_188500_()); }
}
