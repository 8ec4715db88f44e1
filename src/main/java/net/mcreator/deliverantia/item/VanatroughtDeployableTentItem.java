package net.mcreator.deliverantia.item;

import net.mcreator.deliverantia.procedures.VanatroughtDeployable1SpawnProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Places the first deployable Vanatrought tent on the clicked block. The procedure checks for room
 * and uses up the item unless the player is in creative mode.
 */
public class VanatroughtDeployableTentItem extends Item {
	public VanatroughtDeployableTentItem() {
		// Stacks of up to 64.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The base result is dropped; the procedure runs whatever it returned.
		super.m_6225_(context);
		VanatroughtDeployable1SpawnProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		// Always SUCCESS, even when the procedure places nothing.
		return InteractionResult.SUCCESS;
	}
}
