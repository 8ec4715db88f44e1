/*
 * Builds and renders a greaves model on a 64 by 64 texture. Each leg is a stack of inflated boxes
 * plus one rotated child plane, so the plane moves with its leg whenever that leg is posed. The
 * constructor takes only the two top-level legs from the baked root; the child planes come with
 * them because they belong to those parts. Rendering draws both legs, and the animation hook
 * leaves them untouched.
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

public class Modelchainmail_greaves<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the "modelchainmail_greaves" resource name with the "main" layer. Baking and
	 * registration must use the same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("deliverantia", "modelchainmail_greaves"), "main");
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * The names looked up here must match the top-level names used in createBodyLayer.
	 */
	public Modelchainmail_greaves(ModelPart root) {
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Eight boxes with inflation from 0.01 to 0.66 layer progressively wider shells over the
		// 4x9x4 base box. Boxes that share the (28,0) UV origin read the same texture pixels.
		PartDefinition right_leg = partdefinition.m_171599_("right_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 25).m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 8.0F, 2.0F, new CubeDeformation(0.531F))
						.m_171514_(16, 0).m_171480_().m_171488_(-1.6F, 0.0F, -1.0F, 3.0F, 8.0F, 3.0F,
								new CubeDeformation(0.64F))
						.m_171555_(false)
						.m_171514_(0, 13).m_171488_(-1.7F, 0.0F, -2.0F, 3.0F, 8.0F, 4.0F, new CubeDeformation(0.66F))
						.m_171514_(28, 0).m_171480_().m_171488_(-2.55F, 3.2F, 0.1F, 5.0F, 1.0F, 3.0F,
								new CubeDeformation(0.01F))
						.m_171555_(false)
						.m_171514_(28, 0).m_171488_(-2.5F, 6.2F, 0.1F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.01F))
						.m_171514_(0, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.21F))
						.m_171514_(30, 10).m_171480_().m_171488_(-2.15F, 1.8F, -2.3F, 4.0F, 2.0F, 3.0F,
								new CubeDeformation(0.3F))
						.m_171555_(false)
						.m_171514_(30, 6).m_171480_()
						.m_171488_(-2.1F, 3.0F, -2.3F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.4F)).m_171555_(false),
				PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// A 4 by 4 plane with zero depth, placed at (-2.5, 5.0, -2.6) relative to the right leg
		// and turned 1.2217 radians, about 70 degrees, around Y. As a child, it follows any
		// rotation of the leg.
		right_leg.m_171599_("right_leg_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35).m_171480_().m_171488_(-4.0F, -3.0F, 0.0F, 4.0F, 4.0F, 0.0F,
								new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(-2.5F, 5.0F, -2.6F, 0.0F, 1.2217F, 0.0F));

		// Nine boxes, one more than the right leg: an extra 4x1x3 box at UV (28,0) placed at
		// -1.73, 6.2, -0.4. Its x offsets are not exact negations of the right leg's; the 4x8x2
		// box, for example, starts at -2.1 here and -1.9 there.
		PartDefinition left_leg = partdefinition.m_171599_("left_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F,
								new CubeDeformation(0.2F))
						.m_171555_(false)
						.m_171514_(0, 25).m_171480_().m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 8.0F, 2.0F,
								new CubeDeformation(0.53F))
						.m_171555_(false)
						.m_171514_(16, 0).m_171480_()
						.m_171488_(-1.3F, 0.0F, -1.0F, 3.0F, 8.0F, 3.0F, new CubeDeformation(0.64F)).m_171555_(false)
						.m_171514_(28, 0)
						.m_171488_(-2.4F, 3.2F, 0.1F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 0)
						.m_171488_(-1.73F, 6.2F, -0.4F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 0).m_171480_()
						.m_171488_(-2.5F, 6.2F, 0.1F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(30, 10)
						.m_171488_(-1.85F, 1.8F, -2.3F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.3F))
						.m_171514_(30, 6)
						.m_171488_(-1.9F, 3.0F, -2.3F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.41F))
						.m_171514_(0, 13).m_171488_(-1.25F, 0.0F, -2.0F, 3.0F, 8.0F, 4.0F, new CubeDeformation(0.66F)),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Counterpart of right_leg_r1: the plane spans x 0 to 4 instead of -4 to 0 and turns
		// -1.2217 instead of 1.2217 radians, so the two planes angle symmetrically.
		left_leg.m_171599_("left_leg_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35).m_171488_(0.0F, -3.0F, 0.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5F, 5.0F, -2.6F, 0.0F, -1.2217F, 0.0F));
		// 64 by 64 texture space, large enough for UV origins such as (30,10) and (0,35).
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so the legs and their child planes keep whatever pose is set on the public fields.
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
