// Stand-in for Minecraft's BlockItem (1.20.1, SRG names): places its block where it is used.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
	}

	public String m_5524_() { return block.m_7705_(); }

	public InteractionResult m_6225_(UseOnContext context) {
		InteractionResult placed = m_40576_(new BlockPlaceContext(context));
		// A failed placement becomes PASS here, while Minecraft returns the failure unchanged.
		return placed.m_19077_() ? placed : InteractionResult.PASS;
	}

	public InteractionResult m_40576_(BlockPlaceContext context) {
		if (!context.m_7059_()) return InteractionResult.FAIL;
		BlockState state = m_5965_(context);
		if (state == null) return InteractionResult.FAIL;
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		if (!m_7429_(context, state)) return InteractionResult.FAIL;
		Player player = context.m_43723_();
		ItemStack stack = context.m_43722_();
		// No place sound, game event or block-entity data here, unlike Minecraft.
		block.m_6402_(level, pos, level.m_8055_(pos), player, stack);
		if (player == null || !player.m_150110_().f_35937_) stack.m_41774_(1);
		return InteractionResult.m_19078_(level.f_46443_);
	}

	protected BlockState m_5965_(BlockPlaceContext context) {
		BlockState state = block.m_5573_(context);
		return state != null && state.m_60710_(context.m_43725_(), context.m_8083_()) ? state : null;
	}

	protected boolean m_7429_(BlockPlaceContext context, BlockState state) { return context.m_43725_().m_7731_(context.m_8083_(), state, 11); }
}
