// Stand-in for Minecraft's DustParticleOptions (1.20.1, SRG names): a coloured dust particle.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	/**
	 * Colour and scale are dropped here; the game keeps both.
	 */
	public DustParticleOptions(Vector3f color, float scale) {
	}
}
