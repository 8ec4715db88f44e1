/*
 * Draws field tent entities with the shared field tent model, no shadow, and one fixed texture.
 */
package net.mcreator.deliverantia.client.renderer;

import net.mcreator.deliverantia.client.model.Modelfield_tent;
import net.mcreator.deliverantia.entity.FieldTentEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FieldTentRenderer extends MobRenderer<FieldTentEntity, Modelfield_tent<FieldTentEntity>> {
	public FieldTentRenderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelfield_tent's own layer location, and the 0f shadow radius
		// means no shadow is drawn.
		super(context, new Modelfield_tent(context.m_174023_(Modelfield_tent.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(FieldTentEntity entity) {
		// Every entity gets this same texture, named as namespace:path.
		return new ResourceLocation("deliverantia:textures/entities/field_tent.png");
	}
}
