/*
 * Decides which entities count as Vanatrought allies: the bombard, any type in the two army tags,
 * or the six knight and archer classes. On the Forge event bus it removes those allies from the
 * entities that a cannonball's explosion is about to affect, so they take no hit from their own
 * artillery.
 */
package net.solnorix.deliverantia.siegetest;

import net.mcreator.deliverantia.entity.HeavyVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.RaidHeavyVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.VanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.VanatroughtKnightEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class SiegeTestFactions {
    private static final TagKey<EntityType<?>> ARMY = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("deliverantia", "vanatrought_army"));
    private static final TagKey<EntityType<?>> RAID = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("deliverantia", "raid_vanatrought_army"));

    public static boolean isVanatrought(Entity entity) {
        // Null gives false, so the filter can pass any list entry safely.
        return entity != null && (entity instanceof EnemyBombardEntity || entity.m_6095_().m_204039_(ARMY) || entity.m_6095_().m_204039_(RAID)
                || entity instanceof VanatroughtKnightEntity || entity instanceof HeavyVanatroughtKnightEntity || entity instanceof VanatroughtArcherEntity
                || entity instanceof RaidVanatroughtKnightEntity || entity instanceof RaidHeavyVanatroughtKnightEntity || entity instanceof RaidVanatroughtArcherEntity);
    }

    @SubscribeEvent
    public static void blast(ExplosionEvent.Detonate event) {
        // The direct source is the cannonball itself, because detonate passes the projectile when
        // it makes the explosion.
        if (event.getExplosion().m_253049_() instanceof EnemyCannonballEntity) {
            // Only the entity list is filtered; the blocks the blast breaks stay the same.
            event.getAffectedEntities().removeIf(SiegeTestFactions::isVanatrought);
        }
    }
}
