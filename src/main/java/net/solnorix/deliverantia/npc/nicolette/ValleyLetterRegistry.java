/*
 * Registers the single-stack "letter from the valley" item and builds letter stacks that carry a
 * house's X and Z in NBT. register fills the public LETTER field during item registration, and
 * create needs that field set. The item's tooltip reads the same tag keys back to show the
 * coordinates.
 */
package net.solnorix.deliverantia.npc.nicolette;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = NicoletteRegistry.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ValleyLetterRegistry {
    private static final ResourceLocation ID =
            new ResourceLocation(NicoletteRegistry.MODID, "letter_from_the_valley");

    public static Item LETTER;

    private ValleyLetterRegistry() {
    }

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        event.register(Registries.f_256913_, helper -> {
            // Stacks to 1, so each letter occupies its own slot.
            LETTER = new Item(new Item.Properties().m_41487_(1)) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Carta del valle");
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                 List<Component> tooltip, TooltipFlag flag) {
                    // The coordinate line shows only when the tag has HouseX. HouseZ is read
                    // without a check and reads as 0 if absent.
                    if (stack.m_41782_() && stack.m_41783_().m_128441_("HouseX")) {
                        tooltip.add(Component.m_237113_("Casa de Nicolette — X: "
                                + stack.m_41783_().m_128451_("HouseX")
                                + ", Z: " + stack.m_41783_().m_128451_("HouseZ"))
                                .m_130940_(ChatFormatting.DARK_PURPLE));
                    }
                    // This flavour line is added to every letter, even one with no coordinates.
                    tooltip.add(Component.m_237113_("El sello violeta aún huele levemente a humo.")
                            .m_130940_(ChatFormatting.GOLD));
                }
            };
            helper.register(ID, LETTER);
        });
    }

    public static ItemStack create(BlockPos house) {
        ItemStack letter = new ItemStack(LETTER);
        // Only X and Z are stored; the house height is dropped. For example, house 120,70,-45
        // gives HouseX 120 and HouseZ -45.
        letter.m_41784_().m_128405_("HouseX", house.m_123341_());
        letter.m_41784_().m_128405_("HouseZ", house.m_123343_());
        // A custom hover name is also set on the stack, in addition to the item's own name
        // override.
        letter.m_41714_(Component.m_237113_("Carta del valle"));
        return letter;
    }
}
