// Stand-in for Forge's ForgeEventFactory: only the hook the mod calls.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
	/** The bow's charge after ArrowLooseEvent; nothing listens for that event, so the charge stands. */
	public static int onArrowLoose(ItemStack stack, Level level, Player player, int charge, boolean hasAmmo) {
		return charge;
	}
}
