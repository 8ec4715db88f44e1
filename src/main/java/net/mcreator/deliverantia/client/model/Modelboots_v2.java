/*
 * Builds and renders a two-part leg model. createBodyLayer describes right_leg and left_leg meshes
 * on a 32 by 32 texture. That definition is baked into a root part under LAYER_LOCATION, and the
 * constructor pulls the two named children from it. Rendering draws both legs with the caller's
 * pose stack, light, overlay and colour; the animation hook does nothing.
 */
package net.mcreator.deliverantia.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelboots_v2<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the "modelboots_v_2" resource name with the "main" layer. Registration of
	 * createBodyLayer and baking of the root must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("deliverantia", "modelboots_v_2"), "main");
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * These child names must match the names given in createBodyLayer exactly.
	 */
	public Modelboots_v2(ModelPart root) {
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The right leg stacks boxes over the same region with slightly different inflation, 0.371
		// and 0.4, so their surfaces sit at different distances and do not coincide. The
		// zero-height boxes are flat layers at y 9.8 and 10.9.
		partdefinition.m_171599_("right_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0).m_171488_(-2.0F, 8.7F, -2.0F, 4.0F, 3.0F, 4.0F,
								new CubeDeformation(0.371F))
						.m_171514_(0, 14).m_171488_(-2.0F, 8.7F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.4F))
						.m_171514_(-4, 21).m_171480_().m_171488_(-2.0F, 9.8F, -2.0F, 4.0F, 0.0F, 4.0F,
								new CubeDeformation(0.451F)).m_171555_(false)
						.m_171514_(-4, 21).m_171480_().m_171488_(-2.0F, 10.9F, -2.0F, 4.0F, 0.0F, 4.0F,
								new CubeDeformation(0.451F)).m_171555_(false),
				PartPose.m_171419_(-1.9F, 11.9F, 0.0F));

		// Holds the same kinds of boxes in a different order, with pivot x 1.9 instead of -1.9.
		// Its box heights and pivot y are shifted by 0.1 from the right leg's (8.6 versus 8.7,
		// 12.0 versus 11.9).
		partdefinition.m_171599_("left_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 14).m_171488_(-2.0F, 8.6F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.41F))
						.m_171514_(-4, 21).m_171488_(-2.0F, 9.7F, -2.0F, 4.0F, 0.0F, 4.0F,
								new CubeDeformation(0.45F))
						.m_171514_(-4, 21).m_171488_(-2.0F, 10.8F, -2.0F, 4.0F, 0.0F, 4.0F,
								new CubeDeformation(0.45F))
						.m_171514_(0, 0).m_171488_(-2.0F, 8.6F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.37F)),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// The 32 by 32 size is the texture space that the UV offsets above address.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Empty, so the parts keep whatever pose they already have. The leg fields are public, so any
	 * posing is applied to them directly.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		right_leg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
