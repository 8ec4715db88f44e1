// Stand-in for Minecraft's PathNavigation (1.20.1, SRG names): walks the mob straight toward its target point or entity.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike Minecraft's navigation, which searches a node path and follows it node by node, this one
 * steers straight at the goal each tick and sidesteps only cells typed BLOCKED; the node evaluator
 * is never consulted here.
 */
public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final NodeEvaluator f_26508_ = new NodeEvaluator();
	@Nullable protected Path f_26496_;
	protected double f_26497_;
	@Nullable private Vec3 targetPoint;
	@Nullable private Entity targetEntity;
	private boolean reached;

	protected PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
	}

	public NodeEvaluator m_26575_() { return f_26508_; }

	/** createPath to a block: a straight route, always reachable */
	@Nullable public Path m_7864_(BlockPos pos, int accuracy) { return new Path(pos.m_7949_(), true); }
	@Nullable public Path m_6570_(Entity entity, int accuracy) { return m_7864_(entity.m_20183_(), accuracy); }
	@Nullable public Path m_26524_(double x, double y, double z, int accuracy) { return m_7864_(BlockPos.m_274561_(x, y, z), accuracy); }

	public boolean m_26519_(double x, double y, double z, double speed) {
		targetEntity = null;
		targetPoint = new Vec3(x, y, z);
		return start(m_26524_(x, y, z, 1), speed);
	}

	public boolean m_5624_(Entity entity, double speed) {
		targetEntity = entity;
		targetPoint = null;
		return start(m_6570_(entity, 1), speed);
	}

	public boolean m_26536_(@Nullable Path path, double speed) {
		if (path == null) {
			f_26496_ = null;
			return false;
		}
		if (path != f_26496_) {
			targetEntity = null;
			targetPoint = Vec3.m_82539_(path.m_77406_());
		}
		return start(path, speed);
	}

	private boolean start(@Nullable Path path, double speed) {
		f_26496_ = path;
		f_26497_ = speed;
		reached = false;
		return path != null;
	}

	public boolean m_26571_() { return f_26496_ == null || reached; }

	public void m_26573_() {
		f_26496_ = null;
		targetEntity = null;
		targetPoint = null;
	}

	/** tick: heads for the target until the mob stands within reach of it. */
	public void m_7638_() {
		if (m_26571_()) return;
		Vec3 goal = targetEntity != null ? targetEntity.m_20182_() : targetPoint;
		if (goal == null || targetEntity != null && !targetEntity.m_6084_()) {
			m_26573_();
			return;
		}
		double dx = goal.f_82479_ - f_26494_.m_20185_(), dz = goal.f_82481_ - f_26494_.m_20189_();
		float w = f_26494_.m_20205_();
		double reach = w > 0.75F ? w / 2.0F : 0.75F - w / 2.0F;
		if (targetEntity != null) reach += targetEntity.m_20205_() / 2.0F;
		if (dx * dx + dz * dz < reach * reach) {
			reached = true;
			return;
		}
		// the host's pathfinder routes no path through a block typed BLOCKED: step along it to the nearest open cell beside it
		double ahead = (w / 2.0 + 0.5) / Math.sqrt(dx * dx + dz * dz), x = f_26494_.m_20185_(), y = f_26494_.m_20186_(), z = f_26494_.m_20189_();
		BlockPos front = BlockPos.m_274561_(x, y, z + dz * ahead), beside = BlockPos.m_274561_(x + dx * ahead, y, z);
		if (blocked(front) || blocked(beside) || blocked(BlockPos.m_274561_(x + dx * ahead, y, z + dz * ahead))) {
			boolean alongX = blocked(front) || !blocked(beside) && Math.abs(dz) >= Math.abs(dx);
			BlockPos wall = alongX ? front : beside;
			for (int i = 1; i <= 8; i++)
				for (int s = 1; s >= -1; s -= 2)
					if (!blocked(alongX ? wall.m_7918_(s * i, 0, 0) : wall.m_7918_(0, 0, s * i))) {
						f_26494_.m_21566_().m_6849_(alongX ? x + 2 * s : x, goal.f_82480_, alongX ? z : z + 2 * s, f_26497_);
						return;
					}
			m_26573_();
			return;
		}
		// Minecraft steers toward the next path node here, not the final goal.
		f_26494_.m_21566_().m_6849_(goal.f_82479_, goal.f_82480_, goal.f_82481_, f_26497_);
	}

	private boolean blocked(BlockPos pos) {
		BlockState state = f_26494_.m_9236_().m_8055_(pos);
		return state.m_60734_().getBlockPathType(state, f_26494_.m_9236_(), pos, f_26494_) == BlockPathTypes.BLOCKED;
	}
}
