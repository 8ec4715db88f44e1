/*
 * Registers a "blocking" item property on the Dilectio sword during client setup, which item model
 * overrides can test: 1.0 while the holding entity is using that very stack, 0.0 otherwise.
 */
package net.mcreator.deliverantia.client;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class DilectioSwordItemProperties {

	private DilectioSwordItemProperties() {

	}

	@SubscribeEvent
	public static void registerProperties(final FMLClientSetupEvent event) {

		// enqueueWork defers the registration to the main thread after parallel mod setup. The ==
		// test compares references, so only this exact stack counts, not another copy of the same
		// item, and a null entity gives 0.0.
		event.enqueueWork(() -> ItemProperties.register(
		DeliverantiaModItems.DILECTIO_SWORD.get(), new ResourceLocation("deliverantia", "blocking"), (stack, level, living, seed) -> living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0F : 0.0F));

	}

}
