/*
 * Client-side mod-bus subscriber that tells the game which extra bombard models to load and which
 * renderer draws each bombard entity. The two model locations it registers are the ones
 * BombardRenderer fetches in its constructor, so the two classes must stay in step.
 */
package net.solnorix.deliverantia.bombard;

import net.solnorix.deliverantia.bombard.client.BombardRenderer;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class BombardRegistry {
    public static final String MODID = "deliverantia";
    /**
     * Ids are built in the mod namespace, so "bombard" becomes deliverantia:bombard.
     */
    public static final ResourceLocation BOMBARD_ID = id("bombard");
    public static final ResourceLocation CANNONBALL_ENTITY_ID = id("bombard_cannonball");

    private BombardRegistry() {}

    private static ResourceLocation id(String path) {
        return new ResourceLocation(MODID, path);
    }

    @SubscribeEvent
    public static void registerAdditionalModels(ModelEvent.RegisterAdditional event) {
        // BombardRenderer looks up both locations when it is constructed, so every location it
        // reads must be registered here.
        event.register(BombardRenderer.BASE_MODEL_LOCATION);
        event.register(BombardRenderer.BARREL_MODEL_LOCATION);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(DeliverantiaModEntities.BOMBARD.get(), BombardRenderer::new);
        // The cannonball reuses the stock thrown-item renderer; 0.7F is its scale argument and
        // false its full-bright flag.
        event.registerEntityRenderer(DeliverantiaModEntities.BOMBARD_CANNONBALL.get(), ctx -> new ThrownItemRenderer<>(ctx, 0.7F, false));
    }
}
