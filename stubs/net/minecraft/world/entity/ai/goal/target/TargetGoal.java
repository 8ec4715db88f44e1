// Stand-in for Minecraft's TargetGoal (1.20.1, SRG names): keeps a valid target within follow range.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected final boolean f_26136_;
	@Nullable protected LivingEntity f_26137_;
	private int unseenTicks;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null) target = f_26137_;
		if (target == null || !f_26135_.m_6779_(target) || f_26135_.m_7307_(target)) return false;
		double range = m_7623_();
		if (f_26135_.m_20280_(target) > range * range) return false;
		if (f_26136_) {
			if (f_26135_.m_21574_().m_148306_(target)) unseenTicks = 0;
			else if (++unseenTicks > m_186073_(60)) return false;
		}
		f_26135_.m_6710_(target);
		return true;
	}

	/** getFollowDistance */
	protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }

	@Override
	public void m_8056_() { unseenTicks = 0; }

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}

	/** canAttack: alive, attackable, not an ally, not a creative or spectating player, seen when it must be */
	protected boolean m_26150_(@Nullable LivingEntity target) {
		if (target == null || target == f_26135_ || !target.m_6084_() || target.m_20147_()) return false;
		if (target instanceof Player p && (p.m_5833_() || p.m_7500_())) return false;
		if (!f_26135_.m_6779_(target) || f_26135_.m_7307_(target)) return false;
		double range = m_7623_();
		// Minecraft shrinks this range by the target's visibility, so sneaking or invisible
		// targets are found only from closer; here the full follow range always applies.
		if (f_26135_.m_20280_(target) > range * range) return false;
		return !f_26136_ || f_26135_.m_21574_().m_148306_(target);
	}
}
