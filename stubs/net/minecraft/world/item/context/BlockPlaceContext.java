// Stand-in for Minecraft's BlockPlaceContext (1.20.1, SRG names): where a block would go, and whether it can.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	protected boolean f_43628_ = true;

	public BlockPlaceContext(UseOnContext c) { this(c.m_43725_(), c.m_43723_(), c.m_43724_(), c.m_43722_(), c.m_43718_()); }

	protected BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		super(level, player, hand, stack, hit);
		this.relativePos = hit.m_82425_().m_121945_(hit.m_82434_());
		this.f_43628_ = replaceable(hit.m_82425_());
	}

	public BlockPos m_8083_() { return f_43628_ ? super.m_8083_() : relativePos; }
	public boolean m_7059_() { return f_43628_ || replaceable(m_8083_()); }

	private boolean replaceable(BlockPos pos) {
		BlockState state = m_43725_().m_8055_(pos);
		return state.m_60734_().m_6864_(state, this);
	}
}
