package net.mcreator.deliverantia.procedures;

import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class PaviseBlockCondition2Procedure {
	/**
	 * Any other block below, air included, fails; the sides are not looked at.
	 */
	public static boolean execute(LevelAccessor world, int x, int y, int z) {
		// The upper pavise half stands only on the lower half.
		return world.m_8055_(new BlockPos(x, y - 1, z)).m_60713_(DeliverantiaModBlocks.PAVISE_DOWN.get());
	}
}
