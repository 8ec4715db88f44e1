/*
 * Defines a hostile monster that is built with a fixed main-hand item and four mod armour pieces.
 * It fights in melee and targets players and a long list of vanilla hostile mobs. Its goals are
 * registered in m_8099_, and m_6518_ runs a loadout procedure once the inherited setup has
 * finished. Every call to m_6469_ first passes the attacker to a call-for-help procedure and only
 * then runs the inherited damage handling. Player targeting alone is gated by
 * IADisableAttackProcedure. createAttributes layers base attribute values on top of
 * Mob.m_21552_().
 */
package net.mcreator.deliverantia.entity;

import javax.annotation.Nullable;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.procedures.HeavyVanatroughtKnightLoadoutProcedure;
import net.mcreator.deliverantia.procedures.IADisableAttackProcedure;
import net.mcreator.deliverantia.procedures.VanatroughtKnightCallforHelpProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SiegeVanatroughtGateBreakerEntity extends Monster {
	/**
	 * Builds the entity from a network spawn message by delegating to the main constructor with
	 * the registered SIEGE_VANATROUGHT_GATE_BREAKER type; nothing is read from the packet itself.
	 */
	public SiegeVanatroughtGateBreakerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeliverantiaModEntities.SIEGE_VANATROUGHT_GATE_BREAKER.get(), world);
	}

	public SiegeVanatroughtGateBreakerEntity(EntityType<SiegeVanatroughtGateBreakerEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		// f_21364_ gets the fixed value 12 on each instance here, not through createAttributes.
		f_21364_ = 12;
		m_21557_(false);
		m_21530_();
		// Gear is placed slot by slot through m_8061_ during construction, so every instance
		// starts with this main-hand item and the four armour pieces; any loadout applied later in
		// m_6518_ works on top of this gear.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.GRAY_PADDED_SET_HELMET.get()));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's NetworkHooks spawning packet instead of the inherited one.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// super runs first, so any inherited goals are added before these. Goals on f_21345_ and
		// f_21346_ are ordered by the numbers passed, and lower numbers take precedence.
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// The two OpenDoorGoal entries differ only in their boolean: this one passes true at
		// priority 2, and the one at 39 passes false.
		this.f_21345_.m_25352_(2, new OpenDoorGoal(this, true));
		// Retaliation sits at 3 on f_21346_, ahead of every NearestAttackableTargetGoal, which
		// fill priorities 5 to 36.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.15, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 2.25;
			}
		});
		// Players are the only target type checked against IADisableAttackProcedure, and they sit
		// at 5, ahead of all the hostile mob types.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, ServerPlayer.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = SiegeVanatroughtGateBreakerEntity.this.m_20185_();
				double y = SiegeVanatroughtGateBreakerEntity.this.m_20186_();
				double z = SiegeVanatroughtGateBreakerEntity.this.m_20189_();
				Entity entity = SiegeVanatroughtGateBreakerEntity.this;
				Level world = SiegeVanatroughtGateBreakerEntity.this.m_9236_();
				return super.m_8036_() && IADisableAttackProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = SiegeVanatroughtGateBreakerEntity.this.m_20185_();
				double y = SiegeVanatroughtGateBreakerEntity.this.m_20186_();
				double z = SiegeVanatroughtGateBreakerEntity.this.m_20189_();
				Entity entity = SiegeVanatroughtGateBreakerEntity.this;
				Level world = SiegeVanatroughtGateBreakerEntity.this.m_9236_();
				return super.m_8045_() && IADisableAttackProcedure.execute(entity);
			}
		});
		// The remaining target goals cover vanilla hostile types with no extra gate. Their
		// priorities run from 6 to 36 in alphabetical order of class name, so Blaze at 6 ranks
		// ahead of Zombie at 35.
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Blaze.class, true, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, CaveSpider.class, true, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, Creeper.class, true, false));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Drowned.class, true, false));
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, ElderGuardian.class, true, false));
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal(this, Endermite.class, true, false));
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal(this, Evoker.class, true, false));
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal(this, Ghast.class, true, false));
		this.f_21346_.m_25352_(14, new NearestAttackableTargetGoal(this, Guardian.class, true, false));
		this.f_21346_.m_25352_(15, new NearestAttackableTargetGoal(this, Hoglin.class, true, false));
		this.f_21346_.m_25352_(16, new NearestAttackableTargetGoal(this, Husk.class, true, false));
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, MagmaCube.class, true, false));
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, Phantom.class, true, false));
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal(this, PiglinBrute.class, true, false));
		this.f_21346_.m_25352_(20, new NearestAttackableTargetGoal(this, Pillager.class, true, false));
		this.f_21346_.m_25352_(21, new NearestAttackableTargetGoal(this, Ravager.class, true, false));
		this.f_21346_.m_25352_(22, new NearestAttackableTargetGoal(this, Shulker.class, true, false));
		this.f_21346_.m_25352_(23, new NearestAttackableTargetGoal(this, Silverfish.class, true, false));
		this.f_21346_.m_25352_(24, new NearestAttackableTargetGoal(this, Skeleton.class, true, false));
		this.f_21346_.m_25352_(25, new NearestAttackableTargetGoal(this, Slime.class, true, false));
		this.f_21346_.m_25352_(26, new NearestAttackableTargetGoal(this, Spider.class, true, false));
		this.f_21346_.m_25352_(27, new NearestAttackableTargetGoal(this, Stray.class, true, false));
		this.f_21346_.m_25352_(28, new NearestAttackableTargetGoal(this, Vex.class, true, false));
		this.f_21346_.m_25352_(29, new NearestAttackableTargetGoal(this, Vindicator.class, true, false));
		this.f_21346_.m_25352_(30, new NearestAttackableTargetGoal(this, Warden.class, true, false));
		this.f_21346_.m_25352_(31, new NearestAttackableTargetGoal(this, Witch.class, true, false));
		this.f_21346_.m_25352_(32, new NearestAttackableTargetGoal(this, WitherBoss.class, true, false));
		this.f_21346_.m_25352_(33, new NearestAttackableTargetGoal(this, WitherSkeleton.class, true, false));
		this.f_21346_.m_25352_(34, new NearestAttackableTargetGoal(this, Zoglin.class, true, false));
		this.f_21346_.m_25352_(35, new NearestAttackableTargetGoal(this, Zombie.class, true, false));
		this.f_21346_.m_25352_(36, new NearestAttackableTargetGoal(this, ZombieVillager.class, true, false));
		// Idle behaviour comes last, at 37 to 40, below every combat and movement goal registered
		// above.
		this.f_21345_.m_25352_(37, new LookAtPlayerGoal(this, Player.class, (float) 14));
		this.f_21345_.m_25352_(38, new RandomStrollGoal(this, 0.65));
		this.f_21345_.m_25352_(39, new OpenDoorGoal(this, false));
		this.f_21345_.m_25352_(40, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every value of distanceToClosestPlayer.
		return false;
	}

	@Override
	public double m_6049_() {
		// A fixed -0.35 that does not depend on any state.
		return -0.35;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Ignores both the position and the block state. On each call it looks up the iron armour
		// equip sound by its resource location and plays it with 0.15f and 1 as the remaining
		// arguments.
		this.m_5496_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron")), 0.15f, 1);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();

		// The call-for-help procedure receives the level, this entity's current position and the
		// entity from the source's m_7639_. It runs before super, so it fires on every m_6469_
		// call, including calls for which super then returns false.
		VanatroughtKnightCallforHelpProcedure.execute(entity.m_9236_(), x, y, z, sourceentity);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// super runs first and its return value is passed back unchanged. The loadout procedure
		// then acts on an entity that already holds the constructor's gear and whatever super set
		// up.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		HeavyVanatroughtKnightLoadoutProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and sets six attributes. Each m_22268_ result is reassigned
		// to builder, so the returned builder carries all six values, for example 40 for f_22276_
		// and 28 for f_22277_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		return builder;
	}
}
