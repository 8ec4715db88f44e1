/*
 * Draws the third field tent variant with the shared field tent model, no shadow and a variant
 * texture.
 */
package net.mcreator.deliverantia.client.renderer;

import net.mcreator.deliverantia.client.model.Modelfield_tent;
import net.mcreator.deliverantia.entity.VanatroughtFieldTent3Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VanatroughtFieldTent3Renderer extends MobRenderer<VanatroughtFieldTent3Entity, Modelfield_tent<VanatroughtFieldTent3Entity>> {
	public VanatroughtFieldTent3Renderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelfield_tent's layer location, and the 0f shadow radius means
		// no shadow.
		super(context, new Modelfield_tent(context.m_174023_(Modelfield_tent.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VanatroughtFieldTent3Entity entity) {
		// VanatroughtDeployable3Renderer returns this same texture file, so those entities look
		// the same as this one.
		return new ResourceLocation("deliverantia:textures/entities/vanatrought_field_tent_3.png");
	}
}
