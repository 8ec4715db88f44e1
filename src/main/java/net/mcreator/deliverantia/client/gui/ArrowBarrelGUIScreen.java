/*
 * Draws the arrow barrel menu as a flat grey panel with a darker square behind every slot of the
 * menu, using filled rectangles only. The panel's size is set in the constructor, and its position
 * comes from the inherited screen fields.
 */
package net.mcreator.deliverantia.client.gui;

import net.mcreator.deliverantia.world.inventory.ArrowBarrelGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * Screen of the arrow barrel menu. No texture ships with the mod, so the panel and the slots are
 * plain rectangles.
 */
public class ArrowBarrelGUIScreen extends AbstractContainerScreen<ArrowBarrelGUIMenu> {
	public ArrowBarrelGUIScreen(ArrowBarrelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// 176 by 166 is the panel's width and height in GUI pixels, used both to draw the
		// background and to place the panel on screen.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Fills the whole panel from its top-left corner to its width and height; the FF at the
		// top of the colour makes it fully opaque.
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
		// Slot positions are relative to the panel, so each is offset by its left and top edges.
		// The square runs from one pixel before the slot to 17 past it, 18 pixels in all, framing
		// the 16-pixel item by one pixel on every side; a slot at x 8 on a panel at 100 fills 107
		// to 125.
		for (Slot slot : this.f_97732_.f_38839_)
			guiGraphics.m_280509_(this.f_97735_ + slot.f_40220_ - 1, this.f_97736_ + slot.f_40221_ - 1, this.f_97735_ + slot.f_40220_ + 17, this.f_97736_ + slot.f_40221_ + 17, 0xFF8B8B8B);
	}
}
