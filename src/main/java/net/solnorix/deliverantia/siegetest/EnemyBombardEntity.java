/*
 * A stationary, gravity-free siege gun that picks its own targets and fires cannonballs at them,
 * driven only on the server. Each tick it lowers the recoil and counts down a lit fuse. With no
 * fuse burning, it re-checks its target through currentTarget, feeds EnemyBombardTargeting.scan
 * one slice at a time, and calls the static aim to turn the gun before lighting a 40-tick fuse.
 * Load state, barrel pitch, fuse, recoil and health sit in synched entity data so clients see
 * them. The reload time and the target block or player are server-side fields, and all of these
 * are saved to NBT.
 */
package net.solnorix.deliverantia.siegetest;

import java.util.UUID;

import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.minecraft.core.BlockPos;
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
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class EnemyBombardEntity extends Entity {
	/**
	 * Reload timer in ticks, where 40 is the resting value that means ready. fire sets it to 400
	 * to 600, and the tick lowers it by one per tick until it is back at 40, which gives a wait of
	 * 360 to 560 ticks.
	 */
	private int reloadTicks = 40;
	/**
	 * Block being shot at. For a player target, currentTarget refreshes it to the player's block
	 * each tick, so the null and loaded check in fire still passes.
	 */
	private BlockPos targetBlock;
	private UUID targetPlayer;
	/**
	 * One scanner per gun, because scan keeps its sweep progress between calls.
	 */
	private final EnemyBombardTargeting targeting = new EnemyBombardTargeting();
	/**
	 * setLoadState clamps into EMPTY..RAMMED; the tick in this class goes from EMPTY straight to
	 * RAMMED when it lights the fuse.
	 */
	public static final int EMPTY = 0;
	public static final int POWDER = 1;
	public static final int BALL = 2;
	public static final int RAMMED = 3;
	private static final EntityDataAccessor<Integer> DATA_LOAD_STATE = SynchedEntityData.m_135353_(EnemyBombardEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Float> DATA_BARREL_PITCH = SynchedEntityData.m_135353_(EnemyBombardEntity.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Integer> DATA_FUSE = SynchedEntityData.m_135353_(EnemyBombardEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Float> DATA_RECOIL = SynchedEntityData.m_135353_(EnemyBombardEntity.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Float> DATA_HEALTH = SynchedEntityData.m_135353_(EnemyBombardEntity.class, EntityDataSerializers.f_135029_);

	public EnemyBombardEntity(EntityType<? extends EnemyBombardEntity> type, Level world) {
		super(type, world);
		// With gravity off and motion zeroed every tick, the gun stays where it was placed.
		this.m_20242_(true);
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DATA_LOAD_STATE, EMPTY);
		// Default barrel pitch of 8 degrees upward, inside the -5..35 range that setBarrelPitch
		// enforces.
		this.f_19804_.m_135372_(DATA_BARREL_PITCH, 8.0F);
		this.f_19804_.m_135372_(DATA_FUSE, 0);
		this.f_19804_.m_135372_(DATA_RECOIL, 0.0F);
		this.f_19804_.m_135372_(DATA_HEALTH, 60.0F);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		this.m_20256_(Vec3.f_82478_);

		if (!this.m_9236_().f_46443_) {
			// Peaceful stops a burning fuse and drops the block target. The early return also
			// freezes recoil and reload.
			if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL) {
				this.f_19804_.m_135381_(DATA_FUSE, 0);
				this.targetBlock = null;
				return;
			}
			float recoil = this.getRecoil();
			if (recoil > 0.0F) {
				// Recoil falls by 0.11 per tick, so the 1.0 set by fire has 0.01 left after 9
				// ticks and is clamped to 0 on the tenth.
				this.f_19804_.m_135381_(DATA_RECOIL, Math.max(0.0F, recoil - 0.11F));
			}
			int fuse = this.getFuse();
			// The fuse is read before it is lowered, so with the 40 set on loading, the shot comes
			// on the 40th tick, when the stored value goes from 1 to 0.
			if (fuse > 0) {
				this.f_19804_.m_135381_(DATA_FUSE, fuse - 1);
				this.spawnFuseParticles();
				if (fuse == 1) this.fire();
			} else {
				// The reload timer only counts down while no fuse is burning, and only while it is
				// above the ready value.
				if (this.reloadTicks > 40) this.reloadTicks--;
				if (this.m_9236_() instanceof ServerLevel serverLevel) {
					Vec3 aim = this.currentTarget(serverLevel);
					// A player target still runs the scan, so a finished sweep that finds a
					// structure replaces the player. scan returns null until its 72-call sweep
					// ends, so the current aim is usually kept.
					if (aim == null || this.targetPlayer != null) {
						EnemyBombardTargeting.Target hit = this.targeting.scan(serverLevel, this);
						if (hit != null) {
							this.targetBlock = BlockPos.m_274446_(hit.point());
							this.targetPlayer = hit.player();
							aim = hit.point();
						}
					}
					// aim both tests the simulated flight and, on success, turns the gun. A failed
					// aim drops the target so that later ticks scan again.
					if (this.reloadTicks <= 40 && aim != null && EnemyBombardTargeting.aim(this, aim)) {
						this.setLoadState(RAMMED);
						this.f_19804_.m_135381_(DATA_FUSE, 40);
						this.playLoadingSound(SoundEvents.f_11942_, 1.0F, 0.8F);
					} else if (this.reloadTicks <= 40 && aim != null) {
						this.targetBlock = null;
						this.targetPlayer = null;
					}
				}
			}
		}
	}

	/**
	 * 36864 is 192 squared, the scan's RANGE. A player counts while alive, not in creative or
	 * spectator mode, and within range, aimed 0.8 above the feet. A block counts while loaded,
	 * within range and still structural. Any failure clears both fields and returns null.
	 */
	private Vec3 currentTarget(ServerLevel serverLevel) {
		if (this.targetPlayer != null) {
			Player player = serverLevel.m_46003_(this.targetPlayer);
			if (player != null && player.m_6084_() && !player.m_7500_()
					&& !player.m_5833_() && this.m_20280_(player) <= 36864.0) {
				this.targetBlock = player.m_20183_();
				return player.m_20182_().m_82520_(0.0, 0.8, 0.0);
			}
		} else if (this.targetBlock != null && serverLevel.m_46805_(this.targetBlock)
				&& this.m_20238_(Vec3.m_82512_(this.targetBlock)) <= 36864.0
				&& EnemyBombardTargeting.structural(serverLevel.m_8055_(this.targetBlock))) {
			return Vec3.m_82512_(this.targetBlock);
		}
		this.targetBlock = null;
		this.targetPlayer = null;
		return null;
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	private void consumeOne(Player player, ItemStack stack) {
		if (!player.m_150110_().f_35937_) stack.m_41774_(1);
	}

	private void playLoadingSound(SoundEvent sound, float volume, float pitch) {
		this.m_9236_().m_5594_(null, this.m_20183_(), sound, SoundSource.BLOCKS, volume, pitch);
	}

	private void spawnFuseParticles() {
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			// Fuse smoke comes from the back of the barrel: 0.9 above the base, then 0.55 back
			// along the barrel direction.
			Vec3 rear = this.m_20182_().m_82520_(0.0, 0.9, 0.0).m_82546_(this.getBarrelDirection().m_82490_(0.55));
			serverLevel.m_8767_(ParticleTypes.f_123744_, rear.f_82479_, rear.f_82480_, rear.f_82481_, 1, 0.025, 0.025, 0.025, 0.003);
			serverLevel.m_8767_(ParticleTypes.f_123762_, rear.f_82479_, rear.f_82480_, rear.f_82481_, 1, 0.04, 0.04, 0.04, 0.005);
		}
	}

	private void fire() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
		// Reload is reset before the check below, so a cancelled shot still costs the full wait.
		this.reloadTicks = 400 + this.f_19796_.m_188503_(201);
		if (this.targetBlock == null || !serverLevel.m_46805_(this.targetBlock)) {
			this.f_19804_.m_135381_(DATA_FUSE, 0);
			this.setLoadState(EMPTY);
			return;
		}
		Vec3 direction = this.getBarrelDirection();
		// The muzzle sits 0.72 up plus 1.55 along the barrel, with speed 3.6 and no spread. These
		// are the same start values that heightAt and aim assume.
		Vec3 muzzle = this.m_20182_().m_82520_(0.0, 0.72, 0.0).m_82549_(direction.m_82490_(1.55));
		EnemyCannonballEntity cannonball = SiegeTestRegistry.ENEMY_CANNONBALL.m_20615_(serverLevel);
		if (cannonball != null) {
			// Records this gun as the cannonball's owner.
			cannonball.m_5602_(this);
			cannonball.m_6034_(muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_);
			cannonball.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 3.6F, 0.0F);
			serverLevel.m_7967_(cannonball);
		}
		serverLevel.m_8767_(ParticleTypes.f_123813_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 2, 0.05, 0.05, 0.05, 0.0);
		serverLevel.m_8767_(ParticleTypes.f_123744_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 18, 0.2, 0.2, 0.2, 0.08);
		serverLevel.m_8767_(ParticleTypes.f_123755_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 42, 0.35, 0.3, 0.35, 0.04);
		serverLevel.m_8767_(ParticleTypes.f_123777_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 18, 0.25, 0.25, 0.25, 0.018);
		this.m_9236_().m_5594_(null, this.m_20183_(), DeliverantiaModSounds.BOMBARD_FIRE.get(), SoundSource.BLOCKS, 12.0F, 1.0F);
		this.m_9236_().m_5594_(null, this.m_20183_(), DeliverantiaModSounds.BOMBARD_FIRE_DISTANT.get(), SoundSource.BLOCKS, 20.0F, 1.0F);
		this.setLoadState(EMPTY);
		this.f_19804_.m_135381_(DATA_FUSE, 0);
		this.f_19804_.m_135381_(DATA_RECOIL, 1.0F);
	}

	public Vec3 getBarrelDirection() {
		// Pitch is negated because Minecraft treats positive pitch as looking down; a positive
		// barrel pitch raises the barrel.
		return Vec3.m_82498_(-this.getBarrelPitch(), this.m_146908_()).m_82541_();
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage whose causing entity passes SiegeTestFactions.isVanatrought is ignored
		// completely.
		if (SiegeTestFactions.isVanatrought(source.m_7639_())) return false;
		if (this.m_6673_(source) || this.m_9236_().f_46443_) return false;
		// Health is not clamped and can go below zero. At or below zero the entity is removed;
		// otherwise it flashes as hurt and plays a sound.
		float health = this.f_19804_.m_135370_(DATA_HEALTH) - amount;
		this.f_19804_.m_135381_(DATA_HEALTH, health);
		if (health <= 0.0F) {
			this.m_146870_();
		} else {
			this.m_5834_();
			this.playLoadingSound(SoundEvents.f_11668_, 0.35F, 1.25F);
		}
		return true;
	}

	/**
	 * Entities can target and collide with the gun, but neither entities nor pistons can push it.
	 */
	@Override
	public boolean m_6087_() {
		return true;
	}

	@Override
	public boolean m_5829_() {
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
		return ItemStack.f_41583_;
	}

	public int getLoadState() {
		return this.f_19804_.m_135370_(DATA_LOAD_STATE);
	}

	public void setLoadState(int state) {
		// Clamping keeps loaded or passed-in values within the four load constants.
		this.f_19804_.m_135381_(DATA_LOAD_STATE, Mth.m_14045_(state, EMPTY, RAMMED));
	}

	public float getBarrelPitch() {
		return this.f_19804_.m_135370_(DATA_BARREL_PITCH);
	}

	public void setBarrelPitch(float pitch) {
		// Clamped to the same -5..35 degree bracket that pitchFor searches.
		this.f_19804_.m_135381_(DATA_BARREL_PITCH, Mth.m_14036_(pitch, -5.0F, 35.0F));
	}

	public int getFuse() {
		return this.f_19804_.m_135370_(DATA_FUSE);
	}

	public float getRecoil() {
		return this.f_19804_.m_135370_(DATA_RECOIL);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		// Reload is clamped to 40..600 and defaults to ready, and health defaults to 60. Fuse and
		// recoil are restored as stored, so a gun saved mid-fuse fires after loading.
		this.reloadTicks = tag.m_128441_("EnemyReloadTicks") ? Mth.m_14045_(tag.m_128451_("EnemyReloadTicks"), 40, 600) : 40;
		this.targetBlock = tag.m_128441_("EnemyTarget") ? BlockPos.m_122022_(tag.m_128454_("EnemyTarget")) : null;
		this.targetPlayer = tag.m_128403_("EnemyTargetPlayer") ? tag.m_128342_("EnemyTargetPlayer") : null;
		this.setLoadState(tag.m_128451_("LoadState"));
		this.setBarrelPitch(tag.m_128457_("BarrelPitch"));
		this.f_19804_.m_135381_(DATA_FUSE, tag.m_128451_("Fuse"));
		this.f_19804_.m_135381_(DATA_RECOIL, tag.m_128457_("Recoil"));
		this.f_19804_.m_135381_(DATA_HEALTH, tag.m_128441_("Health") ? tag.m_128457_("Health") : 60.0F);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128405_("EnemyReloadTicks", this.reloadTicks);
		if (this.targetBlock != null) tag.m_128356_("EnemyTarget", this.targetBlock.m_121878_());
		if (this.targetPlayer != null) tag.m_128362_("EnemyTargetPlayer", this.targetPlayer);
		tag.m_128405_("LoadState", this.getLoadState());
		tag.m_128350_("BarrelPitch", this.getBarrelPitch());
		tag.m_128405_("Fuse", this.getFuse());
		tag.m_128350_("Recoil", this.getRecoil());
		tag.m_128350_("Health", this.f_19804_.m_135370_(DATA_HEALTH));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet, so the client creates the entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
