/*
 * Hands the position and the triggering entity to CampGuardSpawner.execute, adding the
 * HEAVY_VANATROUGHT_KNIGHT entity type from DeliverantiaModEntities as its last argument;
 * everything else happens inside that method.
 */
package net.mcreator.deliverantia.procedures;

import net.solnorix.deliverantia.camp.CampGuardSpawner;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VanatroughtFieldTentSpawn2TENTProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        CampGuardSpawner.execute(world, x, y, z, entity,
                DeliverantiaModEntities.HEAVY_VANATROUGHT_KNIGHT.get());
    }
}
