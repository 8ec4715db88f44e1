/*
 * Builds the raid knight as a monster equipped in its constructor and driven by goals for shield
 * bashing, raid marching, shield blocking, door breaking and melee. Hurt handling and the alliance
 * check share one registry rule, so fellow Vanatrought entities can neither damage it nor be
 * treated as its enemies. Any other hit first calls nearby help.
 */
package net.mcreator.deliverantia.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.solnorix.deliverantia.combat.ShieldBashGoal;
import net.solnorix.deliverantia.raid.RaidMarchGoal;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.procedures.VanatroughtKnightLoadoutProcedure;
import net.mcreator.deliverantia.procedures.VanatroughtKnightCallforHelpProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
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

/**
 * Knight of a Vanatrought raid: the plain knight's gear and stats, marching on the raid target
 * and taking villagers, golems and players. Raid riders are seated on horses by RaidBattlefield.mount.
 */
public class RaidVanatroughtKnightEntity extends Monster {
	public RaidVanatroughtKnightEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), world);
	}

	public RaidVanatroughtKnightEntity(EntityType<RaidVanatroughtKnightEntity> type, Level world) {
		super(type, world);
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

	/**
	 * Entity event byte 61 stores the current tick count under BashAnimationStart in the
	 * persistent data as the start of the bash animation. Any other byte goes to the parent so
	 * vanilla events keep working.
	 */
	@Override
	public void m_7822_(byte id) {
		if (id == 61) {
			getPersistentData().m_128405_("BashAnimationStart", this.f_19797_);
		} else {
			super.m_7822_(id);
		}
	}

	/**
	 * Lower numbers win when goals share control flags, so ShieldBlockGoal at 1, holding MOVE and
	 * LOOK, suspends the melee goal at 4 while the shield is up. Idle looking and strolling sit at
	 * 37 to 40, below everything else.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new ShieldBashGoal(this));
		this.f_21345_.m_25352_(10, new RaidMarchGoal(this));
		this.m_21573_().m_26575_().m_77355_(true);
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new ShieldBlockGoal(this, 18, 30, 35, 60, 0.08F));
		this.f_21345_.m_25352_(2, new BreakDoorGoal(this, e -> true));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
		// Villagers and golems need line of sight (true) but no reachable path (false); the player
		// rule further down needs neither.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Villager.class, true, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true, false));
		// Chases at 1.15 times base speed and keeps after a target it cannot see. The reach
		// override is squared, so 2.25 means a hit lands within 1.5 blocks.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.15, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 2.25;
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21345_.m_25352_(37, new LookAtPlayerGoal(this, Player.class, 14f));
		this.f_21345_.m_25352_(38, new RandomStrollGoal(this, 0.65));
		this.f_21345_.m_25352_(40, new RandomLookAroundGoal(this));
	}

	/**
	 * Holds up the off-hand shield against the current target for a random stretch, then imposes a
	 * random cooldown. Block time is set on start and spent each tick, while cooldown is set on
	 * stop and spent inside the start check. Each max bound must be at least its min, or the
	 * random bound drawn from them is not positive.
	 */
	private static class ShieldBlockGoal extends Goal {
		private final RaidVanatroughtKnightEntity knight;
		private final int minimumBlockTicks;
		private final int maximumBlockTicks;
		private final int minimumCooldownTicks;
		private final int maximumCooldownTicks;
		private final float activationChance;
		private int remainingBlockTicks;
		private int remainingCooldownTicks;

		private ShieldBlockGoal(RaidVanatroughtKnightEntity knight, int minimumBlockTicks, int maximumBlockTicks, int minimumCooldownTicks, int maximumCooldownTicks,
				float activationChance) {
			this.knight = knight;
			this.minimumBlockTicks = minimumBlockTicks;
			this.maximumBlockTicks = maximumBlockTicks;
			this.minimumCooldownTicks = minimumCooldownTicks;
			this.maximumCooldownTicks = maximumCooldownTicks;
			this.activationChance = activationChance;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		/**
		 * Each poll spent on cooldown lowers it by one and refuses, so cooldown counts polls
		 * rather than ticks. After that, the goal needs a live target and an off-hand item with
		 * the BLOCK use animation.
		 */
		@Override
		public boolean m_8036_() {
			if (this.remainingCooldownTicks > 0) {
				this.remainingCooldownTicks--;
				return false;
			}
			LivingEntity target = this.knight.m_5448_();
			if (target == null || !target.m_6084_() || this.knight.m_21206_().m_41780_() != UseAnim.BLOCK) {
				return false;
			}
			UseAnim targetUseAnimation = target.m_21205_().m_41780_();
			// Ranges are squared: 196 is 14 blocks when the target holds a bow or crossbow, 36 is
			// 6 blocks otherwise. A target 10 blocks off (100) qualifies only with a bow or
			// crossbow, and even then the 0.08 roll must pass.
			double maximumDistanceSqr = targetUseAnimation == UseAnim.BOW || targetUseAnimation == UseAnim.CROSSBOW ? 196 : 36;
			return this.knight.m_20280_(target) <= maximumDistanceSqr && this.knight.m_217043_().m_188501_() < this.activationChance;
		}

		/**
		 * Continues while block time remains, the target lives, the shield is still in the off
		 * hand and the target is within 15 blocks (225). This is wider than either start range, so
		 * a short step back does not end the block.
		 */
		@Override
		public boolean m_8045_() {
			LivingEntity target = this.knight.m_5448_();
			return this.remainingBlockTicks > 0 && target != null && target.m_6084_() && this.knight.m_21206_().m_41780_() == UseAnim.BLOCK
					&& this.knight.m_20280_(target) <= 225;
		}

		/**
		 * Duration is min plus nextInt(max - min + 1): with 18 and 30 the bound is 13, giving 0 to
		 * 12 and a total of 18 to 30 ticks. Stopping releases the item and draws the cooldown the
		 * same way, 35 to 60.
		 */
		@Override
		public void m_8056_() {
			this.remainingBlockTicks = this.minimumBlockTicks
					+ this.knight.m_217043_().m_188503_(this.maximumBlockTicks - this.minimumBlockTicks + 1);
			this.knight.m_21573_().m_26573_();
			this.knight.m_6672_(InteractionHand.OFF_HAND);
		}

		@Override
		public void m_8041_() {
			this.knight.m_5810_();
			this.remainingBlockTicks = 0;
			this.remainingCooldownTicks = this.minimumCooldownTicks
					+ this.knight.m_217043_().m_188503_(this.maximumCooldownTicks - this.minimumCooldownTicks + 1);
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		/**
		 * Runs every tick, so block time counts real ticks. Body, head and yaw turn toward the
		 * target using atan2(dz, dx) in degrees minus 90, since game yaw 0 faces +Z: a target
		 * straight along +Z gives 90 - 90 = 0, and one along +X gives -90.
		 */
		@Override
		public void m_8037_() {
			this.remainingBlockTicks--;
			LivingEntity target = this.knight.m_5448_();
			if (target == null) {
				return;
			}
			double deltaX = target.m_20185_() - this.knight.m_20185_();
			double deltaZ = target.m_20189_() - this.knight.m_20189_();
			float defensiveYaw = (float) (Math.atan2(deltaZ, deltaX) * (180F / Math.PI)) - 90F;
			this.knight.m_146922_(defensiveYaw);
			this.knight.m_5616_(defensiveYaw);
			this.knight.m_5618_(defensiveYaw);
			this.knight.m_21563_().m_24960_(target, 30F, 30F);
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

	/**
	 * Each step plays the chain-armour equip sound at volume 0.15 and pitch 1 instead of the
	 * block's own step sound.
	 */
	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), 0.15f, 1);
	}

	/**
	 * A hit from a Vanatrought ally returns false before anything else runs. Other hits pass the
	 * knight's position and the source entity, which may be null, to the call-for-help procedure,
	 * and then the parent applies the damage.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (isVanatroughtAlly(damagesource.m_7639_())) {
			return false;
		}

		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity sourceentity = damagesource.m_7639_();
		VanatroughtKnightCallforHelpProcedure.execute(world, x, y, z, sourceentity);
		return super.m_6469_(damagesource, amount);
	}

	/**
	 * True only when the entity's type is registered under the deliverantia namespace with a path
	 * containing vanatrought; a null entity or unregistered type gives false. An id like
	 * deliverantia:raid_vanatrought_knight passes, but the same path under another namespace
	 * fails.
	 */
	private static boolean isVanatroughtAlly(Entity possibleAlly) {
		if (possibleAlly == null) {
			return false;
		}
		ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(possibleAlly.m_6095_());
		return entityId != null && entityId.m_135827_().equals("deliverantia") && entityId.m_135815_().contains("vanatrought");
	}

	@Override
	public boolean m_7307_(Entity other) {
		return super.m_7307_(other) || isVanatroughtAlly(other);
	}

	/**
	 * The loadout procedure runs after the parent's spawn setup, so its changes come last; the
	 * parent's group data is returned unchanged.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		VanatroughtKnightLoadoutProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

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
