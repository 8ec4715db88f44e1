// Stand-in for Minecraft's BlockStateProperties (1.20.1, SRG names): the shared vanilla properties the code names.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final DirectionProperty f_61374_ = DirectionProperty.m_61546_("facing", Direction.Plane.HORIZONTAL);
}
