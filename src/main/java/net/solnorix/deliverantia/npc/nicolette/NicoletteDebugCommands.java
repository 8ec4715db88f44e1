/*
 * Registers two chat commands for the Nicolette NPC. nicolette_confianza takes a trust value and
 * applies it to the closest living Nicolette near the caller. nicolette_carta asks
 * NicoletteLetterDelivery to hand out the letter at the house stored in NicoletteWorldData. Each
 * command returns 1 on success and 0 on failure, after telling the player why.
 */
package net.solnorix.deliverantia.npc.nicolette;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Comparator;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class NicoletteDebugCommands {
	private NicoletteDebugCommands() {
	}

	@SubscribeEvent
	public static void register(RegisterCommandsEvent event) {
		// The requires check with level 2 guards only the trust command, and Brigadier rejects a
		// valor outside 1 to 100 before setTrust runs.
		event.getDispatcher().register(Commands.m_82127_("nicolette_confianza").requires(source -> source.m_6761_(2)).then(Commands.m_82129_("valor", IntegerArgumentType.integer(1, 100)).executes(context -> setTrust(context.getSource().m_81375_(), IntegerArgumentType.getInteger(context, "valor")))));
		// The letter command has no requires check.
		event.getDispatcher().register(Commands.m_82127_("nicolette_carta").executes(context -> recoverLetter(context.getSource().m_81375_())));
	}

	private static int recoverLetter(ServerPlayer player) {
		BlockPos home = NicoletteWorldData.get(player.m_284548_()).getHome();
		// A null home means the stored world data has no house position yet.
		if (home == null) {
			player.m_213846_(Component.m_237113_("La casa narrativa de Nicolette todavía no se ha generado en este mundo."));
			return 0;
		}
		// The failure message after a false result states that both copies were already delivered.
		if (NicoletteLetterDelivery.tryDeliver(player, home))
			return 1;
		player.m_213846_(Component.m_237113_("Nicolette ya entregó las dos copias posibles de la Carta del valle."));
		return 0;
	}

	private static int setTrust(ServerPlayer player, int value) {
		// Searches a box around the player grown by 64, keeps entities passing m_6084_, and picks
		// the one with the smallest m_20280_ value to the player.
		NicoletteEntity nicolette = player.m_9236_().m_6443_(NicoletteEntity.class, player.m_20191_().m_82400_(64.0D), entity -> entity.m_6084_()).stream().min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
		if (nicolette == null) {
			player.m_213846_(Component.m_237113_("No hay una Nicolette a menos de 64 bloques."));
			return 0;
		}
		// The message reports the value setTrust returns rather than the argument.
		int trust = nicolette.setTrust(player, value);
		player.m_213846_(Component.m_237113_("Confianza con Nicolette: " + trust + "/100"));
		return 1;
	}
}
