// Stand-in for Minecraft's InventoryMenu (1.20.1, SRG names): only the block atlas id the code names.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

public class InventoryMenu {
	public static final ResourceLocation f_39692_ = new ResourceLocation("textures/atlas/blocks.png");
}
