/*
 * Placed cannon entity that is loaded by right-clicking items in a fixed order, fires a cannonball
 * after a fuse burns down, and can be aimed, damaged or packed back into its item. Load state,
 * barrel pitch, fuse, recoil and health are synced entity data, so clients see them, and they are
 * saved to NBT. The interaction handler advances the load chain and lights the fuse. The server
 * tick counts the fuse down and calls fire, which launches a BombardCannonballEntity along
 * getBarrelDirection and returns the state to EMPTY.
 */
package net.solnorix.deliverantia.bombard;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class BombardEntity extends Entity {
	public static final int EMPTY = 0;
	public static final int POWDER = 1;
	public static final int BALL = 2;
	public static final int RAMMED = 3;

	private static final EntityDataAccessor<Integer> DATA_LOAD_STATE = SynchedEntityData.m_135353_(BombardEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Float> DATA_BARREL_PITCH = SynchedEntityData.m_135353_(BombardEntity.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Integer> DATA_FUSE = SynchedEntityData.m_135353_(BombardEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Float> DATA_RECOIL = SynchedEntityData.m_135353_(BombardEntity.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Float> DATA_HEALTH = SynchedEntityData.m_135353_(BombardEntity.class, EntityDataSerializers.f_135029_);

	public BombardEntity(EntityType<? extends BombardEntity> type, Level level) {
		super(type, level);
		// Without gravity, and with motion zeroed every tick on both sides, the bombard stays
		// where it was placed.
		m_20242_(true);
	}

	@Override
	protected void m_8097_() {
		f_19804_.m_135372_(DATA_LOAD_STATE, EMPTY);
		f_19804_.m_135372_(DATA_BARREL_PITCH, 8f);
		f_19804_.m_135372_(DATA_FUSE, 0);
		f_19804_.m_135372_(DATA_RECOIL, 0f);
		f_19804_.m_135372_(DATA_HEALTH, 60f);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_20256_(Vec3.f_82478_);
		if (m_9236_().f_46443_) return;
		float recoil = getRecoil();
		// Recoil decays by 0.11 per server tick from the 1.0 set on firing: after nine ticks it is
		// 0.01, and the tenth clamps it to 0.
		if (recoil > 0) f_19804_.m_135381_(DATA_RECOIL, Math.max(0f, recoil - 0.11f));
		int fuse = getFuse();
		// fire runs on the tick that reads 1, so a fuse lit at 40 fires on the 40th server tick.
		if (fuse > 0) {
			f_19804_.m_135381_(DATA_FUSE, fuse - 1);
			spawnFuseParticles();
			if (fuse == 1) fire();
		}
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		ItemStack item = player.m_21120_(hand);
		// Clients just report success; the server changes the state and the synced data carries it
		// back.
		if (m_9236_().f_46443_) return InteractionResult.SUCCESS;
		// Sneaking with an item from this tag while no fuse burns turns the bombard back into its
		// item.
		if (player.m_6144_() && item.m_204117_(ItemTags.f_271360_) && getFuse() == 0) {
			m_19983_(new ItemStack(DeliverantiaModItems.BOMBARD.get()));
			m_146870_();
			return InteractionResult.CONSUME;
		}
		// Each loading step needs the previous stage and an unlit fuse, so an item used out of
		// order falls through to PASS. The POWDER-stage item and the cannonball are taken from the
		// stack except in creative mode.
		if (item.m_150930_(Items.f_42403_) && getLoadState() == EMPTY && getFuse() == 0) {
			consumeOne(player, item);
			setLoadState(POWDER);
			playLoadingSound(SoundEvents.f_12334_, 0.75f, 0.65f);
			return InteractionResult.CONSUME;
		}
		if (item.m_150930_(DeliverantiaModItems.STONE_CANNONBALL.get()) && getLoadState() == POWDER && getFuse() == 0) {
			consumeOne(player, item);
			setLoadState(BALL);
			playLoadingSound(SoundEvents.f_12104_, 1.2f, 0.9f);
			return InteractionResult.CONSUME;
		}
		if (item.m_150930_(DeliverantiaModItems.BOMBARD_RAMROD.get()) && getLoadState() == BALL && getFuse() == 0) {
			setLoadState(RAMMED);
			// The ramrod loses one durability instead of being used up; if it breaks, the break
			// shows for the hand that held it.
			item.m_41622_(1, player, owner -> owner.m_21190_(hand));
			playLoadingSound(SoundEvents.f_12311_, 0.9f, 0.72f);
			return InteractionResult.CONSUME;
		}
		if (item.m_150930_(Items.f_42409_) && getLoadState() == RAMMED && getFuse() == 0) {
			// Lighting sets a 40 tick fuse. Every branch here needs fuse 0, so the bombard ignores
			// interaction until fire clears it.
			f_19804_.m_135381_(DATA_FUSE, 40);
			item.m_41622_(1, player, owner -> owner.m_21190_(hand));
			playLoadingSound(SoundEvents.f_11942_, 1f, 1f);
			return InteractionResult.CONSUME;
		}
		if (item.m_41619_() && getFuse() == 0) {
			// Snap the yaw to 5 degree steps and keep the pitch within the barrel's range
			float yaw = Mth.m_14143_(player.m_146908_() / 5f + 0.5f) * 5f;
			// For example, a player yaw of 47 gives floor(9.9)*5 = 45, and 48 gives 50. The
			// player's pitch is negated because it is negative when looking up, so a 50 degree
			// upward look becomes 50 and clamps to 35.
			float pitch = Mth.m_14036_(-player.m_146909_(), -5f, 35f);
			m_146922_(yaw);
			// Matching the previous-tick yaw stops the turn from being interpolated.
			f_19859_ = yaw;
			setBarrelPitch(pitch);
			playLoadingSound(SoundEvents.f_12632_, 0.45f, 0.7f);
			return InteractionResult.CONSUME;
		}
		return InteractionResult.PASS;
	}

	private void consumeOne(Player player, ItemStack stack) {
		if (!player.m_150110_().f_35937_) stack.m_41774_(1);
	}

	private void playLoadingSound(SoundEvent sound, float volume, float pitch) {
		m_9236_().m_5594_(null, m_20183_(), sound, SoundSource.BLOCKS, volume, pitch);
	}

	private void spawnFuseParticles() {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) return;
		Vec3 fuse = m_20182_().m_82520_(0, 0.9, 0).m_82546_(getBarrelDirection().m_82490_(0.55));
		serverLevel.m_8767_(ParticleTypes.f_123744_, fuse.f_82479_, fuse.f_82480_, fuse.f_82481_, 1, 0.025, 0.025, 0.025, 0.003);
		serverLevel.m_8767_(ParticleTypes.f_123762_, fuse.f_82479_, fuse.f_82480_, fuse.f_82481_, 1, 0.04, 0.04, 0.04, 0.005);
	}

	private void fire() {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) return;
		Vec3 direction = getBarrelDirection();
		// The muzzle is 0.72 above the base and 1.55 forward along the barrel. The ball starts
		// there, owned by this bombard, at speed 3.6 with 0.2 inaccuracy.
		Vec3 muzzle = m_20182_().m_82520_(0, 0.72, 0).m_82549_(direction.m_82490_(1.55));
		BombardCannonballEntity ball = DeliverantiaModEntities.BOMBARD_CANNONBALL.get().m_20615_(serverLevel);
		if (ball != null) {
			ball.m_5602_(this);
			ball.m_6034_(muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_);
			ball.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 3.6f, 0.2f);
			serverLevel.m_7967_(ball);
		}
		serverLevel.m_8767_(ParticleTypes.f_123813_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 2, 0.05, 0.05, 0.05, 0);
		serverLevel.m_8767_(ParticleTypes.f_123744_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 18, 0.2, 0.2, 0.2, 0.08);
		serverLevel.m_8767_(ParticleTypes.f_123755_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 42, 0.35, 0.3, 0.35, 0.04);
		serverLevel.m_8767_(ParticleTypes.f_123777_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 18, 0.25, 0.25, 0.25, 0.018);
		m_9236_().m_5594_(null, m_20183_(), DeliverantiaModSounds.BOMBARD_FIRE.get(), SoundSource.BLOCKS, 12f, 1f);
		m_9236_().m_5594_(null, m_20183_(), DeliverantiaModSounds.BOMBARD_FIRE_DISTANT.get(), SoundSource.BLOCKS, 20f, 1f);
		// The effects and this reset happen even if the ball could not be created; recoil 1 starts
		// the decay in the tick.
		setLoadState(EMPTY);
		f_19804_.m_135381_(DATA_FUSE, 0);
		f_19804_.m_135381_(DATA_RECOIL, 1f);
	}

	public Vec3 getBarrelDirection() {
		// Pitch is negated because entity rotation counts downward as positive, so a positive
		// barrel pitch aims up; yaw 0 and pitch 0 give (0, 0, 1).
		return Vec3.m_82498_(-getBarrelPitch(), m_146908_()).m_82541_();
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// From 60 health, one 48 damage hit leaves 12 and a second removes the bombard. It drops
		// its item unless the attacker is a creative player.
		if (m_6673_(source) || m_9236_().f_46443_) return false;
		float health = f_19804_.m_135370_(DATA_HEALTH) - amount;
		f_19804_.m_135381_(DATA_HEALTH, health);
		if (health <= 0) {
			if (!(source.m_7639_() instanceof Player player) || !player.m_150110_().f_35937_) {
				m_19983_(new ItemStack(DeliverantiaModItems.BOMBARD.get()));
			}
			m_146870_();
		} else {
			m_5834_();
			playLoadingSound(SoundEvents.f_11668_, 0.35f, 1.25f);
		}
		return true;
	}

	/**
	 * The bombard is solid to collide with and can be targeted for hits and interaction, but
	 * entities don't push it and pistons treat it as a blocking obstacle.
	 */
	@Override
	public boolean m_5829_() {
		return true;
	}

	@Override
	public boolean m_6087_() {
		return true;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	public PushReaction m_7752_() {
		return PushReaction.BLOCK;
	}

	@Override
	public ItemStack m_142340_() {
		return new ItemStack(DeliverantiaModItems.BOMBARD.get());
	}

	public int getLoadState() { return f_19804_.m_135370_(DATA_LOAD_STATE); }
	/**
	 * Both setters clamp, load state to 0..3 and pitch to -5..35, so out-of-range values from
	 * callers or NBT are pinned to the ends.
	 */
	public void setLoadState(int state) { f_19804_.m_135381_(DATA_LOAD_STATE, Mth.m_14045_(state, EMPTY, RAMMED)); }
	public float getBarrelPitch() { return f_19804_.m_135370_(DATA_BARREL_PITCH); }
	public void setBarrelPitch(float pitch) { f_19804_.m_135381_(DATA_BARREL_PITCH, Mth.m_14036_(pitch, -5f, 35f)); }
	public int getFuse() { return f_19804_.m_135370_(DATA_FUSE); }
	public float getRecoil() { return f_19804_.m_135370_(DATA_RECOIL); }

	@Override
	protected void m_7378_(CompoundTag tag) {
		// Absent tags read as 0, so a bare tag loads empty with pitch 0; only health has its own
		// fallback of 60.
		setLoadState(tag.m_128451_("LoadState"));
		setBarrelPitch(tag.m_128457_("BarrelPitch"));
		f_19804_.m_135381_(DATA_FUSE, tag.m_128451_("Fuse"));
		f_19804_.m_135381_(DATA_RECOIL, tag.m_128457_("Recoil"));
		f_19804_.m_135381_(DATA_HEALTH, tag.m_128441_("Health") ? tag.m_128457_("Health") : 60f);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128405_("LoadState", getLoadState());
		tag.m_128350_("BarrelPitch", getBarrelPitch());
		tag.m_128405_("Fuse", getFuse());
		tag.m_128350_("Recoil", getRecoil());
		tag.m_128350_("Health", f_19804_.m_135370_(DATA_HEALTH));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
