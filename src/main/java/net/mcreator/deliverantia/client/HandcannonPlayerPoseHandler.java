/*
 * Before each living entity is rendered, checks whether it is a client player whose item in use is
 * a handcannon in the igniting mode. If so, it sets the pose of the matching arm on the player
 * model before that model is drawn. The mode comes from the same HandcannonUseMode tag value that
 * the handcannon's "ignited" item property reads.
 */
package net.mcreator.deliverantia.client;

import net.mcreator.deliverantia.item.HandcannonItem;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Puts the using arm into the bow-drawing pose while an ignited handcannon is in use
@Mod.EventBusSubscriber(modid = "deliverantia", value = Dist.CLIENT)
public class HandcannonPlayerPoseHandler {

    @SubscribeEvent
    public static void onRenderLivingPre(RenderLivingEvent.Pre<?, ?> event) {
        if (event.getEntity() instanceof AbstractClientPlayer player) {
            ItemStack usedItem = player.m_21211_();
            // Players using anything other than a handcannon exit here, before the stack's tag is
            // read.
            if (!(usedItem.m_41720_() instanceof HandcannonItem)) {
                return;
            }

            CompoundTag handcannonTag = usedItem.m_41784_();
            if (handcannonTag.m_128451_("HandcannonUseMode") == HandcannonItem.MODE_IGNITING) {
                // Only a PlayerModel is posed. Renderers with any other model are left unchanged.
                if (event.getRenderer().m_7200_() instanceof PlayerModel model) {
                    // With the main hand in use, the arm comes straight from m_5737_. Otherwise,
                    // that arm is passed through m_20828_. The result decides which of the two
                    // pose fields below is written.
                    HumanoidArm usedArm = player.m_7655_() == InteractionHand.MAIN_HAND ? player.m_5737_() : player.m_5737_().m_20828_();
                    // RIGHT writes f_102816_. Every other arm value writes f_102815_.
                    if (usedArm == HumanoidArm.RIGHT) {
                        model.f_102816_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
                    } else {
                        model.f_102815_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
                    }
                }
            }
        }
    }
}
