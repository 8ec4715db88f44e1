/*
 * Builds the arrow barrel's container menu. The packet constructor reads the barrel's position
 * from the opening data and finds that barrel's inventory. The other constructor takes a container
 * directly and adds the slots in a fixed order: barrel 0 to 8, main inventory 9 to 35, then hotbar
 * 36 to 44. Menu slot numbers therefore line up whichever constructor built the menu.
 */
package net.mcreator.deliverantia.world.inventory;

import net.mcreator.deliverantia.block.entity.ArrowBarrelBlockEntity;
import net.mcreator.deliverantia.init.DeliverantiaModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The arrow barrel's nine slots in a 3 x 3 grid above the player's inventory.
 */
public class ArrowBarrelGUIMenu extends AbstractContainerMenu {
	/**
	 * Kept so the validity check can ask this same container whether the player may still use it.
	 */
	public final Container container;

	public ArrowBarrelGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, barrelAt(inv, extraData.m_130135_()));
	}

	public ArrowBarrelGUIMenu(int id, Inventory inv, Container container) {
		super(DeliverantiaModMenus.ARROW_BARREL_GUI.get(), id);
		this.container = container;
		// Barrel slot col + row * 3 sits at x 62 + col * 18 and y 17 + row * 18, so row 1, col 2
		// is slot 5 at (98, 35).
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 3; col++)
				this.m_38897_(new Slot(container, col + row * 3, 62 + col * 18, 17 + row * 18));
		// Player inventory indices start at 9 because 0 to 8 are the hotbar, which is added
		// afterwards on its own row at y 142.
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; col++)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	// Without a barrel at pos in the player's level (the client's copy), a plain container stands in.
	private static Container barrelAt(Inventory inv, BlockPos pos) {
		return inv.f_35978_.m_9236_().m_7702_(pos) instanceof ArrowBarrelBlockEntity barrel ? barrel.inventory : new SimpleContainer(9);
	}

	@Override
	public boolean m_6875_(Player player) {
		return this.container.m_6542_(player);
	}

	// Shift-click moves nothing.
	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}
