/*
 * Defines a ranged raid archer mob that shoots arrows along a solved ballistic arc and announces
 * each release in chat to nearby players. Its target order matches the knight's: attacker,
 * villagers, iron golems, then players, with a raid archer goal at priority 1. Fired arrows do not
 * treat any entity that passes the Vanatrought ally test as hittable, and the same test refuses
 * friendly damage. Every archer shares one static map of per-level timestamps, so the chat
 * throttle applies to a whole level rather than to one archer.
 */
package net.mcreator.deliverantia.entity;

import java.util.WeakHashMap;

import net.solnorix.deliverantia.raid.RaidArcherGoal;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.procedures.VanatroughtKnightCallforHelpProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class RaidVanatroughtArcherEntity extends Monster implements RangedAttackMob {
	/**
	 * Maps each server level to the game time of its last release message; the weak keys let an
	 * entry be dropped once its level is no longer referenced elsewhere.
	 */
	private static final WeakHashMap<ServerLevel, Long> LAST_RELEASE_MESSAGE = new WeakHashMap<>();

	/**
	 * The packet's contents are ignored and the registered type is used, so client copies are
	 * built like server ones.
	 */
	public RaidVanatroughtArcherEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeliverantiaModEntities.RAID_VANATROUGHT_ARCHER.get(), world);
	}

	public RaidVanatroughtArcherEntity(EntityType<RaidVanatroughtArcherEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 5;
		m_21557_(false);
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
		m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get()));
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
		// Passes false where the knight passes true to the same navigation setting.
		this.m_21573_().m_26575_().m_77355_(false);
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// No melee or stroll goal is added; apart from floating and looking, this is the only
		// movement goal.
		this.f_21345_.m_25352_(1, new RaidArcherGoal(this));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Villager.class, true, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true, false));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21345_.m_25352_(37, new LookAtPlayerGoal(this, Player.class, 14f));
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
	public SoundEvent m_7975_(DamageSource ds) {
		// Sounds are looked up by id on each call rather than cached.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Ally refusal and the call-for-help order follow the knight exactly.
		if (isVanatroughtAlly(damagesource.m_7639_())) {
			return false;
		}

		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		VanatroughtKnightCallforHelpProcedure.execute(world, x, y, z, sourceentity);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		// Nothing is fired unless the sensing check passes and the target is within 75 blocks
		// (5625 squared).
		if (!this.m_21574_().m_148306_(target) || this.m_20280_(target) > 75 * 75)
			return;
		// The arrow subclass refuses any hit candidate that passes the ally test, so allies are
		// not treated as hittable.
		Arrow entityarrow = new Arrow(this.m_9236_(), this) {
			@Override
			protected boolean m_5603_(Entity possibleTarget) {
				return !isVanatroughtAlly(possibleTarget) && super.m_5603_(possibleTarget);
			}
		};
		// Solve the projectile arc for the lower launch angle, falling back to a flat lead when out of reach
		double targetY = target.m_20186_() + target.m_20206_() * 0.5D;
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
		double verticalDifference = targetY - entityarrow.m_20186_();
		double arrowSpeed = 2.1D;
		double gravity = 0.05D;
		double speedSquared = arrowSpeed * arrowSpeed;
		// This is the lower-root solution for the launch slope. At 20 blocks and equal height, the
		// discriminant is 19.4481 - 1.0 = 18.4481, with a root of about 4.295. That gives a slope
		// of (4.41 - 4.295)/1.0 ≈ 0.115, and with the 0.035 lift verticalAim ≈ 3.0.
		double discriminant = speedSquared * speedSquared - gravity * (gravity * horizontalDistance * horizontalDistance + 2.0D * verticalDifference * speedSquared);
		double verticalAim;
		// The fallback covers a horizontal distance near zero or a negative discriminant. On level
		// ground the discriminant only goes negative past 88.2 blocks (4.41/0.05), which is beyond
		// the 75-block cap.
		if (horizontalDistance > 0.001D && discriminant >= 0.0D) {
			double tangent = (speedSquared - Math.sqrt(discriminant)) / (gravity * horizontalDistance);
			// verticalAim is slope times horizontal distance, so together with dx and dz it gives
			// a direction whose climb matches the solved slope plus a 0.035 upward bias.
			verticalAim = horizontalDistance * tangent + horizontalDistance * 0.035D;
		} else {
			// The flat lead aims at the height difference plus 0.55 per block of horizontal
			// distance.
			verticalAim = verticalDifference + horizontalDistance * 0.55D;
		}
		entityarrow.m_36781_((double) 4);
		// The same 2.1 speed used in the solution is passed here; changing one without the other
		// would make the launch miss the computed arc.
		entityarrow.m_6686_(dx, verticalAim, dz, (float) arrowSpeed, (float) 1);
		this.m_9236_().m_7967_(entityarrow);
		// The pitch ranges from 0.9 to 1.1.
		this.m_5496_(SoundEvents.f_12382_, 1F, 0.9F + this.m_217043_().m_188501_() * 0.2F);
		// Announcements are only made on a server level.
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			announceRelease(serverLevel);
		}
	}

	private void announceRelease(ServerLevel serverLevel) {
		long gameTime = serverLevel.m_46467_();
		Long lastMessageTime = LAST_RELEASE_MESSAGE.get(serverLevel);
		// Skips when this level's last message was under 38 ticks ago: after a message at 1000, a
		// shot at 1037 stays silent and one at 1038 announces again.
		if (lastMessageTime != null && gameTime - lastMessageTime < 38L) {
			return;
		}

		Component releaseMessage = Component.m_237115_("message.deliverantia.raid.release")
				.m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD);
		for (ServerPlayer player : serverLevel.m_6907_()) {
			// Only players within 96 blocks (9216 squared) receive the message.
			if (player.m_20280_(this) <= 96.0D * 96.0D) {
				player.m_213846_(releaseMessage);
			}
		}

		// The timestamp is stored even when no player was in range, so the 38-tick window starts
		// either way.
		LAST_RELEASE_MESSAGE.put(serverLevel, gameTime);
	}

	/**
	 * This is the same ally test as the knight's copy, and both must change together to keep the
	 * friendly-fire rules consistent.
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

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.28);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 96);
		builder = builder.m_22268_(Attributes.f_22278_, 0.1);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		return builder;
	}
}
