/*
 * On the client only, binds a renderer to each entity type once the registry has filled them: the
 * two-part bombard renderer, and a thrown-item renderer that draws the cannonball's item at 0.7
 * scale without full brightness.
 */
package net.solnorix.deliverantia.siegetest.client;

import net.solnorix.deliverantia.siegetest.SiegeTestRegistry;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class SiegeTestClient {
    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(SiegeTestRegistry.ENEMY_BOMBARD, EnemyBombardRenderer::new);
        event.registerEntityRenderer(SiegeTestRegistry.ENEMY_CANNONBALL, context -> new ThrownItemRenderer<>(context, 0.7f, false));
    }
}
