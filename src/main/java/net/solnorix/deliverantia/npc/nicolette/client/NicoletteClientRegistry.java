/*
 * Registers, on the client only, the model layers and the renderer for the NICOLETTE entity type
 * through the mod event bus. The layer definitions are registered in one event and the renderer,
 * built by NicoletteRenderer, in another.
 */
package net.solnorix.deliverantia.npc.nicolette.client;

import net.solnorix.deliverantia.npc.nicolette.NicoletteRegistry;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only entity renderer and model-layer registration.
 */
@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class NicoletteClientRegistry {
    private NicoletteClientRegistry() {
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(NicoletteModel.LAYER_LOCATION, NicoletteModel::createBodyLayer);
        // The two armor layers share createArmorLayer and differ only by deformation: 0.5 for the
        // inner layer and 1 for the outer, so the outer layer is inflated further.
        event.registerLayerDefinition(NicoletteModel.INNER_ARMOR,
                () -> NicoletteModel.createArmorLayer(new CubeDeformation(0.5F)));
        event.registerLayerDefinition(NicoletteModel.OUTER_ARMOR,
                () -> NicoletteModel.createArmorLayer(new CubeDeformation(1F)));
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(NicoletteRegistry.NICOLETTE, NicoletteRenderer::new);
    }
}
