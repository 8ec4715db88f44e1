/*
 * Keeps at most one story-driven Nicolette per server and ties her letter and her death to that
 * record. When a narrative Nicolette joins a server level, NicoletteWorldData decides whether she
 * may exist. Rejected copies are cancelled and removed; accepted ones get a home and may trigger a
 * letter for the nearest player. Players are also offered the letter for the stored home at
 * intervals, and her death is recorded and followed by a storm.
 */
package net.solnorix.deliverantia.npc.nicolette;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NicoletteRegistry.MODID)
public final class NicoletteNarrativeLifecycle {
    private NicoletteNarrativeLifecycle() {
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level) || !(event.getEntity() instanceof NicoletteEntity nicolette) || !nicolette.isNarrativeSpawn()) {
            return;
        }
        // With no bound home, her current block position is used, so the first accepted spawn
        // claims the spot where she appears.
        BlockPos home = nicolette.getHomePosition() == null ? nicolette.m_20183_() : nicolette.getHomePosition();
        NicoletteWorldData data = NicoletteWorldData.get(level);
        if (!data.mayClaim(nicolette, home)) {
            // Cancelling the join and discarding the entity together keep a rejected copy, such as
            // a second spawn or one whose record is dead, out of the world.
            event.setCanceled(true);
            nicolette.m_146870_();
            return;
        }
        if (nicolette.getHomePosition() == null) {
            nicolette.bindNarrativeHome(home);
        }
        // Only the nearest player within 128 blocks of her, if there is one, gets the delivery
        // attempt at join time.
        if (level.m_45930_(nicolette, 128.0) instanceof ServerPlayer player) {
            NicoletteLetterDelivery.tryDeliver(player, home);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs only in the END phase and only when the player's own tick counter is a multiple of
        // 100, which is about every five seconds at 20 ticks per second.
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player) || player.f_19797_ % 100 != 0 || !(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        BlockPos home = NicoletteWorldData.get(level).getHome();
        if (home != null) {
            NicoletteLetterDelivery.tryDeliver(player, home);
        }
    }

    /**
     * At LOWEST priority without receiving cancelled events, this runs only if no earlier handler
     * cancelled the death.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntity().m_9236_() instanceof ServerLevel level) || !(event.getEntity() instanceof NicoletteEntity nicolette) || !nicolette.isNarrativeSpawn()) {
            return;
        }
        NicoletteWorldData.get(level).markDead(nicolette);
        // Sets clear time to 0 and starts rain with thunder lasting 6,000 ticks, about five
        // minutes.
        level.m_8606_(0, 6_000, true, true);
    }
}
