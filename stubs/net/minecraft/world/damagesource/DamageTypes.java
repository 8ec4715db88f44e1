// Stand-in for Minecraft's DamageTypes (1.20.1, SRG names): keys of the vanilla damage types the code names.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268631_ = key("in_fire");
	ResourceKey<DamageType> f_268450_ = key("lightning_bolt");
	ResourceKey<DamageType> f_268722_ = key("drown");
	ResourceKey<DamageType> f_268585_ = key("cactus");
	ResourceKey<DamageType> f_268671_ = key("fall");
	ResourceKey<DamageType> f_268464_ = key("mob_attack");
	ResourceKey<DamageType> f_268511_ = key("mob_attack_no_aggro");
	ResourceKey<DamageType> f_268566_ = key("player_attack");
	ResourceKey<DamageType> f_268565_ = key("explosion");
	ResourceKey<DamageType> f_268448_ = key("player_explosion");
	ResourceKey<DamageType> f_268714_ = key("trident");
	ResourceKey<DamageType> f_268526_ = key("falling_anvil");
	ResourceKey<DamageType> f_268482_ = key("dragon_breath");
	ResourceKey<DamageType> f_268493_ = key("wither");
	ResourceKey<DamageType> f_268641_ = key("wither_skull");

	private static ResourceKey<DamageType> key(String id) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", id));
	}
}
