/*
 * A plain full block whose only behaviour is to hand a player's interaction to the alms procedure,
 * along with the block's coordinates and the player.
 */
package net.mcreator.deliverantia.block;

import net.mcreator.deliverantia.procedures.AlmsBoxEffectProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Alms box: using it with groschen in hand donates for a blessing (AlmsBoxEffectProcedure).
 */
public class AlmsBoxBlock extends Block {
	public AlmsBoxBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// This runs on whichever side the interaction fires. The player is passed along so the
		// procedure can see what they hold and act on them.
		AlmsBoxEffectProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// SUCCESS is returned even when nothing is donated, so the click is always used up here
		// and the held item's own use is never tried.
		return InteractionResult.SUCCESS;
	}
}
