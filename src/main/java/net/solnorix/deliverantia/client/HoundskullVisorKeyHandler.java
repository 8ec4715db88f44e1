/*
 * At the end of each client tick, while a local player exists, drains the visor key's queued
 * presses and sends one HoundskullVisorNetwork packet to the server for each press. It listens on
 * the default event bus rather than the mod bus.
 */
package net.solnorix.deliverantia.client;

import net.solnorix.deliverantia.network.HoundskullVisorNetwork;
import net.mcreator.deliverantia.DeliverantiaMod;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia", value = Dist.CLIENT)
public final class HoundskullVisorKeyHandler {
	private HoundskullVisorKeyHandler() {
	}

	@SubscribeEvent
	public static void clientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END || Minecraft.m_91087_().f_91074_ == null)
			return;
		// The loop repeats while the call returns true, so two quick presses within one tick send
		// two packets instead of being merged into one.
		while (HoundskullVisorClientRegistry.TOGGLE_VISOR.m_90859_())
			DeliverantiaMod.PACKET_HANDLER.sendToServer(new HoundskullVisorNetwork());
	}
}
