// Stand-in for Minecraft's CreativeModeTabs (1.20.1, SRG names): the vanilla tabs the code names, registered under minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256776_ = tab("natural_blocks", "itemGroup.natural");
	public static final ResourceKey<CreativeModeTab> f_256731_ = tab("spawn_eggs", "itemGroup.spawnEggs");

	private static ResourceKey<CreativeModeTab> tab(String id, String title) {
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id));
		// These tabs get no display generator here, so their own contents are empty, unlike
		// Minecraft's vanilla tabs.
		BuiltInRegistries.<CreativeModeTab>get(Registries.f_279569_).register(key.m_135782_(), CreativeModeTab.builder().m_257941_(Component.m_237115_(title)).m_257652_());
		return key;
	}
}
