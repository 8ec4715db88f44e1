/*
 * Sends raid sound events from the server to nearby clients over a dedicated channel. The packet
 * carries the raid UUID, dimension, a kind code and a position. send picks receivers by distance,
 * and the client handler passes the decoded packet to RaidSoundClient on the main thread.
 */
package net.solnorix.deliverantia.raid;

import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;

import net.solnorix.deliverantia.raid.client.RaidSoundClient;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD)
public record RaidSoundPacket(UUID raid, ResourceLocation dimension, int kind, BlockPos pos){
 /**
  * Both sides must report protocol "1", or the connection is refused.
  */
 private static final SimpleChannel CHANNEL=NetworkRegistry.newSimpleChannel(new ResourceLocation("deliverantia","raid_sound_control"),()->"1",v->"1".equals(v),v->"1".equals(v));
 /**
  * Registered as message 0, server-to-client only, inside the queued setup work.
  */
 @SubscribeEvent public static void setup(FMLCommonSetupEvent e){e.enqueueWork(()->CHANNEL.registerMessage(0,RaidSoundPacket.class,RaidSoundPacket::encode,RaidSoundPacket::decode,RaidSoundPacket::handle,Optional.of(NetworkDirection.PLAY_TO_CLIENT)));}
 private static void encode(RaidSoundPacket p,FriendlyByteBuf b){b.m_130077_(p.raid);b.m_130085_(p.dimension);b.m_130130_(p.kind);b.m_130064_(p.pos);}
 /**
  * Reads fields in the same order encode writes them. Changing either order alone corrupts the
  * packet.
  */
 private static RaidSoundPacket decode(FriendlyByteBuf b){return new RaidSoundPacket(b.m_130259_(),b.m_130281_(),b.m_130242_(),b.m_130135_());}
 /**
  * DistExecutor keeps the client-only class from loading on a dedicated server.
  */
 private static void handle(RaidSoundPacket p,Supplier<NetworkEvent.Context> s){NetworkEvent.Context c=s.get();c.enqueueWork(()->DistExecutor.unsafeRunWhenOn(Dist.CLIENT,()->()->RaidSoundClient.accept(p)));c.setPacketHandled(true);}
 /**
  * Kind 1 reaches 120 blocks and other kinds 300, compared as squared distance to the block
  * center. Example: a kind-1 player 100 blocks away gives 10,000 ≤ 14,400, so it is sent.
  */
 public static void send(ServerLevel level,UUID raid,int kind,BlockPos pos){RaidSoundPacket p=new RaidSoundPacket(raid,level.m_46472_().m_135782_(),kind,pos);double range=kind==1?120:300;for(ServerPlayer sp:level.m_6907_())if(sp.m_20275_(pos.m_123341_()+.5,pos.m_123342_()+.5,pos.m_123343_()+.5)<=range*range)CHANNEL.send(PacketDistributor.PLAYER.with(()->sp),p);}
}
