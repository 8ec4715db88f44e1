/*
 * Entry point of the deliverantia mod. The constructor attaches each listed content registry to
 * the mod event bus so its entries are created while the game loads. The class also holds the
 * single network channel the mod talks over. Other code adds message types through
 * addNetworkMessage, which gives each new type the next number from a shared counter.
 */
package net.mcreator.deliverantia;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModMenus;
import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.mcreator.deliverantia.init.DeliverantiaModPaintings;
import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.mcreator.deliverantia.init.DeliverantiaModTabs;
import net.mcreator.deliverantia.init.DeliverantiaModVillagerProfessions;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("deliverantia")
public class DeliverantiaMod {
	public DeliverantiaMod() {
		// The registries are attached to the mod bus rather than the game bus, because registry
		// events fire on the mod bus during loading.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DeliverantiaModSounds.REGISTRY.register(bus);
		DeliverantiaModBlocks.REGISTRY.register(bus);
		DeliverantiaModItems.REGISTRY.register(bus);
		DeliverantiaModEntities.REGISTRY.register(bus);
		DeliverantiaModTabs.REGISTRY.register(bus);
		DeliverantiaModMobEffects.REGISTRY.register(bus);
		DeliverantiaModPaintings.REGISTRY.register(bus);
		DeliverantiaModMenus.REGISTRY.register(bus);
		DeliverantiaModVillagerProfessions.POI_TYPES.register(bus);
		DeliverantiaModVillagerProfessions.PROFESSIONS.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides report version "1" and accept a peer only if its version string equals "1"
	 * exactly, so a client and server with different strings here refuse each other's channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("deliverantia", "deliverantia"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Holds the id given to the next message that is registered. It starts at 0 and only ever
	 * grows.
	 */
	private static int messageID = 0;

	/**
	 * Registers one message type under the current messageID and then raises it, so the first call
	 * gets 0 and the second gets 1. Client and server must therefore register the same types in
	 * the same order, or their ids will not match.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
