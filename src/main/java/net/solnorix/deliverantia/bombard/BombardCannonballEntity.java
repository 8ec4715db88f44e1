/*
 * Stone cannonball projectile launched by the bombard. On the server it plays a flight sound,
 * leaves a particle trail and expires after 300 ticks. Hitting an entity or a block leads to
 * detonate, which acts once, explodes and removes the ball.
 */
package net.solnorix.deliverantia.bombard;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class BombardCannonballEntity extends ThrowableItemProjectile {
	private boolean detonated;

	public BombardCannonballEntity(EntityType<? extends BombardCannonballEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected Item m_7881_() {
		return DeliverantiaModItems.STONE_CANNONBALL.get();
	}

	@Override
	protected float m_7139_() {
		return 0.035f;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().f_46443_) return;
		// The flight sound plays on ticks 1, 100, 200 and 300.
		if (f_19797_ == 1 || f_19797_ % 100 == 0) {
			m_9236_().m_5594_(null, m_20183_(), DeliverantiaModSounds.CANNONBALL_FLYING.get(), SoundSource.HOSTILE, 10, 1);
		}
		if (m_9236_() instanceof ServerLevel serverLevel && f_19797_ % 2 == 0) {
			serverLevel.m_8767_(ParticleTypes.f_123762_, m_20185_(), m_20186_(), m_20189_(), 1, 0.025, 0.025, 0.025, 0.002);
		}
		// After 300 ticks without a hit the ball is removed with no explosion.
		if (f_19797_ > 300) m_146870_();
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		if (!m_9236_().f_46443_) {
			Entity target = result.m_82443_();
			// The 48 damage is credited to this ball and its owner. The push adds the ball's unit
			// direction times 1.25 plus 0.3 upward, e.g. +1.25 x and +0.3 y for a ball flying
			// along +x, and setting the hurt flag has the new velocity sent to clients.
			target.m_6469_(m_269291_().m_269390_(this, m_19749_()), 48f);
			target.m_20256_(target.m_20184_().m_82549_(m_20184_().m_82541_().m_82490_(1.25)).m_82520_(0, 0.3, 0));
			target.f_19864_ = true;
		}
		detonate();
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		detonate();
	}

	private void detonate() {
		// The flag stops a second hit callback before removal from exploding again; on clients
		// nothing happens.
		if (detonated || m_9236_().f_46443_) return;
		detonated = true;
		if (m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123759_, m_20185_(), m_20186_(), m_20189_(), 28, 0.35, 0.35, 0.35, 0.08);
			serverLevel.m_8767_(ParticleTypes.f_123777_, m_20185_(), m_20186_(), m_20189_(), 12, 0.25, 0.25, 0.25, 0.02);
		}
		m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_12442_, SoundSource.BLOCKS, 2f, 0.65f);
		// Explosion power is 2.5, with TNT's block interaction.
		m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 2.5f, Level.ExplosionInteraction.TNT);
		m_146870_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
