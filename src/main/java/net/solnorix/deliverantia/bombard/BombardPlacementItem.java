/*
 * Item that spawns a bombard against the clicked face, turned to the player's yaw rounded to 15
 * degrees, and uses up one item unless a creative player placed it.
 */
package net.solnorix.deliverantia.bombard;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class BombardPlacementItem extends Item {
	public BombardPlacementItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(context.m_43725_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
		// The target is the block next to the clicked face; the entity is centered on its x and z
		// and sits on its floor.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		BombardEntity bombard = DeliverantiaModEntities.BOMBARD.get().m_20615_(level);
		if (bombard == null) return InteractionResult.FAIL;
		float yaw = context.m_43723_() != null ? context.m_43723_().m_146908_() : 0f;
		// Snap the placement yaw to 15 degree steps
		yaw = Mth.m_14143_(yaw / 15f + 0.5f) * 15f;
		// For example, a yaw of 100 gives floor(7.17)*15 = 105; with no player the yaw is 0.
		bombard.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yaw, 0f);
		bombard.f_19859_ = yaw;
		// An obstructed spot fails without spawning the bombard or using up the item.
		if (!level.m_45786_(bombard)) return InteractionResult.FAIL;
		level.m_7967_(bombard);
		if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_) {
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.CONSUME;
	}
}
