// Stand-in for Minecraft's RangedBowAttackGoal (1.20.1, SRG names): draws the bow at a seen target in range and shoots after 20 ticks, standing still while it sees the target in range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.BowItem;

public class RangedBowAttackGoal<T extends Monster & RangedAttackMob> extends Goal {
	private final T mob;
	private final double speedModifier;
	private final int attackIntervalMin;
	private final float attackRadiusSqr;
	private int attackTime = -1;
	private int seeTime;

	public RangedBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackRadiusSqr = attackRadius * attackRadius;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}


	@Override
	public boolean m_8036_() { return mob.m_5448_() != null && isHoldingBow(); }

	protected boolean isHoldingBow() { return mob.m_21205_().m_41720_() instanceof BowItem || mob.m_21206_().m_41720_() instanceof BowItem; }

	@Override
	public boolean m_8045_() { return (m_8036_() || !mob.m_21573_().m_26571_()) && isHoldingBow(); }

	@Override
	public void m_8056_() { mob.m_21561_(true); }

	@Override
	public void m_8041_() {
		mob.m_21561_(false);
		seeTime = 0;
		attackTime = -1;
		mob.m_5810_();
	}

	@Override
	public boolean m_183429_() { return true; }

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null) return;
		double dist = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		boolean canSee = mob.m_21574_().m_148306_(target);
		if (canSee != seeTime > 0) seeTime = 0;
		seeTime += canSee ? 1 : -1;
		// Minecraft's goal also strafes, circling and backing off through the move control, once
		// it has seen the target in range for 20 ticks; this one only stops and looks.
		if (dist <= attackRadiusSqr && seeTime >= 20) mob.m_21573_().m_26573_();
		else mob.m_21573_().m_5624_(target, speedModifier);
		mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
		if (mob.m_6117_()) {
			if (!canSee && seeTime < -60) {
				mob.m_5810_();
			} else if (canSee) {
				int used = mob.m_21252_();
				if (used >= 20) {
					mob.m_5810_();
					mob.m_6504_(target, BowItem.m_40661_(used));
					attackTime = attackIntervalMin;
				}
			}
		} else if (--attackTime <= 0 && seeTime >= -60) {
			mob.m_6672_(mob.m_21205_().m_41720_() instanceof BowItem ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
		}
	}
}
