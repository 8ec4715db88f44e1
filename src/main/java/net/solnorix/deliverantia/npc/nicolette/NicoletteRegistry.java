/*
 * Registers the Nicolette entity type, its attributes and a spawn egg on the mod event bus, and
 * puts the egg in creative tabs. RegisterEvent fires once per registry, and each event.register
 * callback runs only for its matching registry. That callback fills the public static NICOLETTE
 * and NICOLETTE_SPAWN_EGG fields, which the later attribute and creative-tab handlers read. The
 * dialogue network registration is started from the same handler.
 */
package net.solnorix.deliverantia.npc.nicolette;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = NicoletteRegistry.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class NicoletteRegistry {
    public static final String MODID = "deliverantia";
    public static final ResourceLocation NICOLETTE_ID = new ResourceLocation(MODID, "nicolette_npc");
    public static final ResourceLocation SPAWN_EGG_ID = new ResourceLocation(MODID, "nicolette_npc_spawn_egg");

    public static EntityType<NicoletteEntity> NICOLETTE;
    public static Item NICOLETTE_SPAWN_EGG;

    private NicoletteRegistry() {
    }

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        NicoletteDialogueNetwork.register();
        event.register(Registries.f_256939_, helper -> {
            // Hitbox is 0.5 wide by 1.55 tall. The client tracks her within 10 chunks and gets
            // updates every 3 ticks. A custom client factory builds the client-side copy from the
            // spawn packet.
            NICOLETTE = EntityType.Builder.<NicoletteEntity>m_20704_(NicoletteEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5F, 1.55F)
                    .m_20702_(10)
                    .m_20717_(3)
                    .setShouldReceiveVelocityUpdates(true)
                    .setCustomClientFactory((packet, level) -> new NicoletteEntity(packet, level))
                    .m_20712_(NICOLETTE_ID.toString());
            helper.register(NICOLETTE_ID, NICOLETTE);
        });
        event.register(Registries.f_256913_, helper -> {
            // The supplier reads NICOLETTE when the egg is used rather than when it is built, so
            // it sees the value set by the entity-type callback. The two hex values are the egg's
            // base and spot colours.
            NICOLETTE_SPAWN_EGG = new ForgeSpawnEggItem(() -> NICOLETTE, 0x5A402A, 0x6D5799,
                    new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    // The display name is a fixed literal, so it ignores the client language.
                    return Component.m_237113_("Invocar a Nicolette Da Vallis");
                }
            };
            helper.register(SPAWN_EGG_ID, NICOLETTE_SPAWN_EGG);
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Requires NICOLETTE to be already registered; a null type here would leave the entity
        // with no attribute set.
        event.put(NICOLETTE, NicoletteEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        ResourceLocation tabId = event.getTabKey().m_135782_();
        // The egg goes in the vanilla spawn-egg tab and in a tab whose id is
        // deliverantia:vanatrought. Comparing the key with == works because resource keys are
        // interned.
        if (event.getTabKey() == CreativeModeTabs.f_256731_ || tabId.equals(new ResourceLocation(MODID, "vanatrought"))) {
            event.m_246326_(NICOLETTE_SPAWN_EGG);
        }
    }
}
