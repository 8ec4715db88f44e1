// Stand-in for Forge's LivingChangeTargetEvent: posted when a mob picks a new target; canceling keeps the old one.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingChangeTargetEvent extends LivingEvent {
	private final LivingEntity originalTarget;

	/**
	 * Target type dropped; Forge exposes getTargetType.
	 */
	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity originalTarget, ILivingTargetType targetType) {
		super(entity);
		this.originalTarget = originalTarget;
	}

	/** No listener of the mod changes the target, so the new target is the one the mob picked. */
	public LivingEntity getNewTarget() { return originalTarget; }

	public LivingEntity getOriginalTarget() { return originalTarget; }

	public interface ILivingTargetType {}

	public enum LivingTargetType implements ILivingTargetType { MOB_TARGET }
}
