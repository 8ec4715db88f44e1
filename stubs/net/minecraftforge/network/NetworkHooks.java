// Stand-in for Forge's NetworkHooks: entity spawn packets and menus opened with extra data.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	/** The buffer-reading factories of menu types made by IForgeMenuType.create. */
	public static final Map<MenuType<?>, IContainerFactory<?>> MENU_FACTORIES = new HashMap<>();
	private static int containerCounter;

	/** One process holds both sides, so no spawn packet travels. */
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return null;
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, buf -> buf.m_130064_(pos));
	}

	/**
	 * The server opens the provider's menu for the player; the client makes its own copy of the menu from the
	 * writer's data and shows the screen registered for the menu type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().f_46443_)
			return;
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, player.m_150109_(), player);
		if (menu == null)
			return;
		// Unlike Forge, the previous menu is not closed first and no PlayerContainerEvent.Open is
		// posted.
		player.f_36096_ = menu;
		FriendlyByteBuf extraData = new FriendlyByteBuf();
		// No 32600-byte limit on the extra data is checked here, unlike Forge.
		extraDataWriter.accept(extraData);
		Minecraft minecraft = Minecraft.m_91087_();
		IContainerFactory<?> factory = MENU_FACTORIES.get(menu.m_6772_());
		MenuScreens.ScreenConstructor constructor = MenuScreens.SCREENS.get(menu.m_6772_());
		if (factory == null || constructor == null || minecraft.f_91074_ == null)
			return;
		AbstractContainerMenu clientMenu = factory.create(containerCounter, minecraft.f_91074_.m_150109_(), extraData);
		Screen screen = (Screen) constructor.m_96214_(clientMenu, minecraft.f_91074_.m_150109_(), provider.m_5446_());
		minecraft.f_91074_.f_36096_ = clientMenu;
		minecraft.m_91152_(screen);
	}
}
