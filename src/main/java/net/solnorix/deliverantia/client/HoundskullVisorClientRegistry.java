/*
 * Declares the client key binding that toggles the houndskull visor, with V as the default key
 * under the mod's own key category, and registers it during key-mapping registration on the mod
 * bus. HoundskullVisorKeyHandler polls this same static instance every client tick.
 */
package net.solnorix.deliverantia.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class HoundskullVisorClientRegistry {
	public static final KeyMapping TOGGLE_VISOR = new KeyMapping("key.deliverantia.houndskull_visor", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_V, "key.categories.deliverantia");

	private HoundskullVisorClientRegistry() {
	}

	@SubscribeEvent
	public static void registerKeys(RegisterKeyMappingsEvent event) {
		event.register(TOGGLE_VISOR);
	}
}
