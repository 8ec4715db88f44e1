// Stand-in for Minecraft's Explosion (1.20.1, SRG names): rays pick the blocks, nearby entities are hurt and pushed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x, y, z;
	private final float radius;
	private final BlockInteraction interaction;
	private final List<BlockPos> toBlow = new ArrayList<>();

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, BlockInteraction interaction) {
		this.level = level; this.source = source; this.x = x; this.y = y; this.z = z; this.radius = radius; this.interaction = interaction;
	}
	public Entity m_253049_() { return source; }

	/** explode: the blocks the rays reach and the entities within twice the radius. */
	public List<Entity> m_46061_() {
		Set<BlockPos> blocks = new LinkedHashSet<>();
		RandomSource random = level.f_46441_;
		for (int i = 0; i < 16; i++) for (int j = 0; j < 16; j++) for (int k = 0; k < 16; k++) {
			if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) continue;
			double dx = i / 15.0 * 2 - 1, dy = j / 15.0 * 2 - 1, dz = k / 15.0 * 2 - 1, len = Math.sqrt(dx * dx + dy * dy + dz * dz);
			dx /= len; dy /= len; dz /= len;
			float power = radius * (0.7F + random.m_188501_() * 0.6F);
			for (double px = x, py = y, pz = z; power > 0; px += dx * 0.3, py += dy * 0.3, pz += dz * 0.3, power -= 0.225F) {
				BlockPos pos = BlockPos.m_274561_(px, py, pz);
				if (level.m_151570_(pos)) break;
				BlockState state = level.m_8055_(pos);
				// Fluids add no resistance here; the game takes the larger of block and fluid
				// resistance.
				if (!state.m_60795_()) power -= (state.m_60734_().properties().explosionResistance + 0.3F) * 0.3F;
				if (power > 0 && !state.m_60795_()) blocks.add(pos);
			}
		}
		toBlow.addAll(blocks);
		double r = radius * 2;
		return new ArrayList<>(level.m_6249_(source, new AABB(x - r - 1, y - r - 1, z - r - 1, x + r + 1, y + r + 1, z + r + 1), e -> Math.sqrt(e.m_20275_(x, y, z)) / r <= 1));
	}

	/** finalizeExplosion: hurts and pushes the entities left in the list, then removes the blocks. */
	public void finish(List<Entity> entities) {
		double r = radius * 2;
		for (Entity e : entities) {
			double dist = Math.sqrt(e.m_20275_(x, y, z)) / r;
			if (dist > 1) continue;
			Vec3 away = new Vec3(e.m_20185_() - x, e.m_20186_() - y, e.m_20189_() - z);
			if (away.m_82553_() == 0) continue;
			double impact = 1 - dist;
			// No exposure factor: the game scales impact by how much of the entity the blast can
			// see, so here walls give no cover.
			e.m_6469_(level.m_269111_().m_269036_(source, source), (float) ((int) ((impact * impact + impact) / 2 * 7 * r + 1)));
			e.m_20256_(e.m_20184_().m_82549_(away.m_82541_().m_82490_(impact)));
		}
		// Blocks just turn to air: no drops, sound or particles as in the game.
		if (interaction != BlockInteraction.KEEP) for (BlockPos pos : toBlow) level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY }
}
