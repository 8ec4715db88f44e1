/*
 * Registers the herald entity type on the mod bus and keeps it in the static HERALD that the
 * herald events and the client factory read. HERALD stays null until the entity-type registry
 * event runs, and the attribute event then attaches the herald's attributes.
 */
package net.solnorix.deliverantia.raid;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD) public final class RaidHeraldRegistry{
public static final ResourceLocation ID=new ResourceLocation("deliverantia","vanatrought_herald");public static EntityType<VanatroughtHeraldEntity> HERALD;
private RaidHeraldRegistry(){}
/**
 * RegisterEvent fires once per registry, but the lambda runs only for the entity-type one. The
 * type is 0.6 by 1.9, tracked to 64 blocks, and updated every 3 ticks.
 */
@SubscribeEvent public static void register(RegisterEvent e){e.register(Registries.f_256939_,x->{HERALD=EntityType.Builder.m_20704_(VanatroughtHeraldEntity::new,MobCategory.CREATURE).m_20699_(.6f,1.9f).m_20702_(64).m_20717_(3).setShouldReceiveVelocityUpdates(true).setCustomClientFactory((p,l)->new VanatroughtHeraldEntity(HERALD,l)).m_20712_(ID.toString());x.register(ID,HERALD);});}
@SubscribeEvent public static void attributes(EntityAttributeCreationEvent e){e.put(HERALD,VanatroughtHeraldEntity.createAttributes().m_22265_());}}
