/*
 * Runs a per-player herald cycle from three game-bus handlers. The player tick handler stores a
 * next-herald game time and a village dwell counter in the player's persistent data, spawns a
 * tagged, named and equipped herald when both are satisfied, then reschedules. The entity-interact
 * handler gives out or takes back the heraldic banner. The right-click-item handler turns that
 * banner into a raid controller. The handlers share only the HERALD and OFFERED tags on heralds
 * and the player's two stored values. A player's first checked tick only schedules, so no herald
 * comes before seven days.
 */
package net.solnorix.deliverantia.raid;

import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia") public final class RaidHeraldEvents {
/**
 * Tag that marks heralds spawned here. Every herald search filters on it, so herald entities
 * spawned any other way are never followed, counted, talked to or removed.
 */
private static final String HERALD = "DeliverantiaRaidHerald";
/**
 * Set on a herald once it has handed its banner to a player, so later clicks only get the waiting
 * message.
 */
private static final String OFFERED = "DeliverantiaUltimatumOffered";
/**
 * Absolute game time, in ticks, before which no herald may spawn for this player.
 */
private static final String NEXT_HERALD = "DeliverantiaNextHerald";
/**
 * Dwell counter, raised by 20 per once-a-second check, so 600 means about 30 seconds.
 */
private static final String VILLAGE_TICKS = "DeliverantiaHeraldVillageTicks";
/**
 * One in-game day in ticks; seven days is 168,000 ticks.
 */
private static final long MINECRAFT_DAY = 24_000L;
private RaidHeraldEvents() {}

 // NOTA: cada segundo los heraldos lejanos siguen al jugador. Si el plazo ya se cumplió y el jugador lleva 30 s en un pueblo sin incursión, aparece un heraldo cerca.
@SubscribeEvent public static void playerTick(TickEvent.PlayerTickEvent e){
// Only the END phase, only server players, and only when the player's tick counter is a multiple
// of 20, so the body runs about once a second.
if (e.phase==TickEvent.Phase.END&&e.player instanceof ServerPlayer p&&p.f_19797_%20==0&&p.m_9236_() instanceof ServerLevel l){
// Tagged heralds within a 64-block box re-path toward the player when their squared distance
// exceeds 16, that is, more than 4 blocks away.
for (VanatroughtHeraldEntity h:l.m_6443_(VanatroughtHeraldEntity.class,new AABB(p.m_20183_()).m_82400_(64),x->x.getPersistentData().m_128471_(HERALD)))if(h.m_20280_(p)>16)h.m_21573_().m_5624_(p,.72);
long now=l.m_46467_();
if(!p.getPersistentData().m_128441_(NEXT_HERALD)){scheduleNextHerald(p,now,l);return;}
// Leaving the village, or a live raid controller within 256 blocks, resets the counter, so the 30
// seconds must be spent without a break.
if(!l.m_8802_(p.m_20183_())||hasRaid(l,p.m_20183_())){p.getPersistentData().m_128405_(VILLAGE_TICKS,0);return;}
// The counter does not advance before the scheduled time, so time spent in a village early counts
// for nothing.
if(now<p.getPersistentData().m_128454_(NEXT_HERALD))return;
// Example: after 30 checks, steps reaches 600 and the spawn goes ahead. A tagged herald within 128
// blocks holds the spawn back but not the counter, so the next check after it leaves can spawn at
// once.
int steps=p.getPersistentData().m_128451_(VILLAGE_TICKS)+20;p.getPersistentData().m_128405_(VILLAGE_TICKS,steps);if(steps<600||hasHerald(l,p.m_20183_()))return;
// With no usable spot the counter is kept and the search retries a second later.
BlockPos at=findSpawn(l,p.m_20183_());if(at==null)return;
VanatroughtHeraldEntity h=RaidHeraldRegistry.HERALD.m_20615_(l);if(h==null)return;
h.m_7678_(at.m_123341_()+.5,at.m_123342_(),at.m_123343_()+.5,0,0);h.m_6518_(l,l.m_6436_(at),MobSpawnType.EVENT,null,null);
// The tag is set before the entity is added, so the filters in the other handlers find it.
// Scheduling from now and zeroing the counter restart both waits.
h.getPersistentData().m_128379_(HERALD,true);h.m_6593_(Component.m_237113_("Heraldo Vanatrought"));h.m_20340_(true);h.m_20331_(true);h.m_21530_();h.m_8061_(EquipmentSlot.HEAD,new ItemStack(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_HELMET.get()));h.m_8061_(EquipmentSlot.CHEST,new ItemStack(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_CHESTPLATE.get()));h.m_8061_(EquipmentSlot.LEGS,new ItemStack(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_LEGGINGS.get()));h.m_8061_(EquipmentSlot.FEET,new ItemStack(DeliverantiaModItems.BLUE_NOBLE_CLOTHES_BOOTS.get()));h.m_8061_(EquipmentSlot.OFFHAND,new ItemStack(DeliverantiaModItems.VANATROUGHT_HERALDIC_BANNER.get()));l.m_7967_(h);h.m_21573_().m_5624_(p,.72);scheduleNextHerald(p,now,l);p.getPersistentData().m_128405_(VILLAGE_TICKS,0);say(p,"message.deliverantia.herald.arrives","Un heraldo Vanatrought se acerca al pueblo.");
}}

 // NOTA: devolver el estandarte al heraldo rechaza el ultimátum; la primera interacción entrega el estandarte al jugador.
