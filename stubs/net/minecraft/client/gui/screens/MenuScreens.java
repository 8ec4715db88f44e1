// Stand-in for Minecraft's MenuScreens (1.20.1, SRG names): the screen constructor of each menu type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type,
			ScreenConstructor<M, U> constructor) {
		SCREENS.put(type, constructor);
	}

	/** create: opens the screen registered for the menu's type over that menu. */
	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> void m_96201_(MenuType<T> type, Minecraft minecraft, int id, Component title) {
		ScreenConstructor<T, ?> constructor = (ScreenConstructor<T, ?>) SCREENS.get(type);
		if (constructor != null)
			constructor.m_96209_(title, type, minecraft, id);
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		default void m_96209_(Component title, MenuType<T> type, Minecraft minecraft, int id) {
			U screen = m_96214_(type.m_39985_(id, minecraft.f_91074_.m_150109_()), minecraft.f_91074_.m_150109_(), title);
			minecraft.f_91074_.f_36096_ = screen.m_6262_();
			minecraft.m_91152_(screen);
		}

		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
