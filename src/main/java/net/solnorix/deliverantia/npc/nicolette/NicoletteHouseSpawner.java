/*
 * Once per player every 100 ticks, tries to build Nicolette's house near the nearest tagged
 * structure until the world data records a home. Each attempt books the next one 1200 ticks later,
 * finds a site, flattens it, places the template, spawns Nicolette if needed and hands the player
 * a letter.
 */
package net.solnorix.deliverantia.npc.nicolette;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class NicoletteHouseSpawner {
private static final ResourceLocation HOUSE=new ResourceLocation("deliverantia","village/plains/houses/nicolette_house");
private static final String NEXT_SEARCH="DeliverantiaNextNicoletteHouseSearch";
private static final int WIDTH=14;
private static final int DEPTH=15;
private NicoletteHouseSpawner(){}

@SubscribeEvent public static void playerTick(TickEvent.PlayerTickEvent e){
// Only the END phase on the server counts, and only when the player's tick counter is a multiple
// of 100 that is at least 100.
if(e.phase!=TickEvent.Phase.END||!(e.player instanceof ServerPlayer sp)||sp.f_19797_<100||sp.f_19797_%100!=0)return;
if(!(sp.m_9236_() instanceof ServerLevel level))return;
NicoletteWorldData data=NicoletteWorldData.get(level);
if(data.getHome()!=null)return;
long now=level.m_46467_();
// An absent key reads as 0, so a player's first check always passes.
if(now<sp.getPersistentData().m_128454_(NEXT_SEARCH))return;
// The next attempt is booked before the search, so every outcome below, even a failed placement,
// waits 1200 ticks.
sp.getPersistentData().m_128356_(NEXT_SEARCH,now+1200L);
BlockPos nearestVillage=level.m_215011_(StructureTags.f_215889_,sp.m_20183_(),100,false);
if(nearestVillage==null){sp.m_213846_(Component.m_237113_("No se encontró un pueblo cercano para la casa de Nicolette. Se volverá a intentar más adelante."));return;}
BlockPos site=findSite(level,nearestVillage);
if(site==null){sp.m_213846_(Component.m_237113_("Se encontró un pueblo, pero todavía no hay un terreno seguro para la casa de Nicolette."));return;}
if(!place(level,site))return;
BlockPos home=site.m_7918_(7,1,9);
ensureNicolette(level,home);
NicoletteLetterDelivery.tryDeliver(sp,home);
sp.m_213846_(Component.m_237113_("Una casa de tejado amarillo apareció cerca del pueblo más próximo. La Carta del valle guarda sus coordenadas."));
}

/**
 * Tries footprints on rings of radius 40 to 72 in steps of 8, with 16 angles on each ring. The
 * first pass allows 3 blocks of ground spread, then all 80 spots are tried again with 7. For range
 * 40 and i=4 the angle is π/2, so the centre lies 40 blocks along +Z.
 */
private static BlockPos findSite(ServerLevel level,BlockPos village){for(int range:new int[]{40,48,56,64,72})for(int i=0;i<16;i++){double angle=Math.PI*i/8D;int cx=village.m_123341_()+(int)Math.round(Math.cos(angle)*range),cz=village.m_123343_()+(int)Math.round(Math.sin(angle)*range);BlockPos site=inspect(level,cx-WIDTH/2,cz-DEPTH/2,3);if(site!=null)return site;}for(int range:new int[]{40,48,56,64,72})for(int i=0;i<16;i++){double angle=Math.PI*i/8D;int cx=village.m_123341_()+(int)Math.round(Math.cos(angle)*range),cz=village.m_123343_()+(int)Math.round(Math.sin(angle)*range);BlockPos site=inspect(level,cx-WIDTH/2,cz-DEPTH/2,7);if(site!=null)return site;}return null;}
/**
 * Each of the 210 columns needs a top ground block in naturalGround with no block entity, and nine
 * air or replaceable blocks above it; one failing column rejects the site.
 */
private static BlockPos inspect(ServerLevel level,int x0,int z0,int maxDrop){int min=Integer.MAX_VALUE,max=Integer.MIN_VALUE,sum=0;for(int x=0;x<WIDTH;x++)for(int z=0;z<DEPTH;z++){int ax=x0+x,az=z0+z,y=level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,ax,az)-1;BlockPos ground=new BlockPos(ax,y,az);BlockState groundState=level.m_8055_(ground);if(!naturalGround(groundState)||level.m_7702_(ground)!=null)return null;min=Math.min(min,y);max=Math.max(max,y);sum+=y;for(int by=y+1;by<=y+9;by++){BlockState state=level.m_8055_(new BlockPos(ax,by,az));if(!state.m_60795_()&&!state.m_247087_())return null;}}
// Y is the rounded mean ground height: 105 columns at 64 and 105 at 65 give 13545/210 = 64.5,
// which rounds to 65.
if(max-min>maxDrop)return null;return new BlockPos(x0,Math.round(sum/(float)(WIDTH*DEPTH)),z0);}
private static boolean naturalGround(BlockState state){return state.m_60713_(Blocks.f_50440_)||state.m_60713_(Blocks.f_50493_)||state.m_60713_(Blocks.f_50546_)||state.m_60713_(Blocks.f_50599_)||state.m_60713_(Blocks.f_50069_)||state.m_60713_(Blocks.f_49994_)||state.m_60713_(Blocks.f_49992_)||state.m_60713_(Blocks.f_49993_)||state.m_60713_(Blocks.f_50127_);}
/**
 * A missing template returns false with no block changed. On success one extra block is set at
 * offset (9,0,14).
 */
private static boolean place(ServerLevel level,BlockPos site){StructureTemplate template=level.m_215082_().m_230359_(HOUSE);if(template==null)return false;prepareGround(level,site);StructurePlaceSettings settings=new StructurePlaceSettings().m_74377_(Mirror.NONE).m_74379_(Rotation.NONE).m_74392_(false);boolean ok=template.m_230328_(level,site,site,settings,level.f_46441_,3);if(ok)level.m_7731_(site.m_7918_(9,0,14),Blocks.f_152481_.m_49966_(),3);return ok;}
/**
 * Levels every column to the site Y, replacing ten blocks above, the ground block and three below,
 * before the template placement is tried.
 */
private static void prepareGround(ServerLevel level,BlockPos site){for(int x=0;x<WIDTH;x++)for(int z=0;z<DEPTH;z++){BlockPos ground=site.m_7918_(x,0,z);for(int up=1;up<=10;up++)level.m_7731_(ground.m_6630_(up),Blocks.f_50016_.m_49966_(),3);level.m_7731_(ground,Blocks.f_50440_.m_49966_(),3);for(int down=1;down<=3;down++)level.m_7731_(ground.m_6625_(down),Blocks.f_50493_.m_49966_(),3);}}
/**
 * Spawns only when no narrative-spawn Nicolette is within 12 blocks of home. The new one stands at
 * the block centre facing yaw 180, and its home is bound before the spawn is finalized.
 */
private static void ensureNicolette(ServerLevel level,BlockPos home){if(!level.m_6443_(NicoletteEntity.class,new AABB(home).m_82400_(12D),NicoletteEntity::isNarrativeSpawn).isEmpty())return;NicoletteEntity nicolette=NicoletteRegistry.NICOLETTE.m_20615_(level);if(nicolette==null)return;nicolette.m_7678_(home.m_123341_()+.5D,home.m_123342_(),home.m_123343_()+.5D,180f,0f);nicolette.bindNarrativeHome(home);nicolette.m_6518_(level,level.m_6436_(home),MobSpawnType.STRUCTURE,null,null);level.m_7967_(nicolette);}
}
