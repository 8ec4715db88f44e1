package net.mcreator.deliverantia.procedures;

import net.solnorix.deliverantia.siegetest.SiegeTestFactions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * Called when a Vanatrought soldier is hurt: every living Vanatrought soldier within 16 blocks
 * takes the attacker as its target. Nothing happens on the client, without an attacker, or when
 * the attacker is itself a Vanatrought unit.
 */
public class VanatroughtKnightCallforHelpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		// A dead attacker also returns early.
		if (world.m_5776_() || !(sourceentity instanceof LivingEntity attacker) || !attacker.m_6084_() || SiegeTestFactions.isVanatrought(attacker))
			return;
		// A cube, not a sphere: its corners lie up to 16 * √3 ≈ 27.7 blocks away.
		AABB area = new AABB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16);
		// Only Mob subclasses are found; a Vanatrought mob standing at the centre is retargeted
		// too.
		for (Mob soldier : world.m_6443_(Mob.class, area, e -> e.m_6084_() && SiegeTestFactions.isVanatrought(e))) {
			soldier.m_6710_(attacker);
		}
	}
}
