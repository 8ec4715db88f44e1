/*
 * Passes the position and the triggering entity straight to CampGuardSpawner.execute, adding the
 * VANATROUGHT_KNIGHT entity type from DeliverantiaModEntities; all real work happens inside that
 * method.
 */
package net.mcreator.deliverantia.procedures;

import net.solnorix.deliverantia.camp.CampGuardSpawner;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VanatroughtFieldTentSpawnProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        CampGuardSpawner.execute(world, x, y, z, entity, DeliverantiaModEntities.VANATROUGHT_KNIGHT.get());
    }
}
