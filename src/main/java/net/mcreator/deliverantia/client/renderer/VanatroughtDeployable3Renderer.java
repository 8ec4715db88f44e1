/*
 * Draws the third deployable with the shared field tent model and no shadow; it changes only the
 * texture.
 */
package net.mcreator.deliverantia.client.renderer;

import net.mcreator.deliverantia.client.model.Modelfield_tent;
import net.mcreator.deliverantia.entity.VanatroughtDeployable3Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VanatroughtDeployable3Renderer extends MobRenderer<VanatroughtDeployable3Entity, Modelfield_tent<VanatroughtDeployable3Entity>> {
	public VanatroughtDeployable3Renderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelfield_tent's layer location, and the 0f shadow radius means
		// no shadow.
		super(context, new Modelfield_tent(context.m_174023_(Modelfield_tent.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VanatroughtDeployable3Entity entity) {
		// This is the same texture file VanatroughtFieldTent3Renderer returns, so the two entity
		// types look alike.
		return new ResourceLocation("deliverantia:textures/entities/vanatrought_field_tent_3.png");
	}
}
