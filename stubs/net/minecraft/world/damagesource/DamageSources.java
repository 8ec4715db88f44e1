// Stand-in for Minecraft's DamageSources (1.20.1, SRG names): builds sources from the level's damage-type registry.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess access) {
		this.damageTypes = access.m_175515_(Registries.f_268580_);
	}

	/** A vanilla type's holder; the vanilla types are built in, so one the data left out is added on first use. */
	private Holder<DamageType> holder(String id, String msgId) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", id));
		// Minecraft's DamageSources uses getHolderOrThrow, which throws for an absent key. Here a
		// MappedRegistry instead gains a DamageType with this msgId and an exhaustion of 0.1.
		if (!damageTypes.m_7804_(key.m_135782_()) && damageTypes instanceof MappedRegistry<DamageType> mapped)
			mapped.register(key.m_135782_(), new DamageType(msgId, 0.1F));
		return damageTypes.m_246971_(key);
	}

	private DamageSource source(String id, String msgId, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(holder(id, msgId), direct, causing);
	}

	/** mobAttack */
	public DamageSource m_269333_(LivingEntity mob) { return source("mob_attack", "mob", mob, mob); }
	/** playerAttack */
	public DamageSource m_269075_(Player player) { return source("player_attack", "player", player, player); }
	/** arrow */
	public DamageSource m_269418_(Entity arrow, @Nullable Entity owner) { return source("arrow", "arrow", arrow, owner); }
	/** thrown */
	public DamageSource m_269390_(Entity projectile, @Nullable Entity owner) { return source("thrown", "thrown", projectile, owner); }
	/** explosion */
	public DamageSource m_269036_(@Nullable Entity direct, @Nullable Entity causing) {
		// This chooses by whether the cause is a Player. Minecraft instead picks player_explosion
		// whenever both entities are non-null.
		return causing instanceof Player ? source("player_explosion", "explosion.player", direct, causing) : source("explosion", "explosion", direct, causing);
	}
}
