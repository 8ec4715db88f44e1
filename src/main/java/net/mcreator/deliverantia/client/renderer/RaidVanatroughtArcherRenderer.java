/*
 * Renders the raid archer as a standard humanoid with an armour layer. On each frame it sets an
 * arm pose from what the entity is using, then lets the base render draw the model. The poses live
 * on the one model this renderer owns, so each call resets and recomputes them.
 */
package net.mcreator.deliverantia.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.deliverantia.entity.RaidVanatroughtArcherEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.Items;

public class RaidVanatroughtArcherRenderer extends HumanoidMobRenderer<RaidVanatroughtArcherEntity, HumanoidModel<RaidVanatroughtArcherEntity>> {
	public RaidVanatroughtArcherRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; the humanoid model is baked from one of the engine's standard
		// layers.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// Adds an armour layer drawn with two more humanoid models, each baked from another
		// standard layer.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public void m_7392_(RaidVanatroughtArcherEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Both poses are cleared first because one model serves every entity this renderer draws.
		// Without the reset, a pose set for one archer would carry over to the next one drawn.
		this.m_7200_().f_102816_ = HumanoidModel.ArmPose.EMPTY;
		this.m_7200_().f_102815_ = HumanoidModel.ArmPose.EMPTY;
		// An arm gets the bow pose only when both checks on the entity's item use pass. A RIGHT
		// result from m_5737_ sets f_102816_, and any other result sets f_102815_.
		if (entity.m_6117_() && entity.m_21211_().m_150930_(Items.f_42411_)) {
			if (entity.m_5737_() == HumanoidArm.RIGHT)
				this.m_7200_().f_102816_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
			else
				this.m_7200_().f_102815_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
		}
		// This must run after the poses are set, since it draws the model with them.
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(RaidVanatroughtArcherEntity entity) {
		return new ResourceLocation("deliverantia:textures/entities/vanatro_knight_1.png");
	}
}
