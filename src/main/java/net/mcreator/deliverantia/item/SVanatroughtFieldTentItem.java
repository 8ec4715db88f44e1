package net.mcreator.deliverantia.item;

import net.mcreator.deliverantia.procedures.VanatroughtFieldTentSpawn2Procedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Places the first Vanatrought field tent on the clicked block. The procedure checks for room
 * and uses up the item unless the player is in creative mode.
 */
public class SVanatroughtFieldTentItem extends Item {
	public SVanatroughtFieldTentItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is ignored. SUCCESS is returned whether or not the procedure
		// placed anything, with no check of the side.
		super.m_6225_(context);
		// The coordinates of m_8083_ are passed unshifted, and the clicked face is not passed at
		// all.
		VanatroughtFieldTentSpawn2Procedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
