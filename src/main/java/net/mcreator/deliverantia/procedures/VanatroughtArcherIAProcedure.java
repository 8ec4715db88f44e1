package net.mcreator.deliverantia.procedures;

import javax.annotation.Nullable;

import net.mcreator.deliverantia.entity.VanatroughtArcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VanatroughtArcherIAProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only live archers are handled, and only on the server; the tick event fires for every
		// living entity.
		if (entity.m_6084_() && entity instanceof VanatroughtArcherEntity archer) {
			if (!archer.m_9236_().m_5776_()) {
				final LivingEntity currentTarget = archer.m_5448_();
				if (currentTarget != null && currentTarget.m_6084_()) {
					// Run AI logic only once every 2 ticks
					if (archer.f_19797_ % 2 != 0) {
						return;
					}
					final double distanceToTarget = archer.m_20270_(currentTarget);
					// Retreat Logic (Kiting)
					final double RETREAT_DISTANCE = 5.5; // Max distance to trigger retreat
					if (distanceToTarget < RETREAT_DISTANCE) {
						// Horizontal vector from the target to the archer; y is zeroed so the
						// retreat never pushes up or down.
						Vec3 directionAway = new Vec3(archer.m_20185_() - currentTarget.m_20185_(), 0.0D, archer.m_20189_() - currentTarget.m_20189_());
						// Skips normalizing when the two are nearly on top of each other, because
						// a zero-length vector has no direction.
						if (directionAway.m_82556_() > 0.001) {
							directionAway = directionAway.m_82541_();
							Vec3 currentMovement = archer.m_20184_();

							double baseSpeed = 0.25; // normal retreat speed
							double slowSpeed = 0.10; // slow speed when below 50% HP

							double retreatSpeed;
							// At or below half health the archer retreats at 0.10 per tick instead
							// of 0.25. With 20 max health, the switch happens at 10.
							if (archer.m_21223_() <= archer.m_21233_() * 0.5) {
								retreatSpeed = slowSpeed;
							} else {
								retreatSpeed = baseSpeed;
							}
							// Stop current pathfinding
							archer.m_21573_().m_26573_();
							// Apply movement away from the target
							double newX = directionAway.f_82479_ * retreatSpeed;
							double newZ = directionAway.f_82481_ * retreatSpeed;
							final double verticalSpeed = currentMovement.f_82480_; // Maintain vertical movement
							// With a direction of (0.6, 0, 0.8) at base speed, the new velocity is
							// (0.15, current y, 0.2).
							archer.m_20334_(newX, verticalSpeed, newZ);
							archer.f_19864_ = true; // Sync the new velocity to clients
							// Keep looking at the target while retreating
							archer.m_21563_().m_24960_(currentTarget, 30.0F, 30.0F);
						}
					}
				}
			}
		}
	}
}
