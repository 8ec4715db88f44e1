/*
 * Target selection for the mod's soldier mobs, installed at priority 0 on each soldier mob as it
 * joins a level. m_8036_ searches at most once every 20 ticks, with the first search staggered by
 * entity id. Eligible nearby targets are ranked so allies spread out, and the first of the best
 * three that is close, is picked by an archer, or has an acceptable path is kept. While the goal
 * runs, m_8037_ re-applies the target each tick and may switch after a lock of 100 to 140 ticks.
 * The goal ends when the target becomes ineligible, goes unsensed for 60 ticks, or two re-searches
 * find nothing.
 */
package net.solnorix.deliverantia.siegetest;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.mcreator.deliverantia.entity.HeavyVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.RaidHeavyVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.VanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.VanatroughtKnightEntity;
import net.mcreator.deliverantia.procedures.IADisableAttackProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class BattleTargetGoal extends Goal {

	private final Mob mob;
	/**
	 * Target from the last search. m_8036_ sets it, m_8037_ may replace it and m_8041_ clears it.
	 */
	private LivingEntity assigned;
	/**
	 * Earliest f_19797_ value at which choose may run again; this throttles the box queries and
	 * pathfinding.
	 */
	private int nextSearch;
	/**
	 * Until this f_19797_ value the current target is kept without any re-search.
	 */
	private int lockedUntil;
	/**
	 * Consecutive ticks in which the target was not sensed; it only grows for non-raid soldiers.
	 */
	private int unseen;
	/**
	 * Re-searches that found no candidate since the last successful one; a count of two ends the
	 * goal.
	 */
	private int unreachable;

	/**
	 * Fixed set of types a non-raid soldier may pick on its own; raid soldiers ignore it.
	 */
	private static final Set<EntityType<?>> ORIGINAL_HOSTILES = Set.of(EntityType.f_20551_, EntityType.f_20554_,
			EntityType.f_20558_, EntityType.f_20562_, EntityType.f_20563_, EntityType.f_20567_, EntityType.f_20568_,
			EntityType.f_20453_, EntityType.f_20455_, EntityType.f_20456_, EntityType.f_20458_, EntityType.f_20468_,
			EntityType.f_20509_, EntityType.f_20512_, EntityType.f_20513_, EntityType.f_20518_, EntityType.f_20521_,
			EntityType.f_20523_, EntityType.f_20524_, EntityType.f_20526_, EntityType.f_20479_, EntityType.f_20481_,
			EntityType.f_20491_, EntityType.f_20493_, EntityType.f_217015_, EntityType.f_20495_, EntityType.f_20496_,
			EntityType.f_20497_, EntityType.f_20500_, EntityType.f_20501_, EntityType.f_20530_);

	public BattleTargetGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.TARGET));
		// Offsets the first search by 0 to 19 ticks using the entity id, so soldiers spawned
		// together do not all search on the same tick; floorMod keeps the offset non-negative for
		// negative ids.
		nextSearch = mob.f_19797_ + Math.floorMod(mob.m_19879_(), 20);
	}

	public static boolean soldier(Entity e) {
		return e instanceof VanatroughtKnightEntity || e instanceof HeavyVanatroughtKnightEntity
				|| e instanceof RaidVanatroughtKnightEntity || e instanceof RaidHeavyVanatroughtKnightEntity
				|| e instanceof VanatroughtArcherEntity || e instanceof RaidVanatroughtArcherEntity || siegeSoldier(e);
	}

	private static boolean siegeSoldier(Entity e) {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_());
		// Matches the two siege soldier types by registry id rather than by class.
		return id != null && "deliverantia".equals(id.m_135827_()) && ("siege_vanatrought_gate_breaker".equals(id.m_135815_())
				|| "siege_vanatrought_assault_knight".equals(id.m_135815_()));
	}
	private static boolean sameArmy(Mob a, Mob b) {
		// Any two soldiers count as one army; no side is compared.
		return soldier(a) && soldier(b);
	}

	private boolean raid() {
		return mob instanceof RaidVanatroughtKnightEntity || mob instanceof RaidHeavyVanatroughtKnightEntity
				|| mob instanceof RaidVanatroughtArcherEntity
				|| siegeSoldier(mob);
	}

	private boolean archer() {
		return mob instanceof VanatroughtArcherEntity || mob instanceof RaidVanatroughtArcherEntity;
	}

	private double range() {
		// Clamps the attribute to 16 to 64, so 100 becomes 64 and 10 becomes 16.
		return Math.min(64.0, Math.max(16.0, mob.m_21133_(Attributes.f_22277_)));
	}

	private boolean eligible(LivingEntity e) {
		if (e == null || e == mob || !e.m_6084_() || !mob.m_6779_(e) || mob.m_7307_(e)
				|| mob.m_20280_(e) > range() * range())
			return false;

		if (e instanceof Player p)
			return !p.m_7500_() && !p.m_5833_() && IADisableAttackProcedure.execute(mob);

		if (e instanceof Mob other && sameArmy(mob, other)) return false;
		if (soldier(e)) return false;

		// Raid soldiers pick only villagers, iron golems or the m_21188_ entity; the others pick
		// from ORIGINAL_HOSTILES or that same entity.
		if (raid())
			return e instanceof Villager || e instanceof IronGolem || e == mob.m_21188_();

		return ORIGINAL_HOSTILES.contains(e.m_6095_()) || e == mob.m_21188_();
	}

	// Lower is better: targets already engaged by allies are penalised, the current and revenge targets preferred.
	private double rank(LivingEntity target, List<Mob> allies) {
		long engaged = allies.stream().filter(a -> a != mob && a.m_6084_() && a.m_5448_() == target).count();
		// Each ally already on the target adds 4096, which is 64 blocks squared. A target 10
		// blocks away with one ally on it scores 4196 and loses to a free target 60 blocks away
		// scoring 3600.
		double score = engaged * 4096L + mob.m_20280_(target);
		if (target == assigned)
			score -= 64.0;
		// Within 4 blocks (16 squared), the m_21188_ entity gets a bonus of 256, larger than the
		// 64 given to the current target.
		if (target == mob.m_21188_() && mob.m_20280_(target) < 16.0)
			score -= 256.0;
		return score;
	}

	private LivingEntity choose() {
		AABB box = mob.m_20191_().m_82400_(range());
		List<Mob> allies = mob.m_9236_().m_6443_(Mob.class, box, m -> sameArmy(mob, m));
		List<LivingEntity> candidates = new ArrayList<>(mob.m_9236_().m_6443_(LivingEntity.class, box,
				e -> eligible(e) && (raid() || mob.m_21574_().m_148306_(e))));
		candidates.sort(Comparator.comparingDouble(e -> rank(e, allies)));
		// Only the three best-ranked candidates are tried, which caps pathfinding at three calls
		// per search.
		for (int i = 0; i < Math.min(3, candidates.size()); i++) {
			LivingEntity candidate = candidates.get(i);
			// Archers, and any mob within 3 blocks (9 squared), take the candidate without a path
			// check.
			if (archer() || mob.m_20280_(candidate) < 9.0)
				return candidate;
			Path path = mob.m_21573_().m_6570_(candidate, 0);
			// The path must exist and pass m_77403_; otherwise the next candidate is tried, and
			// null is returned if none passes.
			if (path != null && path.m_77403_())
				return candidate;
		}
		return null;
	}

	@Override
	public boolean m_8036_() {
		if (mob.f_19797_ < nextSearch)
			return false;
		// The next search is pushed 20 ticks ahead even when nothing is found.
		nextSearch = mob.f_19797_ + 20;
		assigned = choose();
		return assigned != null;
	}

	@Override
	public void m_8056_() {
		// The lock lasts 100 ticks plus m_188503_(41), the same formula m_8037_ uses after a
		// switch.
		lockedUntil = mob.f_19797_ + 100 + mob.m_217043_().m_188503_(41);
		unseen = 0;
		unreachable = 0;
		mob.m_6710_(assigned);
	}

	@Override
	public boolean m_8045_() {
		return eligible(assigned) && unseen < 60 && unreachable < 2;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		// Raid soldiers never build up unseen, so the 60-tick limit never ends their goal.
		unseen = raid() || mob.m_21574_().m_148306_(assigned) ? 0 : unseen + 1;
		// If other code changed the mob's target, it is put back while this goal runs.
		if (mob.m_5448_() != assigned)
			mob.m_6710_(assigned);
		// Re-searches start only after the lock expires and then run at most every 40 ticks. A
		// search that finds nothing counts toward the limit of two, and a successful one resets
		// the count and starts a new lock.
		if (mob.f_19797_ >= lockedUntil && mob.f_19797_ >= nextSearch) {
			nextSearch = mob.f_19797_ + 40;
			LivingEntity better = choose();
			if (better != null) {
				assigned = better;
				mob.m_6710_(assigned);
				unreachable = 0;
				lockedUntil = mob.f_19797_ + 100 + mob.m_217043_().m_188503_(41);
			} else {
				unreachable++;
			}
		}
	}

	@Override
	public void m_8041_() {
		// The mob's target is cleared only if it is still this goal's target, so a target set by
		// other code survives.
		if (mob.m_5448_() == assigned)
			mob.m_6710_(null);
		assigned = null;
		unseen = 0;
		unreachable = 0;
		// The next search waits 5 to 14 ticks, staggered by entity id.
		nextSearch = mob.f_19797_ + 5 + Math.floorMod(mob.m_19879_(), 10);
	}

	@SubscribeEvent
	public static void install(EntityJoinLevelEvent event) {
		// Returns early when m_5776_ is true, for non-mobs and for non-soldiers.
		if (event.getLevel().m_5776_() || !(event.getEntity() instanceof Mob mob) || !soldier(mob))
			return;
		// This check stops a second copy being added when the same mob joins a level again.
		if (mob.f_21346_.m_148105_().stream()
				.noneMatch(g -> g.m_26015_() instanceof BattleTargetGoal))
			mob.f_21346_.m_25352_(0, new BattleTargetGoal(mob));
	}
}
