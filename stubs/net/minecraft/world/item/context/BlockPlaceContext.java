// Stand-in for Minecraft's BlockPlaceContext (1.20.1, SRG names): where a block would go, and whether it can.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	protected boolean f_43628_ = true;

	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { this(player.m_9236_(), player, hand, stack, hit); }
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

	public Direction[] m_6232_() {
		Player p = m_43723_();
		if (p == null) return new Direction[] { Direction.DOWN, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP };
		Direction h = p.m_6350_();
		Direction v = p.m_146909_() < 0 ? Direction.UP : Direction.DOWN;
		return new Direction[] { Math.abs(p.m_146909_()) > 45 ? v : h, Math.abs(p.m_146909_()) > 45 ? h : v, h.m_122427_(), h.m_122428_(), v.m_122424_(), h.m_122424_() };
	}
}
