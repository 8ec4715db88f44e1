/*
 * Builds and registers the bombard and cannonball entity types on the mod bus during
 * RegisterEvent. The two public static fields stay null until that event runs, and the client
 * renderer registration reads them, so registration must come first.
 */
package net.solnorix.deliverantia.siegetest;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class SiegeTestRegistry {
    private SiegeTestRegistry() {}

    public static EntityType<EnemyBombardEntity> ENEMY_BOMBARD;
    public static EntityType<EnemyCannonballEntity> ENEMY_CANNONBALL;

    private static ResourceLocation id(String path) { return new ResourceLocation("deliverantia", path); }

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.ENTITY_TYPES, helper -> {
            ENEMY_BOMBARD = EntityType.Builder.m_20704_(EnemyBombardEntity::new, MobCategory.MISC)
                    .m_20699_(2.05f, 1.35f).m_20702_(128).m_20717_(1).m_20712_("deliverantia:enemy_bombard");
            ENEMY_CANNONBALL = EntityType.Builder.m_20704_(EnemyCannonballEntity::new, MobCategory.MISC)
                    .m_20699_(0.34f, 0.34f).m_20702_(128).m_20717_(1).m_20712_("deliverantia:enemy_bombard_cannonball");
            // Each registry path matches the id string given to its builder.
            helper.register(id("enemy_bombard"), ENEMY_BOMBARD);
            helper.register(id("enemy_bombard_cannonball"), ENEMY_CANNONBALL);
        });
    }
}
