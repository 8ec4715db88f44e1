// Stand-in for Minecraft's TooltipFlag (1.20.1, SRG names): normal or advanced tooltips.
package net.minecraft.world.item;

public interface TooltipFlag {
	boolean m_7050_();
}
