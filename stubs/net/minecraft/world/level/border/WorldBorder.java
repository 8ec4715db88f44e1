// Stand-in for Minecraft's WorldBorder (1.20.1, SRG names): a square border around the origin.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
	/**
	 * The size is fixed and the center is always the origin here; Minecraft's border can be moved
	 * and resized.
	 */
	private double size = 59999968;
	public boolean m_61937_(BlockPos pos) { return Math.abs(pos.m_123341_() + 0.5) < size / 2 && Math.abs(pos.m_123343_() + 0.5) < size / 2; }
}
