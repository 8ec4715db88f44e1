// Stand-in for Minecraft's BlockPos (1.20.1, SRG names): an immutable block position, plus its mutable cursor.
package net.minecraft.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }

	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
	public static BlockPos m_274446_(Vec3 v) { return m_274561_(v.f_82479_, v.f_82480_, v.f_82481_); }

	public long m_121878_() { return m_121882_(x, y, z); }
	public static long m_121882_(int x, int y, int z) { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL; }
	public static BlockPos m_122022_(long l) { return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }

	public BlockPos m_7918_(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos m_121955_(Vec3i v) { return m_7918_(v.m_123341_(), v.m_123342_(), v.m_123343_()); }
	public BlockPos m_5484_(Direction d, int n) { return m_7918_(d.m_122429_() * n, d.m_122430_() * n, d.m_122431_() * n); }
	public BlockPos m_121945_(Direction d) { return m_5484_(d, 1); }
	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos m_6630_(int n) { return m_5484_(Direction.UP, n); }
	public BlockPos m_7495_() { return m_6625_(1); }
	public BlockPos m_6625_(int n) { return m_5484_(Direction.DOWN, n); }
	public BlockPos m_7949_() { return this; }

	/** Every position in the box; the iterator hands out ONE mutable cursor that it moves each step. */
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		return m_121976_(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z), Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
	}

	public static Iterable<BlockPos> m_121976_(int x0, int y0, int z0, int x1, int y1, int z1) {
		int w = x1 - x0 + 1, h = y1 - y0 + 1, d = z1 - z0 + 1;
		long total = (long) w * h * d;
		return () -> new Iterator<BlockPos>() {
			private final MutableBlockPos cursor = new MutableBlockPos();
			private long index;

			public boolean hasNext() { return index < total; }

			public BlockPos next() {
				if (index >= total)
					throw new NoSuchElementException();
				long i = index++;
				return cursor.m_122178_(x0 + (int) (i % w), y0 + (int) (i / w % h), z0 + (int) (i / w / h));
			}
		};
	}

	/**
	 * Offsets are inherited unchanged, so a zero offset hands back this mutable cursor itself; the
	 * game's mutable position always returns an immutable copy from offset.
	 */
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() { this(0, 0, 0); }
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

		public MutableBlockPos m_122178_(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}
		public BlockPos m_7949_() { return new BlockPos(x, y, z); }
	}
}
