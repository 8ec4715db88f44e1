/*
 * A server-side cannonball projectile that flies under a small gravity value and is discarded
 * after about 300 ticks or if it is about to enter an unloaded chunk. On the server it trails
 * smoke and a looping flight sound. Any hit calls detonate: an entity hit first deals 48 damage
 * and knockback. Detonate makes one explosion with this entity as its source, which
 * SiegeTestFactions uses to spare allied units, then removes the projectile.
 */
package net.solnorix.deliverantia.siegetest;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.minecraft.core.BlockPos;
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

/**
 * Collisions skip Vanatrought-faction entities, so the shot passes through its own side.
 */
public class EnemyCannonballEntity extends ThrowableItemProjectile {
    /**
     * Set on the first server detonation so a second hit in the same life cannot explode again.
     */
    private boolean detonated;

    public EnemyCannonballEntity(EntityType<? extends EnemyCannonballEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The client's thrown-item renderer draws this stone cannonball item.
     */
    @Override protected Item m_7881_() { return DeliverantiaModItems.STONE_CANNONBALL.get(); }
    @Override protected float m_7139_() { return 0.035f; }

    @Override
    public void m_8119_() {
        // Discard instead of flying into an unloaded chunk
        if (!m_9236_().f_46443_ && !m_9236_().m_46805_(BlockPos.m_274446_(m_20182_().m_82549_(m_20184_())))) {
            m_146870_();
            return;
        }
        super.m_8119_();
        // The parent has already moved the projectile, so the client stops here; sound, particles
        // and the lifetime run only on the server.
        if (m_9236_().f_46443_) return;
        // The sound plays on tick 1 and then on ticks 100, 200 and 300, at volume 10.
        if (f_19797_ == 1 || f_19797_ % 100 == 0) {
            m_9236_().m_5594_(null, m_20183_(), DeliverantiaModSounds.CANNONBALL_FLYING.get(), SoundSource.HOSTILE, 10f, 1f);
        }
        // One smoke particle every second tick makes the trail.
        if (m_9236_() instanceof ServerLevel serverLevel && f_19797_ % 2 == 0) {
            serverLevel.m_8767_(ParticleTypes.f_123762_, m_20185_(), m_20186_(), m_20189_(), 1, 0.025, 0.025, 0.025, 0.002);
        }
        // On tick 301 the projectile is removed without exploding.
        if (f_19797_ > 300) {
            m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        if (!m_9236_().f_46443_) {
            Entity target = hit.m_82443_();
            target.m_6469_(m_269291_().m_269390_(this, m_19749_()), 48f);
            // Knockback adds the flight direction, scaled to length 1.25, plus 0.3 upward; a shot
            // flying due east adds (1.25, 0.3, 0) to the target's velocity.
            target.m_20256_(target.m_20184_().m_82549_(m_20184_().m_82541_().m_82490_(1.25)).m_82520_(0, 0.3, 0));
            // Flags the target so its new velocity is sent to clients.
            target.f_19864_ = true;
        }
        // This also runs on the client, where detonate returns at once.
        detonate();
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        return !SiegeTestFactions.isVanatrought(entity) && super.m_5603_(entity);
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        detonate();
    }

    private void detonate() {
        if (detonated || m_9236_().f_46443_) return;
        detonated = true;
        // Skip the explosion when the surrounding area isn't fully loaded
        for (int dx = -8; dx <= 8; dx += 8) {
            for (int dz = -8; dz <= 8; dz += 8) {
                if (!m_9236_().m_46805_(m_20183_().m_7918_(dx, 0, dz))) {
                    m_146870_();
                    return;
                }
            }
        }
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123759_, m_20185_(), m_20186_(), m_20189_(), 28, 0.35, 0.35, 0.35, 0.08);
            serverLevel.m_8767_(ParticleTypes.f_123777_, m_20185_(), m_20186_(), m_20189_(), 12, 0.25, 0.25, 0.25, 0.02);
        }
        m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_12442_, SoundSource.BLOCKS, 2f, 0.65f);
        // A power 2.5 blast that breaks blocks like TNT; passing this entity as the source lets
        // the faction filter recognise it.
        m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 2.5f, Level.ExplosionInteraction.TNT);
        m_146870_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawn packet lets clients create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
