/*
 * Builds and draws a two-part leg mesh for the "deliverantia" namespace. createBodyLayer defines
 * parts named "RightLeg" and "LeftLeg" on a 32 by 32 layer. The constructor takes those same named
 * parts from the root, and m_7695_ draws them. The string names are the only link between the
 * built layer and the fields, so the names passed to m_171599_ and m_171324_ must stay equal.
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

public class Modelplate_boots<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("deliverantia", "modelplate_boots"), "main");
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	public Modelplate_boots(ModelPart root) {
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each leg gets three cubes: a 4 by 3 by 4 block starting at height 9, and two flat layers
		// of zero height at 10.1 and 11.2 that share UV (-4, 18). On this leg the flat layers sit
		// between m_171480_ and m_171555_(false), and the deformations are 0.37 and 0.451, against
		// the left leg's 0.371 and 0.45.
		partdefinition.m_171599_("RightLeg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 7).m_171488_(-2.0F, 9.0F, -2.0F, 4.0F, 3.0F, 4.0F,
								new CubeDeformation(0.37F))
						.m_171514_(-4, 18).m_171480_().m_171488_(-2.0F, 10.1F, -2.0F, 4.0F, 0.0F, 4.0F,
								new CubeDeformation(0.451F)).m_171555_(false)
						.m_171514_(-4, 18).m_171480_().m_171488_(-2.0F, 11.2F, -2.0F, 4.0F, 0.0F, 4.0F,
								new CubeDeformation(0.451F)).m_171555_(false),
				PartPose.m_171419_(-1.9F, 11.0F, 0.0F));

		// Matches RightLeg across x: the pose x is 1.9 instead of -1.9, and the base block reads
		// UV (0, 0) instead of (0, 7).
		partdefinition.m_171599_("LeftLeg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0).m_171488_(-2.0F, 9.0F, -2.0F, 4.0F, 3.0F, 4.0F,
								new CubeDeformation(0.371F))
						.m_171514_(-4, 18).m_171488_(-2.0F, 10.1F, -2.0F, 4.0F, 0.0F, 4.0F,
								new CubeDeformation(0.45F))
						.m_171514_(-4, 18).m_171488_(-2.0F, 11.2F, -2.0F, 4.0F, 0.0F, 4.0F,
								new CubeDeformation(0.45F)),
				PartPose.m_171419_(1.9F, 11.0F, 0.0F));
		// The two 32 values set the texture size that UV origins such as (0, 7) are read against.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * This method reads none of its arguments and changes no part pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Both legs get the same stack, consumer, light, overlay and colour, right leg first.
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
