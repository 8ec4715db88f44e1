// Stand-in for Minecraft's SimpleParticleType (1.20.1): a particle type with no options of its own.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
}
