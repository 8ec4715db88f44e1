/*
 * When a server player breaks a block, every Nicolette within 16 blocks of that player's box that
 * is waiting on this player's UUID takes its tunnel direction from the broken position.
 */
package net.solnorix.deliverantia.npc.nicolette;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class NicoletteMiningEvents {
    private NicoletteMiningEvents() {
    }

    @SubscribeEvent
    public static void onBlockBroken(BlockEvent.BreakEvent event) {
        // Breaks by anything other than a server player are ignored.
        if (!(event.getPlayer() instanceof ServerPlayer player)) {
            return;
        }

        for (NicoletteEntity nicolette : player.m_284548_().m_6443_(
                NicoletteEntity.class,
                player.m_20191_().m_82400_(16.0D),
                npc -> npc.isWaitingForTunnelDirection(player.m_20148_())
        )) {
            nicolette.setTunnelDirectionFromPlayer(player, event.getPos());
        }
    }
}
