/*
 * Reacts to a living entity choosing a new target, with the event's original target as entity and
 * the chooser as sourceentity. The chooser gets the disable-attack effect in two cases: the target
 * is a player wearing both surcoat pieces while the chooser is in the vanatrought_army tag, or the
 * target itself is in that tag.
 */
package net.mcreator.deliverantia.procedures;

import javax.annotation.Nullable;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VDisabbleAttackProcedureProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The event is forwarded but never cancelled in execute.
		execute(event, event.getOriginalTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// A null target or chooser ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		if ((((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get())
				&& (((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()) && (sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("deliverantia:vanatrought_army"))))
				&& ((entity instanceof Player) || (entity instanceof ServerPlayer))) {
			// The effect lasts 40 ticks at amplifier 4, is not ambient, has hidden particles, and
			// is applied only on the server.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(DeliverantiaModMobEffects.V_DISABLE_ATTACK.get(), 40, 4, (false), (false)));
		}
		// This check runs independently of the armor branch, so when both conditions hold the
		// effect is applied twice in one call.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("deliverantia:vanatrought_army"))) && sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(DeliverantiaModMobEffects.V_DISABLE_ATTACK.get(), 40, 4, (false), (false)));
	}
}
