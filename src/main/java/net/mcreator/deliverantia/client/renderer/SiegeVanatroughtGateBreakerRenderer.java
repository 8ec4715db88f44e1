/*
 * Gives the gate breaker the shield-knight look. Its body is built from KnightShieldModel on the
 * humanoid base layer, and a HumanoidArmorLayer with its own inner and outer models draws the
 * armour it wears. The skin is the common Vanatrought texture.
 */
package net.mcreator.deliverantia.client.renderer;

import net.solnorix.deliverantia.combat.client.KnightShieldModel;
import net.mcreator.deliverantia.entity.SiegeVanatroughtGateBreakerEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Humanoid renderer on the shield model, with a layer for the worn armour.
 */
public class SiegeVanatroughtGateBreakerRenderer extends HumanoidMobRenderer<SiegeVanatroughtGateBreakerEntity, HumanoidModel<SiegeVanatroughtGateBreakerEntity>> {
	public SiegeVanatroughtGateBreakerRenderer(EntityRendererProvider.Context context) {
		// The parent keeps this model for every frame and casts a 0.5 shadow.
		super(context, new KnightShieldModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	/**
	 * Fixed texture path, independent of the entity passed in.
	 */
	@Override
	public ResourceLocation m_5478_(SiegeVanatroughtGateBreakerEntity entity) {
		return new ResourceLocation("deliverantia:textures/entities/vanatro_knight_1.png");
	}
}
