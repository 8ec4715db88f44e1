/*
 * Maps twenty of the entity types from DeliverantiaModEntities to their renderers when the client
 * builds entity renderers. Constructor references are used, so no renderer is created until Forge
 * asks for one.
 */
package net.mcreator.deliverantia.init;

import net.mcreator.deliverantia.client.renderer.FieldTentRenderer;
import net.mcreator.deliverantia.client.renderer.HeavyVanatroughtKnightRenderer;
import net.mcreator.deliverantia.client.renderer.RaidHeavyVanatroughtKnightRenderer;
import net.mcreator.deliverantia.client.renderer.RaidVanatroughtArcherRenderer;
import net.mcreator.deliverantia.client.renderer.RaidVanatroughtKnightRenderer;
import net.mcreator.deliverantia.client.renderer.SiegeLadderRenderer;
import net.mcreator.deliverantia.client.renderer.SiegeLadderVanatroughtKnightRenderer;
import net.mcreator.deliverantia.client.renderer.SiegeVanatroughtArcherRenderer;
import net.mcreator.deliverantia.client.renderer.SiegeVanatroughtGateBreakerRenderer;
import net.mcreator.deliverantia.client.renderer.SiegeVanatroughtPaviseBearerRenderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtArcherRenderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtDeployable1Renderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtDeployable2Renderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtDeployable3Renderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtFieldTent2Renderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtFieldTent3Renderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtFieldTentRenderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtKnightRenderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtRaidControllerRenderer;
import net.mcreator.deliverantia.client.renderer.VanatroughtRaidTentRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT limits subscription to the physical client, so this class and the renderer
 * classes it references are not loaded on a dedicated server. bus = MOD is needed because
 * EntityRenderersEvent.RegisterRenderers is posted on the mod event bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeliverantiaModEntityRenderers {
	/**
	 * Each call maps one entity type to a factory that Forge invokes with an
	 * EntityRendererProvider.Context when renderers are built, so every renderer constructor
	 * referenced here must accept that context.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() requires that DeliverantiaModEntities.REGISTRY has already filled the entity-type
		// registry, which holds by the time this event fires.
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_KNIGHT.get(), VanatroughtKnightRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.FIELD_TENT.get(), FieldTentRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_FIELD_TENT.get(), VanatroughtFieldTentRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_ARCHER.get(), VanatroughtArcherRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_FIELD_TENT_2.get(), VanatroughtFieldTent2Renderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_FIELD_TENT_3.get(), VanatroughtFieldTent3Renderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_RAID_TENT.get(), VanatroughtRaidTentRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_RAID_CONTROLLER.get(), VanatroughtRaidControllerRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_DEPLOYABLE_1.get(), VanatroughtDeployable1Renderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_DEPLOYABLE_2.get(), VanatroughtDeployable2Renderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.VANATROUGHT_DEPLOYABLE_3.get(), VanatroughtDeployable3Renderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.HEAVY_VANATROUGHT_KNIGHT.get(), HeavyVanatroughtKnightRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.RAID_VANATROUGHT_KNIGHT.get(), RaidVanatroughtKnightRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.RAID_VANATROUGHT_ARCHER.get(), RaidVanatroughtArcherRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.RAID_HEAVY_VANATROUGHT_KNIGHT.get(), RaidHeavyVanatroughtKnightRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.SIEGE_LADDER_VANATROUGHT_KNIGHT.get(), SiegeLadderVanatroughtKnightRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.SIEGE_VANATROUGHT_GATE_BREAKER.get(), SiegeVanatroughtGateBreakerRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.SIEGE_VANATROUGHT_ARCHER.get(), SiegeVanatroughtArcherRenderer::new);
		event.registerEntityRenderer(DeliverantiaModEntities.SIEGE_VANATROUGHT_PAVISE_BEARER.get(), SiegeVanatroughtPaviseBearerRenderer::new);
		// The list matches the twenty types given attributes in DeliverantiaModEntities; BOMBARD
		// and BOMBARD_CANNONBALL have no renderer registered in this method.
		event.registerEntityRenderer(DeliverantiaModEntities.SIEGE_LADDER.get(), SiegeLadderRenderer::new);
	}
}
