/*
 * Registers the arrow barrel's menu type in a deferred menu register under the deliverantia
 * namespace.
 */
package net.mcreator.deliverantia.init;

import net.mcreator.deliverantia.world.inventory.ArrowBarrelGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeliverantiaModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "deliverantia");
	/**
	 * IForgeMenuType.create builds a factory that also gets the buffer of extra data sent when the
	 * menu opens, so ArrowBarrelGUIMenu::new must take a window id, an inventory and that buffer.
	 */
	public static final RegistryObject<MenuType<ArrowBarrelGUIMenu>> ARROW_BARREL_GUI = REGISTRY.register("arrow_barrel_gui", () -> IForgeMenuType.create(ArrowBarrelGUIMenu::new));
}
