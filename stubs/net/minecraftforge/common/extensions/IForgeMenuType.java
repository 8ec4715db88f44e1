// Stand-in for Forge's IForgeMenuType: menu types whose factory reads the opening buffer.
package net.minecraftforge.common.extensions;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;

public interface IForgeMenuType {
	static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
		MenuType<T> type = new MenuType<>(factory, FeatureFlags.f_244332_);
		NetworkHooks.MENU_FACTORIES.put(type, factory);
		return type;
	}
}
