/*
 * Adds siege behaviour to mobs when they join a server-side level. Each Mob object is handled only
 * once. The gate breaker type gets BreakGateGoal, and the assault knight type gets a persistent
 * flag. BreakGateGoal searches for the nearest complete gate every 40 idle checks. It walks until
 * it is within 2.5 blocks of the gate, then hits it for 1 integrity every 16 ticks. At
 * MAX_INTEGRITY 30, a gate takes 30 hits.
 */
package net.mcreator.deliverantia.siege;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class SiegeKnightPreparation {
	private static final ResourceLocation GATE_BREAKER = new ResourceLocation("deliverantia", "siege_vanatrought_gate_breaker");
	private static final ResourceLocation ASSAULT_KNIGHT = new ResourceLocation("deliverantia", "siege_vanatrought_assault_knight");
	/**
	 * Weak keys mean this set never keeps an unloaded mob alive.
	 */
	private static final Set<Mob> INITIALIZED = Collections.newSetFromMap(new WeakHashMap<>());

	private SiegeKnightPreparation() {
	}

	@SubscribeEvent
	public static void addSiegeGoals(EntityJoinLevelEvent event) {
		// add returns false when the same Mob object joins again, so a goal is never added twice
		// to one mob.
		if (event.getLevel().m_5776_() || !(event.getEntity() instanceof Mob mob) || !INITIALIZED.add(mob))
			return;
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
		if (GATE_BREAKER.equals(id)) {
			mob.f_21345_.m_25352_(1, new BreakGateGoal(mob));
		} else if (ASSAULT_KNIGHT.equals(id)) {
			mob.getPersistentData().m_128379_("DeliverantiaSiegeAssault", true);
		}
	}

	private static final class BreakGateGoal extends Goal {
		private final Mob mob;
		private ReinforcedGate.Structure gate;
		private int hitCooldown;
		private int searchCooldown;

		BreakGateGoal(Mob mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// The counter starts at 0, so the first check searches at once. Later checks search
			// only once in every 41 calls.
			if (this.searchCooldown-- > 0)
				return false;
			this.searchCooldown = 40;
			// The scanned box is 49 by 13 by 49 blocks, which is 31,213 positions per search.
			this.gate = nearestGate(this.mob.m_9236_(), this.mob.m_20183_(), 24).orElse(null);
			return this.gate != null;
		}

		@Override
		public boolean m_8045_() {
			// The gate is re-checked from its anchor, so the goal ends once any of the gate's
			// blocks is gone.
			return this.gate != null && ReinforcedGate.find(this.mob.m_9236_(), this.gate.anchor()).isPresent();
		}

		@Override
		public void m_8056_() {
			// With the cooldown at 0, the first tick in range decrements it to -1 and hits at
			// once.
			this.hitCooldown = 0;
		}

		@Override
		public void m_8041_() {
			this.gate = null;
			this.mob.m_21573_().m_26573_();
		}

		@Override
		public void m_8037_() {
			if (this.gate == null)
				return;
			double distance = this.mob.m_20275_(this.gate.anchor().m_123341_() + 0.5, this.gate.anchor().m_123342_() + 1.0, this.gate.anchor().m_123343_() + 0.5);
			// 6.25 is 2.5 squared. The distance is measured to the centre of the block above the
			// anchor.
			if (distance > 6.25) {
				this.mob.m_21573_().m_26519_(this.gate.anchor().m_123341_() + 0.5, this.gate.anchor().m_123342_(), this.gate.anchor().m_123343_() + 0.5, 1.0);
				return;
			}
			this.mob.m_21573_().m_26573_();
			this.mob.m_21563_().m_24946_(this.gate.anchor().m_123341_() + 0.5, this.gate.anchor().m_123342_() + 1.0, this.gate.anchor().m_123343_() + 0.5);
			// The cooldown only counts down while the mob is in range, so walking back to the gate
			// does not use it up.
			if (--this.hitCooldown > 0 || !(this.mob.m_9236_() instanceof ServerLevel level))
				return;
			this.mob.m_6674_(InteractionHand.MAIN_HAND);
			ReinforcedGate.damage(level, this.gate, 1);
			this.hitCooldown = 16;
		}

		private static Optional<ReinforcedGate.Structure> nearestGate(Level level, BlockPos center, int radius) {
			ReinforcedGate.Structure nearest = null;
			double nearestDistance = Double.MAX_VALUE;
			for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-radius, -6, -radius), center.m_7918_(radius, 6, radius))) {
				if (!ReinforcedGate.isGatePart(level.m_8055_(pos)))
					continue;
				Optional<ReinforcedGate.Structure> found = ReinforcedGate.find(level, pos);
				if (found.isEmpty())
					continue;
				// Squared distances are compared. When two gates are equally close, the first one
				// scanned is kept.
				double distance = center.m_123331_(found.get().anchor());
				if (distance < nearestDistance) {
					nearestDistance = distance;
					nearest = found.get();
				}
			}
			return Optional.ofNullable(nearest);
		}
	}
}
