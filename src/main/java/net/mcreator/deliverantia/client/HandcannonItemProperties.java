/*
 * Registers four client-side properties on the handcannon item, each computed from the stack's tag
 * whenever the item model is resolved. "loaded" and "spent" follow the HandcannonLoaded and
 * HandcannonSooty flags. "ignited" and "reloading" compare the integer HandcannonUseMode with
 * HandcannonItem's MODE_IGNITING and MODE_RELOADING constants. Each returns only 1.0 or 0.0, so
 * model overrides can switch variants on a threshold.
 */
package net.mcreator.deliverantia.client;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.item.HandcannonItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HandcannonItemProperties {
    @SubscribeEvent
    public static void registerProperties(FMLClientSetupEvent event) {
        // All four registrations share one queued task, which runs on the main thread after
        // parallel setup.
        event.enqueueWork(() -> {
            ItemProperties.register(DeliverantiaModItems.HANDCANNON.get(), new ResourceLocation("deliverantia", "loaded"),
                (stack, level, living, seed) -> {
                    CompoundTag nbt = stack.m_41784_();

                    // The key strings must match the keys the stack's tag is written with exactly,
                    // or the property never becomes 1.0.
                    return nbt.m_128471_("HandcannonLoaded") ? 1.0F : 0.0F;
                });

            ItemProperties.register(DeliverantiaModItems.HANDCANNON.get(), new ResourceLocation("deliverantia", "ignited"),
                (stack, level, living, seed) -> {
                    CompoundTag nbt = stack.m_41784_();

                    // Both mode properties read the same integer, so if the two constants differ,
                    // at most one of "ignited" and "reloading" is 1.0 at a time.
                    return nbt.m_128451_("HandcannonUseMode") == HandcannonItem.MODE_IGNITING ? 1.0F : 0.0F;
                });

            ItemProperties.register(DeliverantiaModItems.HANDCANNON.get(), new ResourceLocation("deliverantia", "reloading"),
                (stack, level, living, seed) -> {
                    CompoundTag nbt = stack.m_41784_();

                    return nbt.m_128451_("HandcannonUseMode") == HandcannonItem.MODE_RELOADING ? 1.0F : 0.0F;
                });

            ItemProperties.register(DeliverantiaModItems.HANDCANNON.get(), new ResourceLocation("deliverantia", "spent"),
                (stack, level, living, seed) -> {
                    CompoundTag nbt = stack.m_41784_();

                    return nbt.m_128471_("HandcannonSooty") ? 1.0F : 0.0F;
                });
        });
    }
}
