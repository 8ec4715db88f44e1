/*
 * Draws the herald entity as a humanoid mob. It uses a KnightShieldModel baked from one humanoid
 * model layer and casts a 0.5 shadow. An armour layer is added using separate inner and outer
 * humanoid models plus the context's m_266367_ value. Every instance is drawn with one fixed
 * texture.
 */
package net.solnorix.deliverantia.raid.client;

import net.solnorix.deliverantia.combat.client.KnightShieldModel;
import net.solnorix.deliverantia.raid.VanatroughtHeraldEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public final class VanatroughtHeraldRenderer
		extends HumanoidMobRenderer<VanatroughtHeraldEntity, HumanoidModel<VanatroughtHeraldEntity>> {
	public VanatroughtHeraldRenderer(EntityRendererProvider.Context context) {
		super(context, new KnightShieldModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.50F);
		m_115326_(new HumanoidArmorLayer<>(this,
				new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
				context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(VanatroughtHeraldEntity entity) {
		// Every herald uses the same knight texture, whatever its state.
		return new ResourceLocation("deliverantia", "textures/entities/vanatro_knight_1.png");
	}
}
