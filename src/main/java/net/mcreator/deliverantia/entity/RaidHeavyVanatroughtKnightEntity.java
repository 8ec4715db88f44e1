/*
 * Defines a heavily armoured raid knight mob that fights in melee and can block with an off-hand
 * item when its target comes near. Its goal setup combines shield bash, raid marching, door
 * breaking, the nested shield-block goal and a melee goal. It picks targets in this order: whoever
 * attacked it, then villagers, iron golems and players. The shield-block goal keeps its own block
 * and cooldown counters and turns the knight's body toward the target on each tick while blocking.
 * Damage from any entity that passes the Vanatrought ally test is refused outright; other damage
 * first triggers the call-for-help procedure and then the base handling.
 */
package net.mcreator.deliverantia.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.solnorix.deliverantia.combat.ShieldBashGoal;
import net.solnorix.deliverantia.raid.RaidMarchGoal;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.procedures.HeavyVanatroughtKnightLoadoutProcedure;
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

public class RaidHeavyVanatroughtKnightEntity extends Monster {
	/**
	 * The spawn packet's contents are ignored and the registered type is used instead, so client
	 * copies get the same construction, including the fixed equipment, as server ones.
	 */
	public RaidHeavyVanatroughtKnightEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeliverantiaModEntities.RAID_HEAVY_VANATROUGHT_KNIGHT.get(), world);
	}

	public RaidHeavyVanatroughtKnightEntity(EntityType<RaidHeavyVanatroughtKnightEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 12;
		m_21557_(false);
		// Equipment is set in the constructor, so every instance starts with this weapon and full
		// armour before any spawn-time loadout runs.
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get()));
		m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
		m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
		m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_7822_(byte id) {
		// Event 61 marks the start of the shield bash animation
		if (id == 61) {
			// Records the f_19797_ value at the moment the event arrives, under BashAnimationStart
			// in persistent data; every other id keeps the base handling.
			getPersistentData().m_128405_("BashAnimationStart", this.f_19797_);
		} else {
			super.m_7822_(id);
		}
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win in the goal selector, so bash and float at 0 outrank shield blocking
		// at 1 and melee at 4, while marching at 10 ranks below every combat goal.
		this.f_21345_.m_25352_(0, new ShieldBashGoal(this));
		this.f_21345_.m_25352_(10, new RaidMarchGoal(this));
		this.m_21573_().m_26575_().m_77355_(true);
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Arguments give a block of 28 to 45 ticks, a cooldown of 20 to 40 ticks and a 12% chance
		// per eligible check to start blocking.
		this.f_21345_.m_25352_(1, new ShieldBlockGoal(this, 28, 45, 20, 40, 0.12F));
		this.f_21345_.m_25352_(2, new BreakDoorGoal(this, e -> true));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Villager.class, true, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true, false));
		// The chase speed is 1.15, and the override returns a fixed 2.25 for every target,
		// ignoring the entity passed in.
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
	 * The goal claims MOVE and LOOK, so while it is active it excludes other goals that claim
	 * those flags. remainingCooldownTicks is counted down inside the start check and
	 * remainingBlockTicks inside the per-tick step.
	 */
	private static class ShieldBlockGoal extends Goal {
		private final RaidHeavyVanatroughtKnightEntity knight;
		private final int minimumBlockTicks;
		private final int maximumBlockTicks;
		private final int minimumCooldownTicks;
		private final int maximumCooldownTicks;
		private final float activationChance;
		private int remainingBlockTicks;
		private int remainingCooldownTicks;

		private ShieldBlockGoal(RaidHeavyVanatroughtKnightEntity knight, int minimumBlockTicks, int maximumBlockTicks, int minimumCooldownTicks, int maximumCooldownTicks,
				float activationChance) {
			this.knight = knight;
			this.minimumBlockTicks = minimumBlockTicks;
			this.maximumBlockTicks = maximumBlockTicks;
			this.minimumCooldownTicks = minimumCooldownTicks;
			this.maximumCooldownTicks = maximumCooldownTicks;
			this.activationChance = activationChance;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// Each start check during cooldown spends one tick of it and refuses, so the cooldown
			// lasts as many checks as it holds.
			if (this.remainingCooldownTicks > 0) {
				this.remainingCooldownTicks--;
				return false;
			}
			LivingEntity target = this.knight.m_5448_();
			// Needs a live target and a checked stack with the BLOCK use animation; without such
			// an item the goal never starts.
			if (target == null || !target.m_6084_() || this.knight.m_21206_().m_41780_() != UseAnim.BLOCK) {
				return false;
			}
			// Ranged attackers are blocked from further away
			UseAnim targetUseAnimation = target.m_21205_().m_41780_();
			// These limits are squared: 256 lets it block a bow or crossbow holder up to 16 blocks
			// away, and 49 limits other targets to 7 blocks. For example, a sword holder 8 blocks
			// away gives 64, which is above 49, so no block starts.
			double maximumDistanceSqr = targetUseAnimation == UseAnim.BOW || targetUseAnimation == UseAnim.CROSSBOW ? 256 : 49;
			// The random roll is only taken once the distance test passes, because the && stops at
			// the first false.
			return this.knight.m_20280_(target) <= maximumDistanceSqr && this.knight.m_217043_().m_188501_() < this.activationChance;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = this.knight.m_5448_();
			// Blocking continues while block ticks remain and the target stays alive and within 17
			// blocks (289), a wider limit than either start radius, so small movement after
			// starting does not end it.
			return this.remainingBlockTicks > 0 && target != null && target.m_6084_() && this.knight.m_21206_().m_41780_() == UseAnim.BLOCK
					&& this.knight.m_20280_(target) <= 289;
		}

		@Override
		public void m_8056_() {
			// The +1 makes the maximum reachable: with 28 and 45 the bound is 18, giving 28 to 45
			// ticks.
			this.remainingBlockTicks = this.minimumBlockTicks
					+ this.knight.m_217043_().m_188503_(this.maximumBlockTicks - this.minimumBlockTicks + 1);
			this.knight.m_21573_().m_26573_();
			this.knight.m_6672_(InteractionHand.OFF_HAND);
		}

		@Override
		public void m_8041_() {
			this.knight.m_5810_();
			// Remaining block ticks are cleared on every stop, whatever caused it, and a fresh
			// cooldown of 20 to 40 ticks is drawn the same way as the block length.
			this.remainingBlockTicks = 0;
			this.remainingCooldownTicks = this.minimumCooldownTicks
					+ this.knight.m_217043_().m_188503_(this.maximumCooldownTicks - this.minimumCooldownTicks + 1);
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		@Override
		public void m_8037_() {
			// The countdown runs even when there is no target, so the continue check still ends
			// the block on time.
			this.remainingBlockTicks--;
			LivingEntity target = this.knight.m_5448_();
			if (target == null) {
				return;
			}
			// Turn the whole body so the shield faces the target
			double deltaX = target.m_20185_() - this.knight.m_20185_();
			double deltaZ = target.m_20189_() - this.knight.m_20189_();
			// Converts the horizontal offset to a yaw in degrees, shifted by 90 to the facing
			// convention. A target due +X gives an atan2 of 0 and a yaw of -90; a target due +Z
			// gives a yaw of 0.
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

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Looks the sound up by id on each call and plays it at volume 0.15 and pitch 1.
		this.m_5496_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron")), 0.15f, 1);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage traced to an ally is refused first, so an ally's hits neither hurt nor trigger
		// the call for help.
		if (isVanatroughtAlly(damagesource.m_7639_())) {
			return false;
		}

		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		// Runs before the base handling for every non-ally source, including a null one, so help
		// is called whatever the base handling then returns.
		VanatroughtKnightCallforHelpProcedure.execute(world, x, y, z, sourceentity);
		return super.m_6469_(damagesource, amount);
	}

	/**
	 * An entity counts as an ally when the namespace of its registry id is deliverantia and the
	 * path contains vanatrought anywhere. A path such as raid_vanatrought_archer matches, while
	 * the same path under another namespace does not. Null entities and types without a registry
	 * id are not allies. The archer class holds an identical copy.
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
		// Any entity that passes the id test counts as allied, in addition to the base relation.
		return super.m_7307_(other) || isVanatroughtAlly(other);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The loadout procedure runs after the base spawn setup, and the base result is returned
		// unchanged.
		HeavyVanatroughtKnightLoadoutProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 40);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		return builder;
	}
}
