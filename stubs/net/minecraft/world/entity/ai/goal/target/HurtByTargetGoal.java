// Stand-in for Minecraft's HurtByTargetGoal (1.20.1, SRG names): targets what last hurt the mob, optionally alerting its kind nearby.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		int stamp = f_26135_.m_21213_();
		LivingEntity attacker = f_26135_.m_21188_();
		if (stamp == timestamp || attacker == null) return false;
		for (Class<?> c : toIgnoreDamage) if (c.isAssignableFrom(attacker.getClass())) return false;
		return f_26135_.m_6779_(attacker) && !f_26135_.m_7307_(attacker);
	}

	/** setAlertOthers */
	public HurtByTargetGoal m_26044_(Class<?>... exceptions) {
		// The exception classes are ignored here, unlike Minecraft, which alerts no mob of those
		// classes.
		alertSameType = true;
		return this;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26135_.m_21188_());
		f_26137_ = f_26135_.m_5448_();
		timestamp = f_26135_.m_21213_();
		if (alertSameType) {
			double range = m_7623_();
			for (Mob other : f_26135_.m_9236_().m_6443_(f_26135_.getClass(), f_26135_.m_20191_().m_82377_(range, 10.0D, range), m -> true)) {
				if (other != f_26135_ && other.m_5448_() == null && !other.m_7307_(f_26135_.m_21188_())) other.m_6710_(f_26135_.m_21188_());
			}
		}
		super.m_8056_();
	}
}
