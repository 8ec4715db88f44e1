/*
 * Defines a steel sword that blocks like a shield while right-click is held. Use starts only when
 * neither hand holds a real shield and no cooldown is running. The client pose and the BLOCK
 * animation both follow that use state, and releasing the button starts a short server-side
 * cooldown. A gold name and three lore lines make up its display.
 */
package net.mcreator.deliverantia.item;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class DilectioSwordItem extends SwordItem {
    public DilectioSwordItem() {
        // With this tier, damage is 4 + 3 = 7 above base and speed is 4 - 2.5 = 1.5 attacks per
        // second, with 2600 durability.
        super(new Tier() {
            @Override public int m_6609_() { return 2600; }

            @Override public float m_6624_() { return 1f; }

            @Override public float m_6631_() { return 3f; }

            @Override public int m_6604_() { return 2; }

            @Override public int m_6601_() { return 18; }

            @Override public Ingredient m_6282_() {
                // Steel ingots repair the sword.
                return Ingredient.m_43929_(DeliverantiaModItems.STEEL_INGOT.get());
            }
        }, 4, -2.5f, new Item.Properties());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // The use fails while the cooldown set on release is still active, so blocking can't be
        // restarted at once.
        if (player.m_36335_().m_41519_(this)) return InteractionResultHolder.m_19100_(itemstack);

        // Blocking starts only if neither hand holds a ShieldItem; otherwise the method returns
        // pass, so the shield's own use can run instead.
        if (!(player.m_21205_().m_41720_() instanceof ShieldItem) && !(player.m_21206_().m_41720_() instanceof ShieldItem)) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(itemstack);
        }

        return InteractionResultHolder.m_19098_(itemstack);
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BLOCK;
    }

    @Override
    public Component m_7626_(ItemStack itemstack) {
        // Copies the normal name before recoloring it gold, leaving the component from super
        // unchanged.
        return super.m_7626_(itemstack).m_6881_().m_130940_(ChatFormatting.GOLD);
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        // Each line is translatable and carries a fallback text, so the tooltip shows text even
        // without a lang entry.
        super.m_7373_(itemstack, world, list, flag);

        // Use translation keys (resources/lang)
        list.add(Component.m_264568_("item.deliverantia.dilectio_sword.inscription", "Deliverantia Dilectio Requiem")
                .m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.ITALIC));
        // The maker's credit and the dedication follow in gray and dark gray.
        list.add(Component.m_264568_("item.deliverantia.dilectio_sword.lore_1", "Forjada por Elena Brandt")
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        list.add(Component.m_264568_("item.deliverantia.dilectio_sword.lore_2", "Para Tomas, quien le devolvió un nombre al valle")
                .m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The arm is raised to BLOCK only while this exact stack, compared by identity, is being
        // used in the given hand.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity livingEntity, InteractionHand hand, ItemStack itemStack) {
                if (livingEntity.m_6117_() && (livingEntity.m_7655_() == hand) && (livingEntity.m_21211_() == itemStack)) return HumanoidModel.ArmPose.BLOCK;
                return HumanoidModel.ArmPose.EMPTY;
            }
        });
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        // A 72000-tick use, one hour at 20 ticks per second, keeps the block up until the player
        // lets go.
        return 72000;
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level world, LivingEntity livingEntity, int time) {
        // The cooldown is set only on the server, adding a 6-tick wait after each release before
        // the next block.
        if (livingEntity instanceof Player player && !world.f_46443_) {
            player.m_36335_().m_41524_(this, 6);
        }
    }
}
