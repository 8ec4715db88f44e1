/*
 * On the server, places a field tent entity when the 3x3 area in the four layers above the clicked
 * block (36 cells) is all empty. The tent spawns centred on the block column one block above the
 * click and has its rotations set. One item is consumed unless the player has instant-build
 * abilities. Nothing happens on the client or when any cell is occupied.
 */
package net.mcreator.deliverantia.procedures;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class FieldTentSpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity returns before any world checks.
		if (entity == null)
			return;
		// The tent needs a clear 3x4x3 space above the clicked block
		if (!world.m_5776_() && world.m_46859_(BlockPos.m_274561_(x + -1, y + 1, z + -1))
				&& world.m_46859_(BlockPos.m_274561_(x + -1, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 1, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 1, z + -1)) && world.m_46859_(BlockPos.m_274561_(x, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 1, z + 1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z + -1))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x + -1, y + 2, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 2, z))
				&& world.m_46859_(BlockPos.m_274561_(x + -1, y + 2, z + 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z + -1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z + 1)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 3, z + -1))
				&& world.m_46859_(BlockPos.m_274561_(x + -1, y + 3, z)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 3, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 3, z + -1)) && world.m_46859_(BlockPos.m_274561_(x, y + 3, z))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 3, z + 1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 3, z + -1))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 3, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 3, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x + -1, y + 4, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 4, z))
				&& world.m_46859_(BlockPos.m_274561_(x + -1, y + 4, z + 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 4, z + -1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 4, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 4, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 4, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 4, z))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 4, z + 1))) {
			// Spawning needs a ServerLevel; the item is still consumed when world is some other
			// LevelAccessor.
			if (world instanceof ServerLevel level) {
				// Adding 0.5 to x and z centres the tent on the clicked block column; a failed
				// spawn returns null.
				Entity entityToSpawn = DeliverantiaModEntities.FIELD_TENT.get()
						.m_262496_(level, BlockPos.m_274561_(x + 0.5, y + 1, z + 0.5), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Body, head and yaw are all set to 360, which points the same way as 0, so
					// the tent's facing does not depend on how it was spawned.
					entityToSpawn.m_146922_(360);
					entityToSpawn.m_5618_(360);
					entityToSpawn.m_5616_(360);
				}
			}
			// Players with instant-build abilities keep the item; any other entity uses up one.
			if (!(entity instanceof Player _player && _player.m_150110_().f_35937_))
				itemstack.m_41774_(1);
		}
	}
}
