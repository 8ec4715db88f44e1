/*
 * Defines and draws a three-part upper-body mesh. createBodyLayer builds "Body", with ten rotated
 * children, plus "RightArm" and "LeftArm" on a 64 by 64 layer. The constructor fetches those three
 * parts by name, and m_7695_ draws them in that order. The children "Body_r1" to "Body_r10" hang
 * under Body and have no fields of their own, so they are reached only through the Body part.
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

public class Modelreinforced_chesplate<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("deliverantia", "modelreinforced_chesplate"), "main");
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;

	public Modelreinforced_chesplate(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

				// Body's own pose is zero in every value, so each child pose below is measured
				// from the body origin. The cubes at UV (0, 38) and (27, 38) repeat one box with
				// deformations 0.45 and 0.39, which gives two nested shells of one shape. UV (0,
				// 8) is used by two cubes here and again by Body_r9.
				PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-4.0F, 1.0F, -2.0F, 8.0F, 5.0F, 5.0F,
						new CubeDeformation(0.11F))
				.m_171514_(1, 0).m_171488_(-4.0F, 0.1F, -2.0F, 8.0F, 1.0F, 4.0F,
						new CubeDeformation(0.15F))
				.m_171514_(0, 8).m_171488_(-4.0F, 8.0F, -2.4F, 8.0F, 3.0F, 5.0F,
						new CubeDeformation(0.0F))
				.m_171514_(0, 8).m_171488_(-4.0F, 11.0F, -2.4F, 8.0F, 1.0F, 5.0F,
						new CubeDeformation(0.0F))
				.m_171514_(41, 34).m_171488_(-4.0F, 12.01F, -2.4F, 8.0F, 0.0F, 5.0F,
						new CubeDeformation(0.0F))
				.m_171514_(0, 38).m_171488_(-4.0F, 11.0F, -3.0F, 8.0F, 2.0F, 5.0F,
						new CubeDeformation(0.45F))
				.m_171514_(27, 38).m_171488_(-4.0F, 11.0F, -3.0F, 8.0F, 2.0F, 5.0F,
						new CubeDeformation(0.39F))
				.m_171514_(16, 17).m_171488_(-4.0F, 5.0F, -3.0F, 8.0F, 6.0F, 1.0F,
						new CubeDeformation(0.2F))
				.m_171514_(40, 48).m_171488_(-4.5F, 0.1F, 2.2F, 9.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F))
				.m_171514_(28, 36).m_171488_(-2.0F, -0.3F, -2.0F, 4.0F, 1.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

				// The last pose value 0.1309 is 7.5 degrees in radians, and r1 to r6 all share it.
				// Only r1 also tips about x, by -0.0698, which is about -4 degrees.
				Body.m_171599_("Body_r1", CubeListBuilder.m_171558_()
				.m_171514_(25, 56).m_171488_(-0.4905F, -0.1285F, 0.0F, 1.0F, 4.0F, 0.0F,
						new CubeDeformation(0.0012F)),
				PartPose.m_171423_(2.1F, 9.0F, -3.3F, -0.0698F, 0.0F, 0.1309F));

				Body.m_171599_("Body_r2", CubeListBuilder.m_171558_()
				.m_171514_(2, 54).m_171488_(-5.0F, -1.0F, -3.0F, 9.0F, 1.0F, 6.0F,
						new CubeDeformation(0.0015F)),
				PartPose.m_171423_(0.4F, 9.7F, -0.3F, 0.0F, 0.0F, 0.1309F));

				// r3 to r6 repeat one 1 by 1 by 6 box at UV (12, 46) with deformation 0.1, and
				// only the pose changes. Pose x steps by 2 (1.5, 3.5, 5.5, 7.5) while y climbs
				// 9.9, 10.1, 10.3, 10.6, so the copies share r2's 7.5 degree tilt.
				Body.m_171599_("Body_r3", CubeListBuilder.m_171558_()
				.m_171514_(12, 46).m_171488_(-5.0F, -1.0F, -3.0F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(1.5F, 9.9F, -0.3F, 0.0F, 0.0F, 0.1309F));

				Body.m_171599_("Body_r4", CubeListBuilder.m_171558_()
				.m_171514_(12, 46).m_171488_(-5.0F, -1.0F, -3.0F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(3.5F, 10.1F, -0.3F, 0.0F, 0.0F, 0.1309F));

				Body.m_171599_("Body_r5", CubeListBuilder.m_171558_()
				.m_171514_(12, 46).m_171488_(-5.0F, -1.0F, -3.0F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(5.5F, 10.3F, -0.3F, 0.0F, 0.0F, 0.1309F));

				Body.m_171599_("Body_r6", CubeListBuilder.m_171558_()
				.m_171514_(12, 46).m_171488_(-5.0F, -1.0F, -3.0F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(7.5F, 10.6F, -0.3F, 0.0F, 0.0F, 0.1309F));

				// -0.2182 is -12.5 degrees and is shared by r7 and r8. r9 uses -0.2094 (-12
				// degrees) and r10 uses -0.7069 (-40.5 degrees).
				Body.m_171599_("Body_r7", CubeListBuilder.m_171558_()
				.m_171514_(40, 52).m_171488_(-4.5F, 0.0F, 0.0F, 9.0F, 5.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -0.2F, -2.3F, -0.2182F, 0.0F, 0.0F));

				Body.m_171599_("Body_r8", CubeListBuilder.m_171558_()
				.m_171514_(16, 24).m_171488_(-4.0F, 0.0F, 2.0F, 8.0F, 5.0F, 1.0F,
						new CubeDeformation(0.3F)),
				PartPose.m_171423_(0.0F, 0.0F, -4.0F, -0.2182F, 0.0F, 0.0F));

				Body.m_171599_("Body_r9", CubeListBuilder.m_171558_()
				.m_171514_(0, 8).m_171488_(-4.0F, -0.1F, -5.0F, 8.0F, 3.0F, 5.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, 6.2F, 3.0F, -0.2094F, 0.0F, 0.0F));

				Body.m_171599_("Body_r10", CubeListBuilder.m_171558_()
				.m_171514_(41, 2).m_171488_(-4.0F, -0.1F, -1.24F, 8.0F, 1.0F, 1.0F,
						new CubeDeformation(0.19F)),
				PartPose.m_171423_(0.0F, 1.2F, 2.95F, -0.7069F, 0.0F, 0.0F));

		// The arms pair cube for cube on the same UV origins, with pivots at x -5 and 5. The
		// m_171480_ and m_171555_(false) wrapping falls on opposite sides: (30, 30), (26, 0) and
		// (45, 18) are wrapped on this arm, (0, 17) and (1, 48) on the left arm, and (53, 40) on
		// neither. Deformations also differ: (0, 17) is 0.1 here against 0.055 on the left arm,
		// and (45, 18) is 0.15 against 0.1.
		partdefinition.m_171599_("RightArm",
				CubeListBuilder.m_171558_()
						.m_171514_(30, 30).m_171480_().m_171488_(-3.0F, -0.4F, -2.0F, 3.0F, 2.0F, 4.0F,
								new CubeDeformation(0.6F)).m_171555_(false)
						.m_171514_(26, 0).m_171480_().m_171488_(-3.0F, -3.0F, -2.0F, 3.0F, 5.0F, 4.0F,
								new CubeDeformation(0.45F)).m_171555_(false)
						.m_171514_(0, 17).m_171488_(-3.0F, -3.0F, -2.0F, 4.0F, 11.0F, 4.0F,
								new CubeDeformation(0.1F))
						.m_171514_(45, 18).m_171480_().m_171488_(-3.0F, -3.0F, -2.0F, 4.0F, 11.0F, 4.0F,
								new CubeDeformation(0.15F)).m_171555_(false)
						.m_171514_(1, 48).m_171488_(-2.3F, -3.0F, -2.71F, 4.0F, 4.0F, 0.0F,
								new CubeDeformation(0.0F))
						.m_171514_(53, 40).m_171488_(-3.4F, 3.0F, -2.0F, 1.0F, 4.0F, 4.0F,
								new CubeDeformation(0.35F)),
				PartPose.m_171419_(-5.0F, 3.0F, 0.0F));

		partdefinition.m_171599_("LeftArm",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 17).m_171480_().m_171488_(-1.0F, -3.0F, -2.0F, 4.0F, 11.0F, 4.0F,
								new CubeDeformation(0.055F)).m_171555_(false)
						.m_171514_(30, 30).m_171488_(0.0F, -0.3F, -2.0F, 3.0F, 2.0F, 4.0F,
								new CubeDeformation(0.6F))
						.m_171514_(26, 0).m_171488_(0.0F, -3.0F, -2.0F, 3.0F, 5.0F, 4.0F,
								new CubeDeformation(0.45F))
						.m_171514_(45, 18).m_171488_(-1.0F, -3.0F, -2.0F, 4.0F, 11.0F, 4.0F,
								new CubeDeformation(0.1F))
						.m_171514_(1, 48).m_171480_().m_171488_(-1.7F, -3.0F, -2.7F, 4.0F, 4.0F, 0.0F,
								new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(53, 40).m_171488_(2.4F, 3.0F, -2.0F, 1.0F, 4.0F, 4.0F,
								new CubeDeformation(0.35F)),
				PartPose.m_171419_(5.0F, 3.0F, 0.0F));
		// Every UV origin above has to fit this 64 by 64 size. The largest are (53, 40) and (25,
		// 56).
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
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
		// Body goes first, so its ten children are drawn before either arm.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
