/*
 * Defines a heavily armored hostile melee mob. Construction sets its step height, experience
 * reward, a fixed main-hand item and plate armor, and spawning then hands the entity to a loadout
 * procedure. Its movement AI combines a shield bash goal, a shield block goal that raises the
 * offhand item in timed bursts separated by a cooldown, and a close-range melee attack. Its target
 * selector retaliates against attackers, hunts players only while a procedure allows it, and hunts
 * a long list of monster types. Every hurt call also triggers a call-for-help procedure with the
 * attacker.
 */
package net.mcreator.deliverantia.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.solnorix.deliverantia.combat.ShieldBashGoal;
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

public class HeavyVanatroughtKnightEntity extends Monster {
	/**
	 * Client-side construction path: the packet's contents are ignored and the entity is built
	 * from the registered type, so it gets the same setup as a server-created one.
	 */
	public HeavyVanatroughtKnightEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeliverantiaModEntities.HEAVY_VANATROUGHT_KNIGHT.get(), world);
	}

	public HeavyVanatroughtKnightEntity(EntityType<HeavyVanatroughtKnightEntity> type, Level world) {
		super(type, world);
		// A step height of 0.6 lets it walk onto half-block ledges without jumping, and 12 is its
		// base experience reward.
		m_274367_(0.6f);
		this.f_21364_ = 12;
		m_21557_(false);
		// Gear is set in the constructor, so every instance starts with it, including client
		// copies and entities whose saved equipment is read only after construction; the loadout
		// procedure runs later, when finalizeSpawn is called.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get()));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Sends Forge's own spawn message in place of the vanilla add-entity packet.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_7822_(byte event) {
		// Event 61 marks the start of the shield bash animation
		if (event == 61) {
			// Records the tick count at which the bash event arrives, giving later frames a start
			// time to measure against; returning here skips the base handler for this event.
			this.getPersistentData().m_128405_("BashAnimationStart", this.f_19797_);
			return;
		}
		super.m_7822_(event);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence, and a running goal can be replaced only by a
		// higher-priority goal that shares one of its flags; the bash goal and the float goal both
		// sit at priority 0.
		this.f_21345_.m_25352_(0, new ShieldBashGoal(this));
		// Lets the path node evaluator plan routes through closed doors, which the door goals then
		// open.
		this.m_21573_().m_26575_().m_77355_(true);
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Blocks for 28 to 45 ticks, then cools down for 20 to 40 polls, with a 12% chance each
		// time it is considered.
		this.f_21345_.m_25352_(1, new ShieldBlockGoal(this, 28, 45, 20, 40, 0.12F));
		// The true flag closes the door again after passing through, while the priority 39
		// instance below passes false.
		this.f_21345_.m_25352_(2, new OpenDoorGoal(this, true));
		// Retaliates against whatever hurt it, and the alert flag makes nearby mobs of the same
		// kind take that target too.
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
		// Chases at a 1.15 speed multiplier, and the true flag keeps it following a target that
		// has gone out of sight.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.15D, true) {
			// A fixed squared reach of 2.25, that is 1.5 blocks, replaces the default based on
			// body widths, so hits land only at close range.
			protected double m_6639_(LivingEntity entity) {
				return 2.25D;
			}
		});
		// Player targeting is checked both when acquiring a target and on every continue check, so
		// a player already targeted is dropped as soon as the procedure returns false.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, ServerPlayer.class, true, false) {
			public boolean m_8036_() {
				double x = HeavyVanatroughtKnightEntity.this.m_20185_();
				double y = HeavyVanatroughtKnightEntity.this.m_20186_();
				double z = HeavyVanatroughtKnightEntity.this.m_20189_();
				Entity entity = HeavyVanatroughtKnightEntity.this;
				Level world = HeavyVanatroughtKnightEntity.this.m_9236_();
				return super.m_8036_() && IADisableAttackProcedure.execute(entity);
			}

			public boolean m_8045_() {
				double x = HeavyVanatroughtKnightEntity.this.m_20185_();
				double y = HeavyVanatroughtKnightEntity.this.m_20186_();
				double z = HeavyVanatroughtKnightEntity.this.m_20189_();
				Entity entity = HeavyVanatroughtKnightEntity.this;
				Level world = HeavyVanatroughtKnightEntity.this.m_9236_();
				return super.m_8045_() && IADisableAttackProcedure.execute(entity);
			}
		});
		// Each monster class gets its own goal that requires line of sight; because lower numbers
		// take precedence, an attacker (priority 3) or player (priority 5) can displace a running
		// monster target, and a type listed earlier displaces one listed later.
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
		// Idle behaviour sits below every combat goal: looking at players within 14 blocks,
		// wandering at 0.65 speed, opening doors without closing them, and random glances.
		this.f_21345_.m_25352_(37, new LookAtPlayerGoal(this, Player.class, 14.0F));
		this.f_21345_.m_25352_(38, new RandomStrollGoal(this, 0.65D));
		this.f_21345_.m_25352_(39, new OpenDoorGoal(this, false));
		this.f_21345_.m_25352_(40, new RandomLookAroundGoal(this));
	}

	/**
	 * Raises the offhand blocking item for a random number of ticks when a living target is close
	 * enough, then waits a random cooldown before it can trigger again; holding MOVE and LOOK
	 * pauses lower-priority goals that use them, such as the priority 4 melee attack.
	 */
	private static class ShieldBlockGoal extends Goal {
		private final HeavyVanatroughtKnightEntity knight;
		private final int minimumBlockTicks;
		private final int maximumBlockTicks;
		private final int minimumCooldownTicks;
		private final int maximumCooldownTicks;
		private final float activationChance;
		/**
		 * Counts down each game tick while the goal runs, and the continue check ends the goal
		 * when it reaches zero.
		 */
		private int remainingBlockTicks;
		/**
		 * Decremented in canUse, so it counts selector polls rather than game ticks.
		 */
		private int remainingCooldownTicks;

		private ShieldBlockGoal(HeavyVanatroughtKnightEntity knight, int minimumBlockTicks, int maximumBlockTicks, int minimumCooldownTicks, int maximumCooldownTicks, float activationChance) {
			this.knight = knight;
			this.minimumBlockTicks = minimumBlockTicks;
			this.maximumBlockTicks = maximumBlockTicks;
			this.minimumCooldownTicks = minimumCooldownTicks;
			this.maximumCooldownTicks = maximumCooldownTicks;
			this.activationChance = activationChance;
			m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// While cooling down, none of the checks below run and the goal cannot start.
			if (this.remainingCooldownTicks > 0) {
				this.remainingCooldownTicks--;
				return false;
			}

			LivingEntity target = this.knight.m_5448_();
			// Only an offhand item whose use animation is BLOCK qualifies, so without one the goal
			// never starts.
			if (target == null || !target.m_6084_() || this.knight.m_21206_().m_41780_() != UseAnim.BLOCK) {
				return false;
			}

			UseAnim targetUseAnimation = target.m_21205_().m_41780_();
			// Squared ranges: 256 is 16 blocks when the target holds a bow or crossbow in its main
			// hand, and 49 is 7 blocks otherwise; for example, a crossbow user 10 blocks away
			// (100) qualifies, but a sword user at the same distance does not.
			double maximumDistanceSqr = targetUseAnimation == UseAnim.BOW || targetUseAnimation == UseAnim.CROSSBOW ? 256.0D : 49.0D;
			// The distance check comes first, and each poll that passes it then starts the goal
			// with probability activationChance (0.12 as registered).
			return this.knight.m_20280_(target) <= maximumDistanceSqr && this.knight.m_217043_().m_188501_() < this.activationChance;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = this.knight.m_5448_();
			// Once raised, the item stays up out to 17 blocks (289 squared), farther than either
			// start range, so a target stepping back a little does not end the block early.
			return this.remainingBlockTicks > 0 && target != null && target.m_6084_() && this.knight.m_21206_().m_41780_() == UseAnim.BLOCK && this.knight.m_20280_(target) <= 289.0D;
		}

		@Override
		public void m_8056_() {
			// The bound is the range size plus one so both limits are inclusive: with 28 and 45
			// this is 28 + nextInt(18), which gives 28 to 45.
			this.remainingBlockTicks = this.minimumBlockTicks + this.knight.m_217043_().m_188503_(this.maximumBlockTicks - this.minimumBlockTicks + 1);
			// Clears the current path so the knight stands still while the item is raised.
			this.knight.m_21573_().m_26573_();
			this.knight.m_6672_(InteractionHand.OFF_HAND);
		}

		@Override
		public void m_8041_() {
			// Lowers the item and zeroes the counter so an interrupted block cannot resume with
			// leftover ticks; the cooldown is drawn the same inclusive way, 20 to 40 with the
			// registered values.
			this.knight.m_5810_();
			this.remainingBlockTicks = 0;
			this.remainingCooldownTicks = this.minimumCooldownTicks + this.knight.m_217043_().m_188503_(this.maximumCooldownTicks - this.minimumCooldownTicks + 1);
		}

		@Override
		public boolean m_183429_() {
			// Makes tick run every game tick, so remainingBlockTicks counts real ticks and the
			// facing updates smoothly.
			return true;
		}

		@Override
		public void m_8037_() {
			// Decremented before the null check, so the block still runs out if the target
			// disappears.
			this.remainingBlockTicks--;
			LivingEntity target = this.knight.m_5448_();
			if (target == null) {
				return;
			}

			// Turn body and head to face the target while blocking
			double dx = target.m_20185_() - this.knight.m_20185_();
			double dz = target.m_20189_() - this.knight.m_20189_();
			// atan2 measures the angle from +X, and subtracting 90 turns it into a yaw where 0
			// faces +Z; a target due +Z gives atan2(1,0)=90 and yaw 0, while a target due +X gives
			// 0 and yaw -90.
			float defensiveYaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
			// Entity, head and body yaw are set together so the raised item points at the target
			// instead of lagging behind the body's rotation.
			this.knight.m_146922_(defensiveYaw);
			this.knight.m_5616_(defensiveYaw);
			this.knight.m_5618_(defensiveYaw);
			// The look control turns at most 30 degrees per tick in yaw and in pitch.
			this.knight.m_21563_().m_24960_(target, 30.0F, 30.0F);
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		// Seats it 0.35 lower when it rides another entity.
		return -0.35D;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Every footstep plays the iron armor equip sound at volume 0.15 and normal pitch,
		// whatever block is stepped on.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron")), 0.15F, 1);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		// Runs on every hurt call before the base logic, so help is called even when the damage is
		// then ignored; the attacker is null for damage that has no source entity, such as falls.
		VanatroughtKnightCallforHelpProcedure.execute(world, x, y, z, sourceentity);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after the base spawn setup, so the procedure's changes override both that setup and
		// the constructor's gear, and the base result is passed on unchanged.
		HeavyVanatroughtKnightLoadoutProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes and adds speed 0.25, max health 40, armor 2, attack
		// damage 6, follow range 28 and knockback resistance 0.20; the 28-block follow range
		// bounds target search, well beyond the 16-block shield trigger.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.20);
		return builder;
	}
}
