// Stand-in for Minecraft's BlockEntity (1.20.1, SRG names): data kept with a block, saved to and loaded from NBT.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	protected boolean f_58859_;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos.m_7949_(); }

	public BlockEntityType<?> m_58903_() { return type; }
	public void m_142339_(Level level) { f_58857_ = level; }
	public BlockPos m_58899_() { return f_58858_; }
	/**
	 * The state is not kept here, as in the constructor.
	 */
	public void m_155250_(BlockState state) {}
	public void m_142466_(CompoundTag tag) {}
	protected void m_183515_(CompoundTag tag) {}
	public final CompoundTag m_187482_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
	/**
	 * Empty here, whereas the game marks the chunk for saving and updates nearby comparators.
	 */
	public void m_6596_() {}
	public boolean m_58901_() { return f_58859_; }
	public void m_7651_() { f_58859_ = true; }
	public void m_6339_() { f_58859_ = false; }
	public void onLoad() {}
}
