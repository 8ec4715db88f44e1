/*
 * Draws the base field tent variant with the shared field tent model, no shadow and a fixed
 * texture.
 */
package net.mcreator.deliverantia.client.renderer;

import net.mcreator.deliverantia.client.model.Modelfield_tent;
import net.mcreator.deliverantia.entity.VanatroughtFieldTentEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VanatroughtFieldTentRenderer extends MobRenderer<VanatroughtFieldTentEntity, Modelfield_tent<VanatroughtFieldTentEntity>> {
	public VanatroughtFieldTentRenderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelfield_tent's layer location, and the 0f shadow radius means
		// no shadow.
		super(context, new Modelfield_tent(context.m_174023_(Modelfield_tent.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VanatroughtFieldTentEntity entity) {
		// VanatroughtDeployable1Renderer returns this same texture file, so those entities look
		// the same as this one.
		return new ResourceLocation("deliverantia:textures/entities/vanatrought_field_tent.png");
	}
}
