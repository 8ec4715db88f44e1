// Stand-in for Minecraft's FluidState (1.20.1, SRG names): empty, or the water a water block holds.
package net.minecraft.world.level.material;

public class FluidState {
	public static final FluidState EMPTY = new FluidState();
	public static final FluidState WATER = new FluidState();
	public boolean m_76178_() { return this == EMPTY; }
}
