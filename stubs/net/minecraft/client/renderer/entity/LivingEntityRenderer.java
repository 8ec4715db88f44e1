// Stand-in for Minecraft's LivingEntityRenderer (1.20.1, SRG names): poses the model, draws it, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
		implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
		if (translucent)
			return RenderType.m_110473_(m_5478_(entity));
		return bodyVisible ? f_115290_.m_103119_(m_5478_(entity)) : null;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
			int packedLight) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this, partialTick, poseStack, buffer, packedLight)))
			return;
		poseStack.m_85836_();
		f_115290_.f_102609_ = entity.m_20159_();
		f_115290_.f_102610_ = entity.m_6162_();
		// Rotations are taken as they stand, while Minecraft's renderer interpolates body, head
		// and pitch by partialTick.
		float bodyRot = entity.f_20883_;
		float headYaw = entity.f_20885_ - bodyRot;
		float headPitch = entity.m_146909_();
		float age = entity.f_19797_ + partialTick;
		poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180.0F - bodyRot));
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		m_7546_(entity, poseStack, partialTick);
		poseStack.m_85837_(0.0, -1.501F, 0.0);
		// Limb swing is always 0 here, while Minecraft reads it from the entity's walk animation.
		f_115290_.m_6839_(entity, 0.0F, 0.0F, partialTick);
		f_115290_.m_6973_(entity, 0.0F, 0.0F, age, headYaw, headPitch);
		// The overlay is fixed at none, so there is no hurt flash as in Minecraft.
		RenderType type = m_7225_(entity, true, false, false);
		if (type != null)
			f_115290_.m_7695_(poseStack, buffer.m_6299_(type), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTick, age, headYaw, headPitch);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(entity, this, partialTick, poseStack, buffer, packedLight));
	}
}
