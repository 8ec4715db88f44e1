/*
 * Keeps a world-saved roster of raid soldiers mapped to their owner's UUID, plus owners whose
 * raids were cancelled. add, cancel and count change and read it, each change marking it dirty. A
 * join handler discards entities whose RaidOwner is cancelled, and a death handler drops dead
 * soldiers from the map.
 */
package net.solnorix.deliverantia.raid;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="deliverantia") public final class RaidRoster extends SavedData{private final Map<UUID,UUID>soldiers=new HashMap<>();private final Set<UUID>cancelled=new HashSet<>();
/**
 * The level passed in only leads to the server. The data always lives in overworld storage, so
 * every dimension shares one roster.
 */
public static RaidRoster get(ServerLevel l){return l.m_7654_().m_129783_().m_8895_().m_164861_(RaidRoster::load,RaidRoster::new,"deliverantia_raid_roster");}
/**
 * Lists are read as compound entries (type 10). Entries missing either UUID are skipped instead of
 * failing the load.
 */
public static RaidRoster load(CompoundTag tag){RaidRoster r=new RaidRoster();ListTag l=tag.m_128437_("Soldiers",10);for(int i=0;i<l.size();i++){CompoundTag t=l.m_128728_(i);if(t.m_128403_("Id")&&t.m_128403_("Owner"))r.soldiers.put(t.m_128342_("Id"),t.m_128342_("Owner"));}ListTag c=tag.m_128437_("Cancelled",10);for(int i=0;i<c.size();i++)if(c.m_128728_(i).m_128403_("Owner"))r.cancelled.add(c.m_128728_(i).m_128342_("Owner"));return r;}
/**
 * cancel removes all of that owner's soldiers and records the owner. Nothing here clears the
 * cancelled set, so a cancellation persists. count scans every value.
 */
public void add(UUID id,UUID owner){soldiers.put(id,owner);m_77762_();}public void cancel(UUID owner){cancelled.add(owner);soldiers.values().removeIf(owner::equals);m_77762_();}public int count(UUID owner){return(int)soldiers.values().stream().filter(owner::equals).count();}
@Override public CompoundTag m_7176_(CompoundTag tag){ListTag list=new ListTag();soldiers.forEach((id,owner)->{CompoundTag t=new CompoundTag();t.m_128362_("Id",id);t.m_128362_("Owner",owner);list.add(t);});tag.m_128365_("Soldiers",list);ListTag c=new ListTag();for(UUID owner:cancelled){CompoundTag t=new CompoundTag();t.m_128362_("Owner",owner);c.add(t);}tag.m_128365_("Cancelled",c);return tag;}
/**
 * Entities tagged with a cancelled owner are refused as they enter a level, so soldiers saved in
 * unloaded chunks never return.
 */
@SubscribeEvent public static void join(EntityJoinLevelEvent e){if(e.getLevel() instanceof ServerLevel l&&e.getEntity().getPersistentData().m_128403_("RaidOwner")&&get(l).cancelled.contains(e.getEntity().getPersistentData().m_128342_("RaidOwner"))){e.setCanceled(true);e.getEntity().m_146870_();}}
/**
 * Runs last and skips cancelled deaths, so an entity that another handler saves stays on the
 * roster.
 */
@SubscribeEvent(priority=EventPriority.LOWEST)public static void death(LivingDeathEvent e){if(e.isCanceled()||!(e.getEntity().m_9236_() instanceof ServerLevel l))return;RaidRoster r=get(l);if(r.soldiers.remove(e.getEntity().m_20148_())!=null)r.m_77762_();}}
