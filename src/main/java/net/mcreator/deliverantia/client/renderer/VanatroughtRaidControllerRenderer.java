/*
 * Supplies a renderer for the raid controller whose render override is empty and never calls the
 * parent, so the entity exists in the world but nothing of it reaches the screen.
 */
package net.mcreator.deliverantia.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The raid controller is an invisible marker: nothing is drawn for it, not even its name.
 */
public class VanatroughtRaidControllerRenderer extends EntityRenderer<VanatroughtRaidControllerEntity> {
	public VanatroughtRaidControllerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(VanatroughtRaidControllerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
	}

	@Override
	public ResourceLocation m_5478_(VanatroughtRaidControllerEntity entity) {
		// A texture is still returned because the renderer type requires one; the empty render
		// never draws with it.
		return new ResourceLocation("deliverantia:textures/entities/vanatro_knight_1.png");
	}
}
