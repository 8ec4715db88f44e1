/*
 * Defines a hostile Monster that starts with a pavise in the main hand and a fixed armor set, and
 * fights in melee while choosing targets from players and a long list of vanilla hostile mob
 * classes. The constructor equips the gear, m_8099_ registers movement goals on f_21345_ and
 * targeting goals on f_21346_, and createAttributes supplies the base attribute values. Two hooks
 * call out to procedures: each call to m_6469_ runs the call-for-help procedure before normal
 * damage handling, and m_6518_ runs the loadout procedure after the superclass spawn setup.
 */
package net.mcreator.deliverantia.entity;

import javax.annotation.Nullable;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.procedures.IADisableAttackProcedure;
import net.mcreator.deliverantia.procedures.VanatroughtKnightCallforHelpProcedure;
import net.mcreator.deliverantia.procedures.VanatroughtKnightLoadoutProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SiegeVanatroughtPaviseBearerEntity extends Monster {

	/**
	 * The packet argument is ignored; the entity is built from the registered
	 * SIEGE_VANATROUGHT_PAVISE_BEARER type, so it matches one created through the two-argument
	 * constructor.
	 */
	public SiegeVanatroughtPaviseBearerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeliverantiaModEntities.SIEGE_VANATROUGHT_PAVISE_BEARER.get(), world);
	}

	/**
	 * Every instance receives these five items when constructed, before m_6518_ gets the chance to
	 * run the loadout procedure, so an entity that never passes through m_6518_ keeps exactly this
	 * gear.
	 */
	public SiegeVanatroughtPaviseBearerEntity(EntityType<SiegeVanatroughtPaviseBearerEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 5;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(DeliverantiaModItems.PAVISE.get()));
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.GRAY_PADDED_SET_HELMET.get()));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get()));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// The superclass goals are registered first, and the goals below are added on top of them.
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		// In each goal selector a lower number is tried first, so floating at 1 outranks door
		// handling at 2 and melee at 4. Idle looking and strolling sit at 37 to 40, so they yield
		// to every earlier goal.
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// A second OpenDoorGoal with the opposite flag is added at 39, so both variants end up
		// registered at very different priorities.
		this.f_21345_.m_25352_(2, new OpenDoorGoal(this, true));
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
		// Moves at 1.15 while attacking; the anonymous subclass only changes the reach value used
		// by the goal.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.15, true) {

			@Override
			protected double m_6639_(LivingEntity entity) {
				// The target argument is ignored, so reach is a fixed 2.25 whatever the size of
				// the target.
				return 2.25;
			}
		});
		// Player targeting is the only target goal wrapped with IADisableAttackProcedure; all the
		// mob-class goals below use the plain NearestAttackableTargetGoal.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, ServerPlayer.class, true, false) {

			@Override
			public boolean m_8036_() {
				double x = SiegeVanatroughtPaviseBearerEntity.this.m_20185_();
				double y = SiegeVanatroughtPaviseBearerEntity.this.m_20186_();
				double z = SiegeVanatroughtPaviseBearerEntity.this.m_20189_();
				Entity entity = SiegeVanatroughtPaviseBearerEntity.this;
				Level world = SiegeVanatroughtPaviseBearerEntity.this.m_9236_();
				// Because of the short-circuit &&, the procedure runs only when the superclass has
				// already found a valid player target. Both checks must pass for the goal to
				// start.
				return super.m_8036_() && IADisableAttackProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = SiegeVanatroughtPaviseBearerEntity.this.m_20185_();
				double y = SiegeVanatroughtPaviseBearerEntity.this.m_20186_();
				double z = SiegeVanatroughtPaviseBearerEntity.this.m_20189_();
				Entity entity = SiegeVanatroughtPaviseBearerEntity.this;
				Level world = SiegeVanatroughtPaviseBearerEntity.this.m_9236_();
				// Repeating the check in the continue test means a player already being targeted
				// stops being pursued by this goal once the procedure returns false, not only at
				// the moment of selection.
				return super.m_8045_() && IADisableAttackProcedure.execute(entity);
			}
		});
		// Each hostile class gets its own goal with its own priority, 6 through 36, so when
		// several kinds are in range, the class with the lower number is preferred over nearness.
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
		// The entity looks at players within a range of 14.
		this.f_21345_.m_25352_(37, new LookAtPlayerGoal(this, Player.class, 14));
		// Wanders at 0.65 when no earlier goal is running.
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
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), 0.15f, 1);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		VanatroughtKnightCallforHelpProcedure.execute(entity.m_9236_(), x, y, z, sourceentity);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is captured first and returned unchanged. The loadout procedure
		// runs after the superclass setup, so its changes to the entity apply on top of both the
		// superclass setup and the gear from the constructor.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		VanatroughtKnightLoadoutProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob.m_21552_() defaults and overrides six attributes. Each m_22268_ call
		// returns the builder, which is reassigned so the chain continues on the same object.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 2.5);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		builder = builder.m_22268_(Attributes.f_22278_, 0.1);
		return builder;
	}

}
