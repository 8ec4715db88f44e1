/*
 * Stops a raid controller's audio whenever it leaves a server level, so its bell motion is stopped
 * and the active state is cleared.
 */
package net.solnorix.deliverantia.raid;

import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class RaidAudioLifecycle {
	private RaidAudioLifecycle() {}

	@SubscribeEvent
	public static void leave(EntityLeaveLevelEvent event) {
		if (event.getLevel() instanceof ServerLevel level
			&& event.getEntity() instanceof VanatroughtRaidControllerEntity controller) {
			RaidAudio.stop(level, controller);
		}
	}
}
