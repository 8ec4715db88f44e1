/*
 * Declares the mod's entity types as deferred registry entries under the "deliverantia" namespace
 * and connects them to two mod-bus events. Each static field calls the private register helper,
 * which hands REGISTRY a supplier that finishes the builder only when the entity-type registry is
 * filled, so each field holds a RegistryObject rather than a type. During common setup, init()
 * queues each listed entity class's static init() call. When attributes are created,
 * registerAttributes pairs every type except the two bombard ones with its class's
 * createAttributes() result. Both handlers call get() on the fields, so they rely on registration
 * having already run.
 */
package net.mcreator.deliverantia.init;

import net.solnorix.deliverantia.bombard.BombardCannonballEntity;
import net.solnorix.deliverantia.bombard.BombardEntity;
import net.mcreator.deliverantia.entity.FieldTentEntity;
import net.mcreator.deliverantia.entity.HeavyVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.RaidHeavyVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.RaidVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.SiegeLadderEntity;
import net.mcreator.deliverantia.entity.SiegeLadderVanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.SiegeVanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.SiegeVanatroughtGateBreakerEntity;
import net.mcreator.deliverantia.entity.SiegeVanatroughtPaviseBearerEntity;
import net.mcreator.deliverantia.entity.VanatroughtArcherEntity;
import net.mcreator.deliverantia.entity.VanatroughtDeployable1Entity;
import net.mcreator.deliverantia.entity.VanatroughtDeployable2Entity;
import net.mcreator.deliverantia.entity.VanatroughtDeployable3Entity;
import net.mcreator.deliverantia.entity.VanatroughtFieldTent2Entity;
import net.mcreator.deliverantia.entity.VanatroughtFieldTent3Entity;
import net.mcreator.deliverantia.entity.VanatroughtFieldTentEntity;
import net.mcreator.deliverantia.entity.VanatroughtKnightEntity;
import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.mcreator.deliverantia.entity.VanatroughtRaidTentEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeliverantiaModEntities {
	/**
	 * Collects every entity type declared here. The entries become real registry objects only
	 * after this DeferredRegister has been registered on the mod event bus, and each name passed
	 * to register() must be unique within the namespace.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "deliverantia");
	/**
	 * Each entry passes the entity's constructor reference twice: once as the factory given to
	 * m_20704_ with its MobCategory, and once as the client factory Forge uses to build the entity
	 * on the client. It then turns velocity updates on and sets a tracking range and an update
	 * interval of 3. Knight entries such as this one use MobCategory.CREATURE, range 64 and the
	 * pair (0.6F, 1.9F) as the closing m_20699_ arguments.
	 */
	public static final RegistryObject<EntityType<VanatroughtKnightEntity>> VANATROUGHT_KNIGHT = register("vanatrought_knight",
			EntityType.Builder.<VanatroughtKnightEntity>m_20704_(VanatroughtKnightEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VanatroughtKnightEntity::new).m_20699_(0.6F, 1.9F));
	/**
	 * Tent and deployable entries all share MONSTER, a tracking range of 96 instead of 64, and the
	 * pair (0.5F, 3.9F). Each builder is written out separately, so changing one entry leaves the
	 * others as they are.
	 */
	public static final RegistryObject<EntityType<FieldTentEntity>> FIELD_TENT = register("field_tent",
			EntityType.Builder.<FieldTentEntity>m_20704_(FieldTentEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(96)
					.setUpdateInterval(3).setCustomClientFactory(FieldTentEntity::new).m_20699_(0.5F, 3.9F));
	public static final RegistryObject<EntityType<VanatroughtFieldTentEntity>> VANATROUGHT_FIELD_TENT = register("vanatrought_field_tent",
			EntityType.Builder.<VanatroughtFieldTentEntity>m_20704_(VanatroughtFieldTentEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(96).setUpdateInterval(3).setCustomClientFactory(VanatroughtFieldTentEntity::new).m_20699_(0.5F, 3.9F));
	/**
	 * Archer entries differ from the knight entries in using MONSTER and the pair (0.6F, 1.8F).
	 */
	public static final RegistryObject<EntityType<VanatroughtArcherEntity>> VANATROUGHT_ARCHER = register("vanatrought_archer",
			EntityType.Builder.<VanatroughtArcherEntity>m_20704_(VanatroughtArcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VanatroughtArcherEntity::new).m_20699_(0.6F, 1.8F));
	public static final RegistryObject<EntityType<VanatroughtFieldTent2Entity>> VANATROUGHT_FIELD_TENT_2 = register("vanatrought_field_tent_2",
			EntityType.Builder.<VanatroughtFieldTent2Entity>m_20704_(VanatroughtFieldTent2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(96).setUpdateInterval(3).setCustomClientFactory(VanatroughtFieldTent2Entity::new).m_20699_(0.5F, 3.9F));
	public static final RegistryObject<EntityType<VanatroughtFieldTent3Entity>> VANATROUGHT_FIELD_TENT_3 = register("vanatrought_field_tent_3",
			EntityType.Builder.<VanatroughtFieldTent3Entity>m_20704_(VanatroughtFieldTent3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(96).setUpdateInterval(3).setCustomClientFactory(VanatroughtFieldTent3Entity::new).m_20699_(0.5F, 3.9F));
	public static final RegistryObject<EntityType<VanatroughtRaidTentEntity>> VANATROUGHT_RAID_TENT = register("vanatrought_raid_tent",
			EntityType.Builder.<VanatroughtRaidTentEntity>m_20704_(VanatroughtRaidTentEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(96).setUpdateInterval(3).setCustomClientFactory(VanatroughtRaidTentEntity::new).m_20699_(0.5F, 3.9F));
	/**
	 * Unlike every other entry, this builder adds m_20719_() and passes 0f, 0f to m_20699_. It
	 * also keeps the knights' tracking range of 64 while using MONSTER.
	 */
	public static final RegistryObject<EntityType<VanatroughtRaidControllerEntity>> VANATROUGHT_RAID_CONTROLLER = register("vanatrought_raid_controller",
			EntityType.Builder.<VanatroughtRaidControllerEntity>m_20704_(VanatroughtRaidControllerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VanatroughtRaidControllerEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<VanatroughtDeployable1Entity>> VANATROUGHT_DEPLOYABLE_1 = register("vanatrought_deployable_1",
			EntityType.Builder.<VanatroughtDeployable1Entity>m_20704_(VanatroughtDeployable1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(96).setUpdateInterval(3).setCustomClientFactory(VanatroughtDeployable1Entity::new).m_20699_(0.5F, 3.9F));
	public static final RegistryObject<EntityType<VanatroughtDeployable2Entity>> VANATROUGHT_DEPLOYABLE_2 = register("vanatrought_deployable_2",
			EntityType.Builder.<VanatroughtDeployable2Entity>m_20704_(VanatroughtDeployable2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(96).setUpdateInterval(3).setCustomClientFactory(VanatroughtDeployable2Entity::new).m_20699_(0.5F, 3.9F));
	public static final RegistryObject<EntityType<VanatroughtDeployable3Entity>> VANATROUGHT_DEPLOYABLE_3 = register("vanatrought_deployable_3",
			EntityType.Builder.<VanatroughtDeployable3Entity>m_20704_(VanatroughtDeployable3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(96).setUpdateInterval(3).setCustomClientFactory(VanatroughtDeployable3Entity::new).m_20699_(0.5F, 3.9F));
	public static final RegistryObject<EntityType<HeavyVanatroughtKnightEntity>> HEAVY_VANATROUGHT_KNIGHT = register("heavy_vanatrought_knight",
			EntityType.Builder.<HeavyVanatroughtKnightEntity>m_20704_(HeavyVanatroughtKnightEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HeavyVanatroughtKnightEntity::new).m_20699_(0.6F, 1.9F));
	public static final RegistryObject<EntityType<RaidVanatroughtKnightEntity>> RAID_VANATROUGHT_KNIGHT = register("raid_vanatrought_knight",
			EntityType.Builder.<RaidVanatroughtKnightEntity>m_20704_(RaidVanatroughtKnightEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RaidVanatroughtKnightEntity::new).m_20699_(0.6F, 1.9F));
	public static final RegistryObject<EntityType<RaidVanatroughtArcherEntity>> RAID_VANATROUGHT_ARCHER = register("raid_vanatrought_archer",
			EntityType.Builder.<RaidVanatroughtArcherEntity>m_20704_(RaidVanatroughtArcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RaidVanatroughtArcherEntity::new).m_20699_(0.6F, 1.8F));
	public static final RegistryObject<EntityType<RaidHeavyVanatroughtKnightEntity>> RAID_HEAVY_VANATROUGHT_KNIGHT = register("raid_heavy_vanatrought_knight",
			EntityType.Builder.<RaidHeavyVanatroughtKnightEntity>m_20704_(RaidHeavyVanatroughtKnightEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RaidHeavyVanatroughtKnightEntity::new).m_20699_(0.6F, 1.9F));
	/**
	 * The siege knight variants keep the knight pattern (CREATURE, range 64, 0.6F, 1.9F); only the
	 * registry name and class change.
	 */
	public static final RegistryObject<EntityType<SiegeLadderVanatroughtKnightEntity>> SIEGE_LADDER_VANATROUGHT_KNIGHT = register("siege_ladder_vanatrought_knight",
			EntityType.Builder.<SiegeLadderVanatroughtKnightEntity>m_20704_(SiegeLadderVanatroughtKnightEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SiegeLadderVanatroughtKnightEntity::new)
					.m_20699_(0.6F, 1.9F));
	public static final RegistryObject<EntityType<SiegeVanatroughtGateBreakerEntity>> SIEGE_VANATROUGHT_GATE_BREAKER = register("siege_vanatrought_gate_breaker",
			EntityType.Builder.<SiegeVanatroughtGateBreakerEntity>m_20704_(SiegeVanatroughtGateBreakerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SiegeVanatroughtGateBreakerEntity::new).m_20699_(0.6F, 1.9F));
	public static final RegistryObject<EntityType<SiegeVanatroughtArcherEntity>> SIEGE_VANATROUGHT_ARCHER = register("siege_vanatrought_archer",
			EntityType.Builder.<SiegeVanatroughtArcherEntity>m_20704_(SiegeVanatroughtArcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SiegeVanatroughtArcherEntity::new).m_20699_(0.6F, 1.8F));
	public static final RegistryObject<EntityType<SiegeVanatroughtPaviseBearerEntity>> SIEGE_VANATROUGHT_PAVISE_BEARER = register("siege_vanatrought_pavise_bearer",
			EntityType.Builder.<SiegeVanatroughtPaviseBearerEntity>m_20704_(SiegeVanatroughtPaviseBearerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SiegeVanatroughtPaviseBearerEntity::new).m_20699_(0.6F, 1.9F));
	/**
	 * The ladder itself is registered with the archer settings (MONSTER, range 64, 0.6F, 1.8F)
	 * rather than the tent settings.
	 */
	public static final RegistryObject<EntityType<SiegeLadderEntity>> SIEGE_LADDER = register("siege_ladder",
			EntityType.Builder.<SiegeLadderEntity>m_20704_(SiegeLadderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SiegeLadderEntity::new).m_20699_(0.6F, 1.8F));
    /**
     * BOMBARD and BOMBARD_CANNONBALL come from the solnorix package. They use MobCategory.MISC, an
     * update interval of 1 instead of 3, and wider tracking ranges: 192 here and 256 for the
     * cannonball. Neither sets a custom client factory, and neither appears in init(), in
     * registerAttributes or in the renderer class.
     */
    public static final RegistryObject<EntityType<BombardEntity>> BOMBARD = register("bombard",
            EntityType.Builder.<BombardEntity>m_20704_(BombardEntity::new, MobCategory.MISC)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(192)
                    .setUpdateInterval(1)
                    .m_20699_(2.05f, 1.35f));

    /**
     * Same settings as BOMBARD apart from the larger tracking range and the equal pair (0.34f,
     * 0.34f).
     */
    public static final RegistryObject<EntityType<BombardCannonballEntity>> BOMBARD_CANNONBALL = register("bombard_cannonball",
            EntityType.Builder.<BombardCannonballEntity>m_20704_(BombardCannonballEntity::new, MobCategory.MISC)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(256)
                    .setUpdateInterval(1)
                    .m_20699_(0.34f, 0.34f));

	/**
	 * Wraps REGISTRY.register so each field needs only a name and a configured builder. The
	 * generic T ties the returned RegistryObject to the builder's entity class, which lets each
	 * field be typed as, for example, EntityType<VanatroughtKnightEntity>.
	 */
	private static <T extends Entity>RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is finished with m_20712_ inside the supplier, not when the field is
		// initialised, so the EntityType is created only when the registry is filled. The same
		// name goes to both the registry and m_20712_, for example "bombard" for BOMBARD.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once during common setup, after the entity types have been registered, so each class's
	 * static init() can rely on its type existing.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the block to the main thread after the parallel setup stage, so these
		// calls do not run alongside other mods' setup work. They run one after another in the
		// listed order.
		event.enqueueWork(() -> {
			VanatroughtKnightEntity.init();
			FieldTentEntity.init();
			VanatroughtFieldTentEntity.init();
			VanatroughtArcherEntity.init();
			VanatroughtFieldTent2Entity.init();
			VanatroughtFieldTent3Entity.init();
			VanatroughtRaidTentEntity.init();
			VanatroughtRaidControllerEntity.init();
			VanatroughtDeployable1Entity.init();
			VanatroughtDeployable2Entity.init();
			VanatroughtDeployable3Entity.init();
			HeavyVanatroughtKnightEntity.init();
			RaidVanatroughtKnightEntity.init();
			RaidVanatroughtArcherEntity.init();
			RaidHeavyVanatroughtKnightEntity.init();
			SiegeLadderVanatroughtKnightEntity.init();
			SiegeVanatroughtGateBreakerEntity.init();
			SiegeVanatroughtArcherEntity.init();
			SiegeVanatroughtPaviseBearerEntity.init();
			SiegeLadderEntity.init();
		});
	}

	/**
	 * Each of the twenty listed types gets the attribute set built by m_22265_ from its class's
	 * createAttributes() builder; the two bombard types are not listed.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() returns the type created by the supplier in register(), so this handler depends on
		// the entity-type registry having been filled before attribute creation.
		event.put(VANATROUGHT_KNIGHT.get(), VanatroughtKnightEntity.createAttributes().m_22265_());
		event.put(FIELD_TENT.get(), FieldTentEntity.createAttributes().m_22265_());
		event.put(VANATROUGHT_FIELD_TENT.get(), VanatroughtFieldTentEntity.createAttributes().m_22265_());
		event.put(VANATROUGHT_ARCHER.get(), VanatroughtArcherEntity.createAttributes().m_22265_());
		event.put(VANATROUGHT_FIELD_TENT_2.get(), VanatroughtFieldTent2Entity.createAttributes().m_22265_());
		event.put(VANATROUGHT_FIELD_TENT_3.get(), VanatroughtFieldTent3Entity.createAttributes().m_22265_());
		event.put(VANATROUGHT_RAID_TENT.get(), VanatroughtRaidTentEntity.createAttributes().m_22265_());
		event.put(VANATROUGHT_RAID_CONTROLLER.get(), VanatroughtRaidControllerEntity.createAttributes().m_22265_());
		event.put(VANATROUGHT_DEPLOYABLE_1.get(), VanatroughtDeployable1Entity.createAttributes().m_22265_());
		event.put(VANATROUGHT_DEPLOYABLE_2.get(), VanatroughtDeployable2Entity.createAttributes().m_22265_());
		event.put(VANATROUGHT_DEPLOYABLE_3.get(), VanatroughtDeployable3Entity.createAttributes().m_22265_());
		event.put(HEAVY_VANATROUGHT_KNIGHT.get(), HeavyVanatroughtKnightEntity.createAttributes().m_22265_());
		event.put(RAID_VANATROUGHT_KNIGHT.get(), RaidVanatroughtKnightEntity.createAttributes().m_22265_());
		event.put(RAID_VANATROUGHT_ARCHER.get(), RaidVanatroughtArcherEntity.createAttributes().m_22265_());
		event.put(RAID_HEAVY_VANATROUGHT_KNIGHT.get(), RaidHeavyVanatroughtKnightEntity.createAttributes().m_22265_());
		event.put(SIEGE_LADDER_VANATROUGHT_KNIGHT.get(), SiegeLadderVanatroughtKnightEntity.createAttributes().m_22265_());
		event.put(SIEGE_VANATROUGHT_GATE_BREAKER.get(), SiegeVanatroughtGateBreakerEntity.createAttributes().m_22265_());
		event.put(SIEGE_VANATROUGHT_ARCHER.get(), SiegeVanatroughtArcherEntity.createAttributes().m_22265_());
		event.put(SIEGE_VANATROUGHT_PAVISE_BEARER.get(), SiegeVanatroughtPaviseBearerEntity.createAttributes().m_22265_());
		// These puts cover the same twenty types, in the same order, as the init() calls above.
		// Keep both lists in step when adding a type, because a type missing here gets no
		// attribute set from this handler.
		event.put(SIEGE_LADDER.get(), SiegeLadderEntity.createAttributes().m_22265_());
	}
}
