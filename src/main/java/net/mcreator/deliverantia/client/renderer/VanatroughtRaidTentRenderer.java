/*
 * Renders the raid tent entity on the client with the field tent model, built from the layer baked
 * at that model's layer location, with no shadow and one fixed texture for every instance.
 */
package net.mcreator.deliverantia.client.renderer;

import net.mcreator.deliverantia.client.model.Modelfield_tent;
import net.mcreator.deliverantia.entity.VanatroughtRaidTentEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VanatroughtRaidTentRenderer extends MobRenderer<VanatroughtRaidTentEntity, Modelfield_tent<VanatroughtRaidTentEntity>> {
	public VanatroughtRaidTentRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelfield_tent<>(context.m_174023_(Modelfield_tent.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VanatroughtRaidTentEntity entity) {
		// The same texture is used whatever the entity's state.
		return new ResourceLocation("deliverantia:textures/entities/vanatrought_field_tent.png");
	}
}
