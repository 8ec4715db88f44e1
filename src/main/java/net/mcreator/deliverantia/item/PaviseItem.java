package net.mcreator.deliverantia.item;

import net.mcreator.deliverantia.block.PaviseDownBlock;
import net.mcreator.deliverantia.block.PaviseUpBlock;
import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Places a whole pavise on the clicked face: the lower half with the upper half above it, both
 * facing back at the placer.
 */
public class PaviseItem extends Item {
	public PaviseItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		// Facing is the opposite of the placer's horizontal look direction, as the blocks do.
		Direction facing = context.m_8125_().m_122424_();
		BlockState down = DeliverantiaModBlocks.PAVISE_DOWN.get().m_49966_().m_61124_(PaviseDownBlock.FACING, facing);
		// Both cells must be free and the lower half must stand there.
		if (!world.m_46859_(pos) || !world.m_46859_(pos.m_7494_()) || !down.m_60710_(world, pos))
			return InteractionResult.FAIL;
		// The checks above run before this branch, so both sides reject the same positions. Blocks
		// change only when f_46443_ is false.
		if (!world.f_46443_) {
			// The lower half is set first, then the upper half one cell above with the same
			// facing, so the pair always matches.
			world.m_7731_(pos, down, 3);
			world.m_7731_(pos.m_7494_(), DeliverantiaModBlocks.PAVISE_UP.get().m_49966_().m_61124_(PaviseUpBlock.FACING, facing), 3);
			Player player = context.m_43723_();
			// A null player still uses up one item. Only a present player with f_35937_ set keeps
			// the stack.
			if (player == null || !player.m_150110_().f_35937_)
				context.m_43722_().m_41774_(1);
		}
		return InteractionResult.m_19078_(world.f_46443_);
	}
}
