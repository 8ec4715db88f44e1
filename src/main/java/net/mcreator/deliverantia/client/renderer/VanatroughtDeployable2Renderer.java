/*
 * Draws the second deployable with the shared field tent model and no shadow; only the texture
 * sets it apart.
 */
package net.mcreator.deliverantia.client.renderer;

import net.mcreator.deliverantia.client.model.Modelfield_tent;
import net.mcreator.deliverantia.entity.VanatroughtDeployable2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VanatroughtDeployable2Renderer extends MobRenderer<VanatroughtDeployable2Entity, Modelfield_tent<VanatroughtDeployable2Entity>> {
	public VanatroughtDeployable2Renderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelfield_tent's layer location, and the 0f shadow radius means
		// no shadow.
		super(context, new Modelfield_tent(context.m_174023_(Modelfield_tent.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VanatroughtDeployable2Entity entity) {
		// This is the same texture file VanatroughtFieldTent2Renderer returns, so the two entity
		// types look alike.
		return new ResourceLocation("deliverantia:textures/entities/vanatrought_field_tent_2.png");
	}
}