@SubscribeEvent public static void interactHerald(PlayerInteractEvent.EntityInteract e){
// The event is cancelled so the entity's own interaction does not also run.
if(e.getEntity() instanceof ServerPlayer p&&e.getTarget() instanceof VanatroughtHeraldEntity h&&h.getPersistentData().m_128471_(HERALD)){
e.setCanceled(true);e.setCancellationResult(InteractionResult.SUCCESS);ItemStack stack=p.m_21120_(e.getHand());
// The banner check comes before OFFERED, so a player holding any heraldic banner refuses, even
// before this herald offered one. One item is consumed and the herald is removed.
if(stack.m_150930_(DeliverantiaModItems.VANATROUGHT_HERALDIC_BANNER.get())){stack.m_41774_(1);say(p,"message.deliverantia.herald.refused","El heraldo recupera el estandarte. Vanatrought recordará tu negativa.");h.m_146870_();return;}
// When the inventory cannot take the banner, it is dropped at the player instead.
if(!h.getPersistentData().m_128471_(OFFERED)){h.getPersistentData().m_128379_(OFFERED,true);ItemStack banner=new ItemStack(DeliverantiaModItems.VANATROUGHT_HERALDIC_BANNER.get());if(!p.m_150109_().m_36054_(banner))p.m_36176_(banner,false);say(p,"message.deliverantia.herald.ultimatum","El heraldo deja el estandarte de guerra en tus manos. Úsalo aquí para aceptar, devuélveselo para rechazarlo o aléjate.");}
else say(p,"message.deliverantia.herald.waiting","El heraldo espera tu respuesta sin bajar su estandarte.");
}}

 // NOTA: usar el estandarte dentro de un pueblo sin incursión activa acepta el ultimátum: crea el controlador de la incursión y retira los heraldos cercanos.
@SubscribeEvent public static void useUltimatum(PlayerInteractEvent.RightClickItem e){
// Ignores anything but a server player using the heraldic banner.
if(!(e.getEntity() instanceof ServerPlayer p)||!(p.m_9236_() instanceof ServerLevel l)||!e.getItemStack().m_150930_(DeliverantiaModItems.VANATROUGHT_HERALDIC_BANNER.get()))return;
if(!l.m_8802_(p.m_20183_())){say(p,"message.deliverantia.herald.need_village","El ultimátum debe responderse dentro de un pueblo.");return;}
if(hasRaid(l,p.m_20183_())){say(p,"message.deliverantia.herald.raid_active","Ya hay otra incursión Vanatrought activa cerca.");return;}
VanatroughtRaidControllerEntity c=DeliverantiaModEntities.VANATROUGHT_RAID_CONTROLLER.get().m_20615_(l);if(c==null)return;
// The controller appears one block above the player. RaidVillageCenter stores the player's block
// position packed into a long.
c.m_7678_(p.m_20185_(),p.m_20186_()+1,p.m_20189_(),0,0);c.m_6518_(l,l.m_6436_(p.m_20183_()),MobSpawnType.EVENT,null,null);c.getPersistentData().m_128356_("RaidVillageCenter",p.m_20183_().m_121878_());l.m_7967_(c);
// Players with instant-build abilities keep the banner.
if(!p.m_150110_().f_35937_)e.getItemStack().m_41774_(1);
l.m_6443_(VanatroughtHeraldEntity.class,new AABB(p.m_20183_()).m_82400_(128),x->x.getPersistentData().m_128471_(HERALD)).forEach(Entity::m_146870_);
// Cancelling stops the banner's own use action from also running.
say(p,"message.deliverantia.herald.accepted","El estandarte se alza. Solo quedan unos instantes antes del despliegue de Vanatrought.");e.setCanceled(true);e.setCancellationResult(InteractionResult.SUCCESS);
}
/**
 * True when any living raid controller is within a box extending 256 blocks around center.
 */
private static boolean hasRaid(ServerLevel l,BlockPos center){return !l.m_6443_(VanatroughtRaidControllerEntity.class,new AABB(center).m_82400_(256),Entity::m_6084_).isEmpty();}
private static boolean hasHerald(ServerLevel l,BlockPos center){return !l.m_6443_(VanatroughtHeraldEntity.class,new AABB(center).m_82400_(128),x->x.getPersistentData().m_128471_(HERALD)).isEmpty();}
/**
 * Sends a translatable message whose Spanish text is used when the key has no translation.
 */
private static void say(ServerPlayer p,String k,String es){p.m_213846_(Component.m_264568_(k,es));}
/**
 * Equal chance of 7 or 14 days. Example: with now=1000, the next time is 169,000 or 337,000.
 */
private static void scheduleNextHerald(ServerPlayer p,long now,ServerLevel l){long days=l.f_46441_.m_188499_()?7:14;p.getPersistentData().m_128356_(NEXT_HERALD,now+days*MINECRAFT_DAY);}
/**
 * Up to 16 tries at a random angle and a distance of 18 to 26 blocks. For example, an angle of 0
 * with d=18 gives x+18 and the same z, and the height comes from the heightmap that skips leaves.
 */
private static BlockPos findSpawn(ServerLevel l,BlockPos center){for(int i=0;i<16;i++){double a=l.f_46441_.m_188500_()*Math.PI*2;int d=18+l.f_46441_.m_188503_(9);int x=center.m_123341_()+(int)Math.round(Math.cos(a)*d),z=center.m_123343_()+(int)Math.round(Math.sin(a)*d),y=l.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,x,z);BlockPos pos=new BlockPos(x,y,z);
// The feet and head blocks must be air and the block below must pass the state test. After 16
// failures the result is null.
if(l.m_8055_(pos.m_7495_()).m_60804_(l,pos.m_7495_())&&l.m_8055_(pos).m_60795_()&&l.m_8055_(pos.m_7494_()).m_60795_())return pos;}return null;}
}
