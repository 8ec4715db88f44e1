/*
 * Builds the siege archer, a monster that never despawns and fights only at range. When a draw is
 * released, the bow goal calls the ranged-attack override, which passes the main-hand stack to the
 * longbow's NPC shot. It targets whoever hurt it, or else the nearest visible server player, but
 * only while IADisableAttackProcedure agrees on both picking and keeping that player. Every hit,
 * whatever its source, first triggers the call for help.
 */
package net.mcreator.deliverantia.entity;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.item.LongbowItem;
import net.mcreator.deliverantia.procedures.IADisableAttackProcedure;
import net.mcreator.deliverantia.procedures.VanatroughtKnightCallforHelpProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Vanatrought archer of a siege. It stays in the world, draws its bow at a target in range and
 * looses through LongbowItem.shootFromNpc.
 */
public class SiegeVanatroughtArcherEntity extends Monster implements RangedAttackMob {
	public SiegeVanatroughtArcherEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeliverantiaModEntities.SIEGE_VANATROUGHT_ARCHER.get(), world);
	}

	/**
	 * Unlike the plain archer, persistence is set here, and the main-hand item matches the one the
	 * renderer checks for the draw pose.
	 */
	public SiegeVanatroughtArcherEntity(EntityType<SiegeVanatroughtArcherEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 5;
		m_21557_(false);
		m_21530_();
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
		// Floating wins first; the bow goal after it gets speed 1.0, a 30-tick attack interval and
		// a 24-block range, which it compares squared as 576.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// The bow goal draws the bow (so the renderer shows the pose) and calls m_6504_ on release.
		this.f_21345_.m_25352_(1, new RangedBowAttackGoal<>(this, 1.0D, 30, 24.0F));
		// Being hurt makes it target the attacker and alerts nearby mobs of the same kind.
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
		// As with the knights, a player is only taken or kept while IADisableAttackProcedure allows it.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, true, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && IADisableAttackProcedure.execute(SiegeVanatroughtArcherEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && IADisableAttackProcedure.execute(SiegeVanatroughtArcherEntity.this);
			}
		});
		this.f_21345_.m_25352_(37, new LookAtPlayerGoal(this, Player.class, 14f));
		this.f_21345_.m_25352_(38, new RandomStrollGoal(this, 0.65));
		this.f_21345_.m_25352_(40, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Refusing removal at every distance keeps siege archers in place while no player is near.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	/**
	 * No ally check here, unlike the raid knight: every hit passes the archer's position and the
	 * source entity, possibly null, to the call-for-help procedure before the parent applies
	 * damage.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		VanatroughtKnightCallforHelpProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), damagesource.m_7639_());
		return super.m_6469_(damagesource, amount);
	}

	/**
	 * The shot is built from whatever the archer holds in the main hand at release time, so
	 * swapping that item changes what is fired.
	 */
	@Override
	public void m_6504_(LivingEntity target, float flval) {
		LongbowItem.shootFromNpc(this.m_9236_(), this, target, this.m_21205_());
	}

	public static void init() {
	}

	/**
	 * Speed 0.28, health 25, armour 4, attack damage 2, knockback resistance 0.1. Follow range 32
	 * exceeds the bow's 24, so a target can be tracked beyond shooting distance while the goal
	 * closes in.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.28);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 0.1);
		return builder;
	}
}
