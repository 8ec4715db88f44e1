/*
 * Draws the siege archer on a plain humanoid model with an armour layer. While the archer is
 * drawing its bow, it puts the arm on the archer's main-arm side into the bow-and-arrow pose. The
 * render override resets both arm poses, picks one for this entity, then hands off to the parent,
 * so the pose is settled before the model is posed.
 */
package net.mcreator.deliverantia.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.deliverantia.entity.SiegeVanatroughtArcherEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.Items;

/**
 * Same bow-aiming renderer as the raid archer, for the siege archer.
 */
public class SiegeVanatroughtArcherRenderer extends HumanoidMobRenderer<SiegeVanatroughtArcherEntity, HumanoidModel<SiegeVanatroughtArcherEntity>> {
	public SiegeVanatroughtArcherRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public void m_7392_(SiegeVanatroughtArcherEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Both arms are cleared first because one model object serves every archer this renderer
		// draws; a pose left from one archer would otherwise carry over to the next.
		this.m_7200_().f_102816_ = HumanoidModel.ArmPose.EMPTY;
		this.m_7200_().f_102815_ = HumanoidModel.ArmPose.EMPTY;
		// Checked against the item the archers are given in the main hand at construction.
		if (entity.m_6117_() && entity.m_21211_().m_150930_(Items.f_42411_)) {
			if (entity.m_5737_() == HumanoidArm.RIGHT)
				this.m_7200_().f_102816_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
			else
				this.m_7200_().f_102815_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
		}
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(SiegeVanatroughtArcherEntity entity) {
		return new ResourceLocation("deliverantia:textures/entities/vanatro_knight_1.png");
	}
}
