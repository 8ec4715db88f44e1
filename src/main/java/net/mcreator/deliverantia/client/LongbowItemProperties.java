/*
 * Registers the longbow's "pulling" and "pull" item properties during client setup, so item model
 * overrides can react to whether and how far the bow is in use.
 */
package net.mcreator.deliverantia.client;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LongbowItemProperties {
    @SubscribeEvent
    public static void registerProperties(final FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // 1.0 only when the entity is currently using this exact stack, compared by reference;
            // a null entity gives 0.0.
            ItemProperties.register(DeliverantiaModItems.LONGBOW.get(), new ResourceLocation("deliverantia", "pulling"),
                (stack, level, living, seed) -> living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0f : 0.0f);
            ItemProperties.register(DeliverantiaModItems.LONGBOW.get(), new ResourceLocation("deliverantia", "pull"),
                (stack, level, living, seed) -> {
                    if (living == null)
                        return 0.0f;
                    // Divides the difference between the stack's m_41779_ value and the entity's
                    // m_21212_ value by 32 and caps it at 1.0. A difference of 16 gives 0.5, and
                    // 32 or more gives 1.0.
                    return Math.min((stack.m_41779_() - living.m_21212_()) / 32.0f, 1.0f);
                });
        });
    }
}
