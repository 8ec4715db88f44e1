// Stand-in for Minecraft's BlockHitResult (1.20.1, SRG names).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;

	public BlockHitResult(Vec3 loc, Direction dir, BlockPos pos, boolean inside) { this(false, loc, dir, pos, inside); }
	/**
	 * Drops the inside flag, which Minecraft's BlockHitResult keeps for isInside.
	 */
	private BlockHitResult(boolean miss, Vec3 loc, Direction dir, BlockPos pos, boolean inside) { super(loc); this.miss = miss; direction = dir; blockPos = pos; }
	public static BlockHitResult m_82426_(Vec3 loc, Direction dir, BlockPos pos) { return new BlockHitResult(true, loc, dir, pos, false); }
	public BlockPos m_82425_() { return blockPos; }
	public Direction m_82434_() { return direction; }
	@Override public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
