// Stand-in for Minecraft's DamageTypeTags (1.20.1, SRG names): the damage type tags the code names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
	public static final TagKey<DamageType> f_268415_ = create("is_explosion");
	public static final TagKey<DamageType> f_268490_ = create("bypasses_armor");

	private static TagKey<DamageType> create(String id) { return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(id)); }
}
