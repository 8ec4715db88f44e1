/*
 * Renders the Nicolette NPC as a humanoid mob at 85% size, with armour and held-item layers, and
 * fades her out while her farewell is active. The fade works by setting a global shader colour
 * with the entity's farewell alpha and flushing the batched buffers before that colour is reset.
 */
package net.solnorix.deliverantia.npc.nicolette.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.solnorix.deliverantia.npc.nicolette.NicoletteEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class NicoletteRenderer extends HumanoidMobRenderer<NicoletteEntity, NicoletteModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("deliverantia", "textures/entities/nicolette_da_vallis_npc.png");

	public NicoletteRenderer(EntityRendererProvider.Context context) {
		// 0.32F is the shadow radius passed to the humanoid mob renderer.
		super(context, new NicoletteModel(context.m_174023_(NicoletteModel.LAYER_LOCATION)), 0.32F);
		// The inner and outer armour models are baked from their own layer locations, separate
		// from the body model.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(NicoletteModel.INNER_ARMOR)),
			new HumanoidModel(context.m_174023_(NicoletteModel.OUTER_ARMOR)), context.m_266367_()));
		this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(NicoletteEntity entity) {
		return TEXTURE;
	}

	@Override
	protected void m_7546_(NicoletteEntity entity, PoseStack stack, float partial) {
		// Shrinks the model to 0.85 on every axis before it is drawn.
		stack.m_85841_(0.85F, 0.85F, 0.85F);
	}

	@Override
	protected RenderType m_7225_(NicoletteEntity entity, boolean visible, boolean body, boolean outline) {
		// While the farewell runs, a render type is built directly from the texture so the reduced
		// alpha can show; otherwise the parent's choice is used.
		return entity.isFarewellActive() ? RenderType.m_110473_(this.m_5478_(entity)) : super.m_7225_(entity, visible, body, outline);
	}

	@Override
	public void m_7392_(NicoletteEntity entity, float yRot, float partial, PoseStack stack, MultiBufferSource buffers, int packed) {
		// The alpha is read every frame but is only applied while the farewell is active.
		float alpha = entity.getFarewellAlpha(partial);

		if (entity.isFarewellActive()) {
			RenderSystem.setShaderColor(1F, 1F, 1F, alpha);
		}

		super.m_7392_(entity, yRot, partial, stack, buffers, packed);
		// Batched vertices are drawn later, so the faded batch is drawn here while the colour holds.
		if (entity.isFarewellActive() && buffers instanceof MultiBufferSource.BufferSource source)
			source.m_173043_();
		// Reset unconditionally so entities drawn after this one are not tinted or faded.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
	}
}
