/*
 * Registers the herald entity's renderer on the client: when the renderer-registration event
 * reaches the mod bus, the HERALD type is bound to the VanatroughtHeraldRenderer constructor.
 */
package net.solnorix.deliverantia.raid.client;

import net.solnorix.deliverantia.raid.RaidHeraldRegistry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed only on the client distribution and on the mod bus, where this registration event is
 * posted.
 */
@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class RaidHeraldClient {
	private RaidHeraldClient() {
	}

	@SubscribeEvent
	public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(RaidHeraldRegistry.HERALD, VanatroughtHeraldRenderer::new);
	}
}
