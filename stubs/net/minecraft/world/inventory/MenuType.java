// Stand-in for Minecraft's MenuType (1.20.1, SRG names): a menu type, made from its menu constructor.
package net.minecraft.world.inventory;

import net.minecraft.world.flag.FeatureFlagSet;

public class MenuType<T extends AbstractContainerMenu> {
	/**
	 * Both arguments are dropped here, unlike vanilla.
	 */
	public MenuType(MenuSupplier<T> constructor, FeatureFlagSet flags) {}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
	}
}
