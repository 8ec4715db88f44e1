/*
 * Returns true only when the block directly below (y - 1) is one of three vanilla blocks or the
 * lit stone forge. The || chain stops at the first match and re-reads the block state for each
 * comparison.
 */
package net.mcreator.deliverantia.procedures;

import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class HotSteelBarProcedureProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50322_ || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50323_
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50324_
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == DeliverantiaModBlocks.STONE_FORGE_ON.get());
	}
}
