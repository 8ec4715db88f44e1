/*
 * Defines a hostile knight mob that starts with a fixed weapon and armor, blocks with a held
 * shield-type item, and fights players and a long list of monster types. Goals added to f_21346_
 * pick targets, while the goals added to f_21345_ act on them: a shield bash, the private
 * ShieldBlockGoal, melee, door opening and idle wandering. When the knight takes damage it passes
 * the attacker to a call-for-help procedure before normal damage handling. After spawn setup it
 * runs a loadout procedure. Entity event 61 stores the current tick count in persistent data under
 * BashAnimationStart.
 */
package net.mcreator.deliverantia.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.solnorix.deliverantia.combat.ShieldBashGoal;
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
import net.minecraft.world.InteractionHand;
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
import net.minecraft.world.entity.ai.goal.Goal;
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
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class VanatroughtKnightEntity extends Monster {
	/**
	 * Entity event 61 marks the start of the shield bash animation.
	 */
	@Override
	public void m_7822_(byte id) {
		// Only id 61 is handled here. Every other id goes to the superclass handler, so the
		// standard entity events still play.
		if (id == 61) {
			// Tick at which the bash animation started
			this.getPersistentData().m_128405_("BashAnimationStart", this.f_19797_);
		} else
			super.m_7822_(id);
	}

	/**
	 * The packet's contents are never read. The constructor just looks up the registered knight
	 * type and delegates to the typed constructor.
	 */
	public VanatroughtKnightEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeliverantiaModEntities.VANATROUGHT_KNIGHT.get(), world);
	}

	public VanatroughtKnightEntity(EntityType<VanatroughtKnightEntity> type, Level world) {
		super(type, world);
		// Every instance gets the same main-hand item and four armor pieces here. The loadout
		// procedure in m_6518_ runs later, and only when spawn setup happens.
		m_274367_(0.6F);
		f_21364_ = 5;
		m_21557_(false);
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_HELMET.get()));
		m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
		m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
		m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get()));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The bash goal shares priority 0 with FloatGoal and is added before it.
		this.f_21345_.m_25352_(0, new ShieldBashGoal(this));
		this.m_21573_().m_26575_().m_77355_(true);
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Arguments are: block for 18 to 30 ticks, cool down for 35 to 60 ticks, and an 8% chance
		// each time a start is checked.
		this.f_21345_.m_25352_(1, new ShieldBlockGoal(this, 18, 30, 35, 60, 0.08F));
		this.f_21345_.m_25352_(2, new OpenDoorGoal(this, true));
		// Target-selection goals, such as this one and every NearestAttackableTargetGoal, go into
		// f_21346_. Action goals go into f_21345_.
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
		// The overridden method returns a constant 2.25 for every target, so the value does not
		// change with the target's size.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.15, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 2.25;
			}
		});
		// Players sit at priority 5, above every monster class below. Both the start check and the
		// continue check also require IADisableAttackProcedure to return true. A false result
		// therefore stops a player from being picked and drops a player already targeted through
		// this goal.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, ServerPlayer.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = VanatroughtKnightEntity.this.m_20185_();
				double y = VanatroughtKnightEntity.this.m_20186_();
				double z = VanatroughtKnightEntity.this.m_20189_();
				Entity entity = VanatroughtKnightEntity.this;
				Level world = entity.m_9236_();
				return super.m_8036_() && IADisableAttackProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = VanatroughtKnightEntity.this.m_20185_();
				double y = VanatroughtKnightEntity.this.m_20186_();
				double z = VanatroughtKnightEntity.this.m_20189_();
				Entity entity = VanatroughtKnightEntity.this;
				Level world = entity.m_9236_();
				return super.m_8045_() && IADisableAttackProcedure.execute(entity);
			}
		});
		// Each of the 31 monster classes gets its own goal at priorities 6 through 36, so the
		// order of this list is the order of preference.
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
		// The idle goals take the four lowest priorities, 37 to 40, so they yield to everything
		// above.
		this.f_21345_.m_25352_(37, new LookAtPlayerGoal(this, Player.class, (float) 14));
		this.f_21345_.m_25352_(38, new RandomStrollGoal(this, 0.65));
		this.f_21345_.m_25352_(39, new OpenDoorGoal(this, false));
		this.f_21345_.m_25352_(40, new RandomLookAroundGoal(this));
	}

	/**
	 * Raises the offhand shield for a random number of ticks while a target is near,
	 * then waits a random cooldown before it can block again.
	 */
	private static class ShieldBlockGoal extends Goal {
		/**
		 * The limits are fixed at construction. The two remaining-tick counters are the only state
		 * that changes, and they carry over between activations.
		 */
		private final VanatroughtKnightEntity knight;
		private final int minimumBlockTicks;
		private final int maximumBlockTicks;
		private final int minimumCooldownTicks;
		private final int maximumCooldownTicks;
		private final float activationChance;
		private int remainingBlockTicks;
		private int remainingCooldownTicks;

		private ShieldBlockGoal(VanatroughtKnightEntity knight, int minimumBlockTicks, int maximumBlockTicks, int minimumCooldownTicks, int maximumCooldownTicks, float activationChance) {
			this.knight = knight;
			this.minimumBlockTicks = minimumBlockTicks;
			this.maximumBlockTicks = maximumBlockTicks;
			this.minimumCooldownTicks = minimumCooldownTicks;
			this.maximumCooldownTicks = maximumCooldownTicks;
			this.activationChance = activationChance;
			// Claiming MOVE and LOOK suspends other movement and look goals while the shield is
			// up.
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// The cooldown counts down once per call of this method, not from m_8037_. It keeps
			// falling only while the selector keeps asking whether the goal can start.
			if (this.remainingCooldownTicks > 0) {
				this.remainingCooldownTicks--;
				return false;
			}

			LivingEntity target = this.knight.m_5448_();
			if (target == null || !target.m_6084_()) {
				return false;
			}
			// Without a held item whose use animation is BLOCK, the goal never starts and never
			// continues.
			if (this.knight.m_21206_().m_41780_() != UseAnim.BLOCK) {
				return false;
			}

			// Ranged attackers are blocked from farther away
			UseAnim targetUseAnimation = target.m_21205_().m_41780_();
			// The limits are squared distances: 196 is 14 blocks and 36 is 6 blocks. For example,
			// a target 10 blocks away (100) only triggers a block if it holds a bow or crossbow.
			double maximumDistanceSqr = targetUseAnimation == UseAnim.BOW || targetUseAnimation == UseAnim.CROSSBOW ? 196 : 36;
			if (this.knight.m_20280_(target) > maximumDistanceSqr) {
				return false;
			}

			// This random roll runs only after every other check passes, so with 0.08 a qualifying
			// target starts a block about once in 12 checks.
			return this.knight.m_217043_().m_188501_() < this.activationChance;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = this.knight.m_5448_();
			// The continue limit of 225 (15 blocks) is wider than either start limit, so a target
			// backing off a little does not cut the block short. The block ends when the counter
			// reaches 0.
			return this.remainingBlockTicks > 0
					&& target != null
					&& target.m_6084_()
					&& this.knight.m_21206_().m_41780_() == UseAnim.BLOCK
					&& this.knight.m_20280_(target) <= 225;
		}

		@Override
		public void m_8056_() {
			// The duration is drawn inclusively: with 18 and 30 the bound is 13, so nextInt gives
			// 0 to 12 and the result is 18 to 30 ticks.
			this.remainingBlockTicks = this.minimumBlockTicks
					+ this.knight.m_217043_().m_188503_(this.maximumBlockTicks - this.minimumBlockTicks + 1);
			// Navigation is stopped before the item is raised, so the knight stands still while
			// blocking.
			this.knight.m_21573_().m_26573_();
			this.knight.m_6672_(InteractionHand.OFF_HAND);
		}

		@Override
		public void m_8041_() {
			// Item use is stopped and the block counter cleared whichever way the goal ends. A
			// fresh cooldown of 35 to 60 ticks is drawn by the same inclusive formula as the block
			// time.
			this.knight.m_5810_();
			this.remainingBlockTicks = 0;
			this.remainingCooldownTicks = this.minimumCooldownTicks
					+ this.knight.m_217043_().m_188503_(this.maximumCooldownTicks - this.minimumCooldownTicks + 1);
		}

		@Override
		public boolean m_183429_() {
			// Returning true runs m_8037_ every tick, so remainingBlockTicks counts real ticks.
			return true;
		}

		@Override
		public void m_8037_() {
			this.remainingBlockTicks--;

			LivingEntity target = this.knight.m_5448_();
			if (target != null) {
				// Turn to face the target while blocking
				double dx = target.m_20185_() - this.knight.m_20185_();
				double dz = target.m_20189_() - this.knight.m_20189_();
				// The atan2 angle is measured from +x, and subtracting 90 turns it into a facing
				// angle. For a target straight along +z (dx 0, dz 1), atan2 gives 90 and the yaw
				// is 0.
				float defensiveYaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
				// The same yaw is written to three rotation setters so every one of them faces the
				// target.
				this.knight.m_146922_(defensiveYaw);
				this.knight.m_5616_(defensiveYaw);
				this.knight.m_5618_(defensiveYaw);
				// The look control is also aimed at the target, turning at most 30 degrees per
				// step on each axis.
				this.knight.m_21563_().m_24960_(target, 30.0F, 30.0F);
			}
		}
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
		// The chain-armor equip sound is looked up in the Forge sound registry on every step and
		// played at volume 0.15 and pitch 1.
		this.m_5496_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), 0.15f, 1);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = entity.m_9236_();
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		// The procedure runs before the superclass damage handling, so it is called even if that
		// handling rejects the damage. For damage with no causing entity, sourceentity may be
		// null.
		VanatroughtKnightCallforHelpProcedure.execute(world, x, y, z, sourceentity);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The loadout procedure runs after the superclass spawn setup, and the group data from
		// that setup is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		VanatroughtKnightLoadoutProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base attribute set and overrides six attribute values.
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
