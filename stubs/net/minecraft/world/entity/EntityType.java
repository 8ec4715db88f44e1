// Stand-in for Minecraft's EntityType (1.20.1, SRG names): a factory with size and category; the vanilla types the code names, registered as minecraft ids.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	/**
	 * Every mob here gets the shared monster or mob attribute defaults rather than its own vanilla
	 * set, and none is built fire-immune, though vanilla makes blaze, ghast, magma cube, wither
	 * and wither skeleton fire-immune.
	 */
	public static final EntityType<Blaze> f_20551_ = mob("blaze", Blaze::new, MobCategory.MONSTER, 0.6F, 1.8F, Monster.m_33035_());
	public static final EntityType<CaveSpider> f_20554_ = mob("cave_spider", CaveSpider::new, MobCategory.MONSTER, 0.7F, 0.5F, Monster.m_33035_());
	public static final EntityType<Creeper> f_20558_ = mob("creeper", Creeper::new, MobCategory.MONSTER, 0.6F, 1.7F, Monster.m_33035_());
	public static final EntityType<Drowned> f_20562_ = mob("drowned", Drowned::new, MobCategory.MONSTER, 0.6F, 1.95F, Monster.m_33035_());
	public static final EntityType<ElderGuardian> f_20563_ = mob("elder_guardian", ElderGuardian::new, MobCategory.MONSTER, 1.9975F, 1.9975F, Monster.m_33035_());
	public static final EntityType<Endermite> f_20567_ = mob("endermite", Endermite::new, MobCategory.MONSTER, 0.4F, 0.3F, Monster.m_33035_());
	public static final EntityType<Evoker> f_20568_ = mob("evoker", Evoker::new, MobCategory.MONSTER, 0.6F, 1.95F, Monster.m_33035_());
	public static final EntityType<Ghast> f_20453_ = mob("ghast", Ghast::new, MobCategory.MONSTER, 4.0F, 4.0F, Monster.m_33035_());
	public static final EntityType<Guardian> f_20455_ = mob("guardian", Guardian::new, MobCategory.MONSTER, 0.85F, 0.85F, Monster.m_33035_());
	public static final EntityType<Hoglin> f_20456_ = mob("hoglin", Hoglin::new, MobCategory.MONSTER, 1.3965F, 1.4F, Monster.m_33035_());
	public static final EntityType<Horse> f_20457_ = mob("horse", Horse::new, MobCategory.CREATURE, 1.3965F, 1.6F, Mob.m_21552_());
	public static final EntityType<Husk> f_20458_ = mob("husk", Husk::new, MobCategory.MONSTER, 0.6F, 1.95F, Monster.m_33035_());
	public static final EntityType<MagmaCube> f_20468_ = mob("magma_cube", MagmaCube::new, MobCategory.MONSTER, 2.04F, 2.04F, Monster.m_33035_());
	public static final EntityType<Phantom> f_20509_ = mob("phantom", Phantom::new, MobCategory.MONSTER, 0.9F, 0.5F, Monster.m_33035_());
	public static final EntityType<PiglinBrute> f_20512_ = mob("piglin_brute", PiglinBrute::new, MobCategory.MONSTER, 0.6F, 1.95F, Monster.m_33035_());
	public static final EntityType<Pillager> f_20513_ = mob("pillager", Pillager::new, MobCategory.MONSTER, 0.6F, 1.95F, Monster.m_33035_());
	public static final EntityType<Ravager> f_20518_ = mob("ravager", Ravager::new, MobCategory.MONSTER, 1.95F, 2.2F, Monster.m_33035_());
	public static final EntityType<Shulker> f_20521_ = mob("shulker", Shulker::new, MobCategory.MONSTER, 1.0F, 1.0F, Monster.m_33035_());
	public static final EntityType<Silverfish> f_20523_ = mob("silverfish", Silverfish::new, MobCategory.MONSTER, 0.4F, 0.3F, Monster.m_33035_());
	public static final EntityType<Skeleton> f_20524_ = mob("skeleton", Skeleton::new, MobCategory.MONSTER, 0.6F, 1.99F, Monster.m_33035_());
	public static final EntityType<Slime> f_20526_ = mob("slime", Slime::new, MobCategory.MONSTER, 2.04F, 2.04F, Monster.m_33035_());
	public static final EntityType<Spider> f_20479_ = mob("spider", Spider::new, MobCategory.MONSTER, 1.4F, 0.9F, Monster.m_33035_());
	public static final EntityType<Stray> f_20481_ = mob("stray", Stray::new, MobCategory.MONSTER, 0.6F, 1.99F, Monster.m_33035_());
	public static final EntityType<Vex> f_20491_ = mob("vex", Vex::new, MobCategory.MONSTER, 0.4F, 0.8F, Monster.m_33035_());
	public static final EntityType<Villager> f_20492_ = mob("villager", Villager::new, MobCategory.MISC, 0.6F, 1.95F, Mob.m_21552_());
	public static final EntityType<Vindicator> f_20493_ = mob("vindicator", Vindicator::new, MobCategory.MONSTER, 0.6F, 1.95F, Monster.m_33035_());
	public static final EntityType<Warden> f_217015_ = mob("warden", Warden::new, MobCategory.MONSTER, 0.9F, 2.9F, Monster.m_33035_());
	public static final EntityType<Witch> f_20495_ = mob("witch", Witch::new, MobCategory.MONSTER, 0.6F, 1.95F, Monster.m_33035_());
	public static final EntityType<WitherBoss> f_20496_ = mob("wither", WitherBoss::new, MobCategory.MONSTER, 0.9F, 3.5F, Monster.m_33035_());
	public static final EntityType<WitherSkeleton> f_20497_ = mob("wither_skeleton", WitherSkeleton::new, MobCategory.MONSTER, 0.7F, 2.4F, Monster.m_33035_());
	public static final EntityType<Zoglin> f_20500_ = mob("zoglin", Zoglin::new, MobCategory.MONSTER, 1.3965F, 1.4F, Monster.m_33035_());
	public static final EntityType<Zombie> f_20501_ = mob("zombie", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F, Monster.m_33035_());
	public static final EntityType<ZombieVillager> f_20530_ = mob("zombie_villager", ZombieVillager::new, MobCategory.MONSTER, 0.6F, 1.95F, Monster.m_33035_());
	public static final EntityType<IronGolem> f_20460_ = mob("iron_golem", IronGolem::new, MobCategory.MISC, 1.4F, 2.7F, Mob.m_21552_());
	public static final EntityType<ArmorStand> f_20529_ = reg("armor_stand", Builder.<ArmorStand>m_20704_(ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F), LivingEntity.m_21183_());
	public static final EntityType<Player> f_20532_ = reg("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F), Player.m_36340_());
	public static final EntityType<Arrow> f_20548_ = reg("arrow", Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F), null);
	public static final EntityType<ItemEntity> f_20461_ = reg("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F), null);
	public static final EntityType<FireworkRocketEntity> f_20451_ = reg("firework_rocket", Builder.<FireworkRocketEntity>m_20704_(FireworkRocketEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F), null);

	private static <T extends Mob> EntityType<T> mob(String id, EntityFactory<T> factory, MobCategory category, float w, float h, AttributeSupplier.Builder attributes) {
		return reg(id, Builder.m_20704_(factory, category).m_20699_(w, h), attributes);
	}

	private static <T extends Entity> EntityType<T> reg(String id, Builder<T> builder, @Nullable AttributeSupplier.Builder attributes) {
		EntityType<T> type = builder.m_20712_(id);
		BuiltInRegistries.f_256780_.register(new ResourceLocation("minecraft", id), type);
		if (attributes != null) DefaultAttributes.put(type, attributes.m_22265_());
		return type;
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	private final EntityFactory<T> factory;
	private final EntityDimensions dimensions;
	private final boolean fireImmune;

	public EntityType(EntityFactory<T> factory, EntityDimensions dimensions, boolean fireImmune) {
		this.factory = factory;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
	}

	/** create */
	@Nullable public T m_20615_(Level level) { return factory.m_20721_(this, level); }

	/** spawn: creates, places at the block and adds to the level */
	@Nullable
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T e = m_20615_(level);
		if (e == null) return null;
		// The new entity faces yaw 0; vanilla gives a spawned mob a random yaw with matching head
		// and body rotation and plays its ambient sound.
		e.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
		if (e instanceof Mob mob) mob.m_6518_(level, level.m_6436_(pos), reason, null, null);
		// Only the entity itself is added; vanilla adds it together with its passengers.
		level.m_7967_(e);
		return e;
	}

	public EntityDimensions m_20680_() { return dimensions; }
	public boolean m_20672_() { return fireImmune; }

	public String m_20675_() {
		ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(this);
		return key == null ? "entity.unregistered" : "entity." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
	}

	public Component m_20676_() { return Component.m_237115_(m_20675_()); }

	/** is(TagKey) */
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return TagLoader.contains(tag, BuiltInRegistries.f_256780_.m_7981_(this)); }

	@Override
	public String toString() { return m_20675_(); }

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory) { this.factory = factory; }

		/**
		 * The category is dropped, so a type here does not know its MobCategory, unlike vanilla.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) { return new Builder<>((t, l) -> null); }

		public Builder<T> m_20699_(float width, float height) { dimensions = EntityDimensions.m_20395_(width, height); return this; }
		public Builder<T> m_20719_() { fireImmune = true; return this; }
		/**
		 * Tracking range, update interval, velocity updates and the client factory are ignored
		 * here, while vanilla and Forge store them for entity tracking.
		 */
		public Builder<T> m_20702_(int range) { return this; }
		public Builder<T> m_20717_(int interval) { return this; }
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
		public Builder<T> setTrackingRange(int range) { return this; }
		public Builder<T> setUpdateInterval(int interval) { return this; }
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) { return this; }

		/** build */
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, dimensions, fireImmune); }
	}
}
