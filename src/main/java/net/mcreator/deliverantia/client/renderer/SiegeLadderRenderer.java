/*
 * Draws siege ladder entities with their own ladder model, a 0.5 shadow and one fixed texture.
 */
package net.mcreator.deliverantia.client.renderer;

import net.mcreator.deliverantia.client.model.Modelsiege_ladder;
import net.mcreator.deliverantia.entity.SiegeLadderEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SiegeLadderRenderer extends MobRenderer<SiegeLadderEntity, Modelsiege_ladder<SiegeLadderEntity>> {
	public SiegeLadderRenderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelsiege_ladder's own layer location; 0.5f is the shadow
		// radius.
		super(context, new Modelsiege_ladder(context.m_174023_(Modelsiege_ladder.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SiegeLadderEntity entity) {
		// Every ladder gets this same texture.
		return new ResourceLocation("deliverantia:textures/entities/siege_ladder.png");
	}
}
