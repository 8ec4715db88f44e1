package net.mcreator.deliverantia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;

public class PaviseBlockConditionProcedure {
	public static boolean execute(LevelAccessor world, int x, int y, int z) {
		// The lower pavise half needs a block below whose top face is sturdy.
		BlockPos below = new BlockPos(x, y - 1, z);
		// Only the block directly below counts; neighbouring blocks are not checked.
		return world.m_8055_(below).m_60783_(world, below, Direction.UP);
	}
}
