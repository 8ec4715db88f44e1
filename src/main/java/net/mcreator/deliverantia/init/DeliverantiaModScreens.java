/*
 * Links the arrow barrel menu type to the screen class the client opens for it, once client setup
 * runs.
 */
package net.mcreator.deliverantia.init;

import net.mcreator.deliverantia.client.gui.ArrowBarrelGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeliverantiaModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events can run off the main thread, so enqueueWork defers the link until it can
		// run safely. By then the menu type is registered, so calling get() succeeds.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(DeliverantiaModMenus.ARROW_BARREL_GUI.get(), ArrowBarrelGUIScreen::new);
		});
	}
}
