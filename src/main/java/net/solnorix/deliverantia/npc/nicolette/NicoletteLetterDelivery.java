/*
 * Gives a player the valley letter that points at Nicolette's home at most twice: once freely, and
 * a second time only as a replacement after a death. A per-player counter and flag in persistent
 * data hold this state, and the clone handler carries both across respawns.
 */
package net.solnorix.deliverantia.npc.nicolette;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class NicoletteLetterDelivery {
private static final String DELIVERIES="DeliverantiaValleyLetterDeliveries";
private static final String REPLACEMENT_PENDING="DeliverantiaValleyLetterReplacementPending";
private static final int MAX_DELIVERIES=2;
private NicoletteLetterDelivery(){}
public static boolean tryDeliver(ServerPlayer player,BlockPos home){if(ValleyLetterRegistry.LETTER==null||carriesLetter(player))return false;
 int deliveries=player.getPersistentData().m_128451_(DELIVERIES);
 if(deliveries>=MAX_DELIVERIES)return false;
 boolean firstDelivery=deliveries==0;
 // Example: the count is 1 and the player died, so the flag is true. If no letter is carried, this
 // call gives the second letter and the count reaches 2, after which every later call returns
 // false.
 boolean replacement=deliveries==1&&player.getPersistentData().m_128471_(REPLACEMENT_PENDING);
 if(!firstDelivery&&!replacement)return false;
 // The counter is raised and the flag cleared before the item is created, so one flag yields one
 // replacement.
 player.getPersistentData().m_128405_(DELIVERIES,deliveries+1);
 player.getPersistentData().m_128379_(REPLACEMENT_PENDING,false);
 ItemStack letter=ValleyLetterRegistry.create(home);
 // When the inventory cannot take the letter, it is dropped at the player.
 if(!player.m_150109_().m_36054_(letter))player.m_36176_(letter,false);
 player.m_213846_(Component.m_237113_("Recibiste la Carta del valle. Sus coordenadas señalan la casa de Nicolette."));
 return true;
}
private static boolean carriesLetter(ServerPlayer player){return ValleyLetterRegistry.LETTER!=null&&player.m_150109_().m_18949_(Set.of(ValleyLetterRegistry.LETTER));}
/**
 * Player data does not carry over on any respawn, so the count is copied here on every clone. A
 * death allows a replacement only when exactly one letter had been given; other respawns keep the flag.
 */
@SubscribeEvent public static void keepLimitAfterDeath(PlayerEvent.Clone event){
 int deliveries=event.getOriginal().getPersistentData().m_128451_(DELIVERIES);
 // A player who was never given a letter keeps fresh data, with a count of 0 and no flag.
 if(deliveries<=0)return;
 event.getEntity().getPersistentData().m_128405_(DELIVERIES,deliveries);
 event.getEntity().getPersistentData().m_128379_(REPLACEMENT_PENDING,event.isWasDeath()?deliveries==1:event.getOriginal().getPersistentData().m_128471_(REPLACEMENT_PENDING));
}
}
