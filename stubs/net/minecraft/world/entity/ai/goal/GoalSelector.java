// Stand-in for Minecraft's GoalSelector (1.20.1, SRG names): runs goals by priority over the flags they claim.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
		public boolean m_8036_() { return false; }
	}) {
		@Override public boolean m_7620_() { return false; }
	};

	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

	public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

	private static boolean canReplaceAll(WrappedGoal goal, Map<Goal.Flag, WrappedGoal> locked) {
		for (Goal.Flag f : goal.m_7684_()) if (!locked.getOrDefault(f, NO_GOAL).m_26001_(goal)) return false;
		return true;
	}

	/** tick: stops goals that may not go on, starts the best usable ones, ticks the running ones. */
	public void m_25373_() {
		// Unlike Minecraft, there are no disabled flags here that would also stop goals.
		for (WrappedGoal w : availableGoals)
			if (w.m_7620_() && !w.m_8045_()) w.m_8041_();
		lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
		for (WrappedGoal w : availableGoals) {
			if (!w.m_7620_() && canReplaceAll(w, lockedFlags) && w.m_8036_()) {
				for (Goal.Flag f : w.m_7684_()) {
					lockedFlags.getOrDefault(f, NO_GOAL).m_8041_();
					lockedFlags.put(f, w);
				}
				w.m_8056_();
			}
		}
		m_186081_(true);
	}

	/** tickRunningGoals */
	public void m_186081_(boolean all) {
		for (WrappedGoal w : availableGoals)
			if (w.m_7620_() && (all || w.m_183429_())) w.m_8037_();
	}

	public Set<WrappedGoal> m_148105_() { return availableGoals; }
}
