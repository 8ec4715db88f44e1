/*
 * Draws the second field tent variant with the shared field tent model, no shadow and a variant
 * texture.
 */
package net.mcreator.deliverantia.client.renderer;

import net.mcreator.deliverantia.client.model.Modelfield_tent;
import net.mcreator.deliverantia.entity.VanatroughtFieldTent2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VanatroughtFieldTent2Renderer extends MobRenderer<VanatroughtFieldTent2Entity, Modelfield_tent<VanatroughtFieldTent2Entity>> {
	public VanatroughtFieldTent2Renderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelfield_tent's layer location, and the 0f shadow radius means
		// no shadow.
		super(context, new Modelfield_tent(context.m_174023_(Modelfield_tent.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VanatroughtFieldTent2Entity entity) {
		// VanatroughtDeployable2Renderer returns this same texture file, so those entities look
		// the same as this one.
		return new ResourceLocation("deliverantia:textures/entities/vanatrought_field_tent_2.png");
	}
}
