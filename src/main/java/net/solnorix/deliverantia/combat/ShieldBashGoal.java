/*
 * AI goal that lets a mob holding a blocking item in its off hand bash a nearby target. It starts
 * only once the cooldown in next has passed, the target passes eligible, a 12% roll succeeds and
 * the target lies roughly ahead. On start the mob raises the off-hand item and sends entity event
 * 61. The goal then runs for up to 16 ticks. On tick 8 it checks range and facing again and deals
 * the bash, which bars further bashes on that victim for 40 ticks.
 */
package net.solnorix.deliverantia.combat;

import java.util.EnumSet;

import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.phys.Vec3;

public final class ShieldBashGoal extends Goal {
	private final PathfinderMob mob;
	private LivingEntity victim;
	private int ticks;
	private long next;

	public ShieldBashGoal(PathfinderMob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	/**
	 * The distance is squared, so under 5 means within about 2.24 blocks. Both cooldown timestamps
	 * read as 0 when absent, so a mob or victim that has never bashed or been bashed passes.
	 */
	private boolean eligible(LivingEntity t) {
		return t != null && t.m_6084_() && !mob.m_7307_(t) && mob.m_20280_(t) < 5
				&& mob.m_21574_().m_148306_(t)
				&& mob.m_21206_().m_41780_() == UseAnim.BLOCK
				&& mob.m_9236_().m_46467_() >= mob.getPersistentData().m_128454_("BashShieldDisabledUntil")
				&& mob.m_9236_().m_46467_() >= t.getPersistentData().m_128454_("ShieldBashSafeUntil");
	}

	public boolean m_8036_() {
		if (mob.m_9236_().m_46467_() < next)
			return false;
		if (!eligible(mob.m_5448_()) || mob.m_217043_().m_188501_() > 0.12F)
			return false;
		// Both vectors are flattened to the horizontal plane before the dot product, so height
		// differences are ignored; a dot of 0.65 allows about 49 degrees to either side.
		Vec3 d = mob.m_5448_().m_20182_().m_82546_(mob.m_20182_()).m_82542_(1, 0, 1).m_82541_();
		return mob.m_20154_().m_82542_(1, 0, 1).m_82541_().m_82526_(d) > 0.65;
	}

	public void m_8056_() {
		victim = mob.m_5448_();
		ticks = 0;
		// The next start falls 120 to 160 ticks later, because the bound 41 is exclusive.
		next = mob.m_9236_().m_46467_() + 120 + mob.m_217043_().m_188503_(41);
		mob.m_21573_().m_26573_();
		mob.m_6672_(InteractionHand.OFF_HAND);
		mob.m_9236_().m_7605_(mob, (byte) 61);
	}

	public boolean m_8045_() {
		return ticks < 16 && victim != null && victim.m_6084_()
				&& mob.m_21206_().m_41780_() == UseAnim.BLOCK;
	}

	/**
	 * Updating every game tick keeps the tick counter in step with game time, so the hit lands on
	 * tick 8.
	 */
	public boolean m_183429_() {
		return true;
	}

	public void m_8037_() {
		ticks++;
		// Navigation is stopped every tick to keep the mob planted for the whole bash.
		mob.m_21573_().m_26573_();
		mob.m_21563_().m_24960_(victim, 30, 30);
		// The target may have moved since the start, so eligibility and facing are checked again;
		// if either fails, the hit is skipped but the goal keeps running until tick 16.
		if (ticks == 8 && eligible(victim)) {
			Vec3 d = victim.m_20182_().m_82546_(mob.m_20182_()).m_82542_(1, 0, 1).m_82541_();
			if (mob.m_20154_().m_82542_(1, 0, 1).m_82541_().m_82526_(d) < 0.65)
				return;
			DamageSource bash = RangedCombat.source(mob.m_9236_(), "shield_bash", mob, mob);
			if (victim.m_6469_(bash, 1)) {
				victim.getPersistentData().m_128356_("ShieldBashSafeUntil", mob.m_9236_().m_46467_() + 40);
				// Passing the negated direction pushes the victim along d, away from the mob, with
				// strength 0.7. Marking it hurt sends the new velocity to clients.
				victim.m_147240_(0.7, -d.f_82479_, -d.f_82481_);
				victim.f_19864_ = true;
				mob.m_9236_().m_5594_(null, mob.m_20183_(),
						DeliverantiaModSounds.COMBAT_SHIELD_BASH.get(), SoundSource.MASTER, 0.85F, 1);
			}
		}
	}

	/**
	 * Lowering the off-hand item and dropping the victim reference leave no state behind between
	 * runs.
	 */
	public void m_8041_() {
		mob.m_5810_();
		victim = null;
	}
}
