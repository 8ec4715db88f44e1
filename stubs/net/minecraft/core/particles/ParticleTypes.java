// Stand-in for Minecraft's ParticleTypes (1.20.1, SRG names): the vanilla particles the code names, registered under minecraft: ids.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these eleven particle types are registered here; any other vanilla particle id is absent,
 * unlike the game.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = register("flame", new SimpleParticleType());
	public static final SimpleParticleType f_123747_ = register("flash", new SimpleParticleType());
	public static final SimpleParticleType f_123755_ = register("large_smoke", new SimpleParticleType());
	public static final SimpleParticleType f_123756_ = register("lava", new SimpleParticleType());
	public static final SimpleParticleType f_123759_ = register("poof", new SimpleParticleType());
	public static final SimpleParticleType f_123762_ = register("smoke", new SimpleParticleType());
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke", new SimpleParticleType());
	public static final SimpleParticleType f_123796_ = register("cloud", new SimpleParticleType());
	public static final SimpleParticleType f_123797_ = register("crit", new SimpleParticleType());
	public static final SimpleParticleType f_123813_ = register("explosion", new SimpleParticleType());
	public static final ParticleType<DustParticleOptions> f_123790_ = register("dust", new ParticleType<>());

	private static <T extends ParticleType<?>> T register(String id, T type) {
		BuiltInRegistries.get(ResourceKey.<ParticleType<?>>m_135788_(new ResourceLocation("particle_type"))).register(new ResourceLocation(id), type);
		return type;
	}
}
