// Stand-in for Minecraft's FireBlock (1.20.1, SRG names): fire stands on a sturdy top face.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends Block {
	public FireBlock(BlockBehaviour.Properties properties) { super(properties); }
	/**
	 * Unlike Minecraft, flammable neighbours never hold fire here.
	 */
	@Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP); }
}
