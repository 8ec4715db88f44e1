/*
 * Defines a hostile mob that starts with a fixed main-hand item and four mod armor pieces, hunts
 * players and a long list of vanilla monsters, and hands damage and spawn events to external
 * procedures. The constructor fills the equipment slots, goal registration builds movement goals
 * and target goals in two selectors, and the static builder supplies base attribute values. Each
 * damage call first runs the call-for-help procedure with the attacker and then defers to the
 * superclass. Spawn finalization runs the superclass first and the loadout procedure after it.
 * Targeting players is the only behavior gated by IADisableAttackProcedure.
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

/**
 * Declares no fields of its own, so all state it reads or sets belongs to the Monster superclass,
 * including the equipment slots filled below.
 */
public class SiegeLadderVanatroughtKnightEntity extends Monster {
	/**
	 * This is the packet path. It delegates to the main constructor with the registered entity
	 * type, so instances built from a spawn message get the same setup and gear as server-side
	 * ones.
	 */
	public SiegeLadderVanatroughtKnightEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeliverantiaModEntities.SIEGE_LADDER_VANATROUGHT_KNIGHT.get(), world);
	}

	/**
	 * Every instance passes through here, including those built by the packet constructor, so all
	 * five equipment slots are filled before any spawn logic runs. The main hand gets a vanilla
	 * item and the armor slots get mod items resolved through get() on registry suppliers, which
	 * must already be registered by the time an entity is constructed.
	 */
	public SiegeLadderVanatroughtKnightEntity(EntityType<SiegeLadderVanatroughtKnightEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 5;
		m_21557_(false);
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.GRAY_PADDED_SET_HELMET.get()));
		m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
		m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
		m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get()));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Returns Forge's entity spawning packet rather than the vanilla one, which lets the
		// client rebuild this modded entity through the packet constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// The superclass goals come first, then this method adds its own. Movement goals (float,
		// doors, melee, looking, strolling) go into f_21345_ and target goals go into f_21346_.
		// The numbers count upward across both selectors, but each priority only competes within
		// its own selector.
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// Two OpenDoorGoal instances are registered: this one with true at priority 2, and another
		// with false at 39.
		this.f_21345_.m_25352_(2, new OpenDoorGoal(this, true));
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
		// Uses a chase speed modifier of 1.15, and the true flag keeps following the target even
		// when it is out of sight. The overridden method returns a fixed 2.25 for any entity
		// passed in, instead of a value derived from that entity.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.15, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 2.25;
			}
		});
		// This is the only target goal with an extra condition. Players sit at priority 5, ahead
		// of every monster goal from 6 to 36. As in every target goal here, true requires line of
		// sight and false drops the reachable-path requirement.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<ServerPlayer>(this, ServerPlayer.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = SiegeLadderVanatroughtKnightEntity.this.m_20185_();
				double y = SiegeLadderVanatroughtKnightEntity.this.m_20186_();
				double z = SiegeLadderVanatroughtKnightEntity.this.m_20189_();
				Entity entity = SiegeLadderVanatroughtKnightEntity.this;
				Level world = SiegeLadderVanatroughtKnightEntity.this.m_9236_();
				// Both overridden checks AND the superclass result with IADisableAttackProcedure,
				// so a false procedure result blocks this goal on either check. Because the
				// superclass is asked first, the procedure only runs when the superclass check has
				// already passed.
				return super.m_8036_() && IADisableAttackProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = SiegeLadderVanatroughtKnightEntity.this.m_20185_();
				double y = SiegeLadderVanatroughtKnightEntity.this.m_20186_();
				double z = SiegeLadderVanatroughtKnightEntity.this.m_20189_();
				Entity entity = SiegeLadderVanatroughtKnightEntity.this;
				Level world = SiegeLadderVanatroughtKnightEntity.this.m_9236_();
				return super.m_8045_() && IADisableAttackProcedure.execute(entity);
			}
		});
		// Each monster class gets its own goal and priority. When two of these goals could both
		// run, the lower number takes precedence, so a visible Blaze at 6 wins over a closer
		// Zombie at 35, and a running Zombie goal can be replaced by it.
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<Blaze>(this, Blaze.class, true, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<CaveSpider>(this, CaveSpider.class, true, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<Creeper>(this, Creeper.class, true, false));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal<Drowned>(this, Drowned.class, true, false));
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal<ElderGuardian>(this, ElderGuardian.class, true, false));
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal<Endermite>(this, Endermite.class, true, false));
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal<Evoker>(this, Evoker.class, true, false));
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal<Ghast>(this, Ghast.class, true, false));
		this.f_21346_.m_25352_(14, new NearestAttackableTargetGoal<Guardian>(this, Guardian.class, true, false));
		this.f_21346_.m_25352_(15, new NearestAttackableTargetGoal<Hoglin>(this, Hoglin.class, true, false));
		this.f_21346_.m_25352_(16, new NearestAttackableTargetGoal<Husk>(this, Husk.class, true, false));
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal<MagmaCube>(this, MagmaCube.class, true, false));
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal<Phantom>(this, Phantom.class, true, false));
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal<PiglinBrute>(this, PiglinBrute.class, true, false));
		this.f_21346_.m_25352_(20, new NearestAttackableTargetGoal<Pillager>(this, Pillager.class, true, false));
		this.f_21346_.m_25352_(21, new NearestAttackableTargetGoal<Ravager>(this, Ravager.class, true, false));
		this.f_21346_.m_25352_(22, new NearestAttackableTargetGoal<Shulker>(this, Shulker.class, true, false));
		this.f_21346_.m_25352_(23, new NearestAttackableTargetGoal<Silverfish>(this, Silverfish.class, true, false));
		this.f_21346_.m_25352_(24, new NearestAttackableTargetGoal<Skeleton>(this, Skeleton.class, true, false));
		this.f_21346_.m_25352_(25, new NearestAttackableTargetGoal<Slime>(this, Slime.class, true, false));
		this.f_21346_.m_25352_(26, new NearestAttackableTargetGoal<Spider>(this, Spider.class, true, false));
		this.f_21346_.m_25352_(27, new NearestAttackableTargetGoal<Stray>(this, Stray.class, true, false));
		this.f_21346_.m_25352_(28, new NearestAttackableTargetGoal<Vex>(this, Vex.class, true, false));
		this.f_21346_.m_25352_(29, new NearestAttackableTargetGoal<Vindicator>(this, Vindicator.class, true, false));
		this.f_21346_.m_25352_(30, new NearestAttackableTargetGoal<Warden>(this, Warden.class, true, false));
		this.f_21346_.m_25352_(31, new NearestAttackableTargetGoal<Witch>(this, Witch.class, true, false));
		this.f_21346_.m_25352_(32, new NearestAttackableTargetGoal<WitherBoss>(this, WitherBoss.class, true, false));
		this.f_21346_.m_25352_(33, new NearestAttackableTargetGoal<WitherSkeleton>(this, WitherSkeleton.class, true, false));
		this.f_21346_.m_25352_(34, new NearestAttackableTargetGoal<Zoglin>(this, Zoglin.class, true, false));
		this.f_21346_.m_25352_(35, new NearestAttackableTargetGoal<Zombie>(this, Zombie.class, true, false));
		this.f_21346_.m_25352_(36, new NearestAttackableTargetGoal<ZombieVillager>(this, ZombieVillager.class, true, false));
		// The idle goals take the last slots. The mob looks at players within 14 blocks and
		// wanders at speed modifier 0.65, slower than the 1.15 melee chase. These goals only run
		// when the higher-numbered-first goals above are not claiming the same controls.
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
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), (float) 0.15, 1);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		VanatroughtKnightCallforHelpProcedure.execute(this.m_9236_(), x, y, z, sourceentity);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass finishes its spawn setup first, and its returned group data is passed
		// back unchanged. The loadout procedure runs afterward, so it sees the entity with the
		// constructor's equipment already in place.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		Entity entity = this;
		VanatroughtKnightLoadoutProcedure.execute(entity);
		return retval;
	}

	public static void init() {
	}

	/**
	 * Starts from the base Mob attribute builder and adds six fixed values in order: 0.3, 30, 2.5,
	 * 6, 24 and 0.1. Each m_22268_ result is reassigned to builder, and the final builder is
	 * returned for the caller to build.
	 */
	public static AttributeSupplier.Builder createAttributes() {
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
