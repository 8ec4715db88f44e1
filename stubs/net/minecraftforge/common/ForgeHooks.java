// Stand-in for Forge's ForgeHooks: attribute sets from EntityAttributeCreationEvent and the target-change post.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class ForgeHooks {
	/** Filled by the launcher from EntityAttributeCreationEvent. */
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> FORGE_ATTRIBUTES = new HashMap<>();

	public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributesView() {
		return Collections.unmodifiableMap(FORGE_ATTRIBUTES);
	}

	public static LivingChangeTargetEvent onLivingChangeTarget(LivingEntity entity, LivingEntity originalTarget, LivingChangeTargetEvent.ILivingTargetType targetType) {
		LivingChangeTargetEvent event = new LivingChangeTargetEvent(entity, originalTarget, targetType);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
