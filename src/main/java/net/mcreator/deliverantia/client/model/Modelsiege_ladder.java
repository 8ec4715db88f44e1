/*
 * Builds and draws a ladder mesh with one named part. createBodyLayer makes "Structure", which has
 * no cubes, and hangs one child under it that holds two long rails and twelve rungs on a 256 by
 * 256 layer. The constructor keeps only "Structure", and m_7695_ draws the child through it. The
 * two nested rotations add together, so changing either one tilts the whole ladder.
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

public class Modelsiege_ladder<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("deliverantia", "modelsiege_ladder"), "main");
	public final ModelPart Structure;

	public Modelsiege_ladder(ModelPart root) {
		this.Structure = root.m_171324_("Structure");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Structure sits at y 22, z -11 and tilts -0.3927 radians, which is -22.5 degrees, about
		// x.
		PartDefinition Structure = partdefinition.m_171599_("Structure", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 22.0F, -11.0F, -0.3927F, 0.0F, 0.0F));

		// Adds -1.3526 (about -77.5 degrees) on top, for about -100 degrees in all. The rails are
		// 101 long at x -17 and 100 long at x -2.5. Between them, twelve 14-wide rungs run from z
		// -96 to -8 in steps of 8. Each rung's UV v falls by 3 from 137 to 104 in listing order,
		// so the out-of-order -24 and -32 rungs take 113 and 110.
		Structure.m_171599_("Structure_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0).m_171488_(-17.0F, -3.0F, -101.0F, 2.0F, 3.0F, 101.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 137).m_171488_(-16.5F, -2.0F, -96.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 134).m_171488_(-16.5F, -2.0F, -88.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 131).m_171488_(-16.5F, -2.0F, -80.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 128).m_171488_(-16.5F, -2.0F, -72.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 125).m_171488_(-16.5F, -2.0F, -64.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 122).m_171488_(-16.5F, -2.0F, -56.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 119).m_171488_(-16.5F, -2.0F, -48.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 116).m_171488_(-16.5F, -2.0F, -40.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 113).m_171488_(-16.5F, -2.0F, -24.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 110).m_171488_(-16.5F, -2.0F, -32.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 107).m_171488_(-16.5F, -2.0F, -16.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(204, 104).m_171488_(-16.5F, -2.0F, -8.0F, 14.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(0, 104).m_171488_(-2.5F, -3.0F, -100.0F, 2.0F, 3.0F, 100.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(8.5F, 3.0F, 1.0F, -1.3526F, 0.0F, 0.0F));
		// Worked against 256: the 2 by 3 by 101 rail spans 2 × (101 + 2) = 206 by 101 + 3 = 104
		// texels, so the second rail starts at v 104. That rail spans 2 × (100 + 2) = 204 wide, so
		// rungs start at u 204. Each rung spans 3 rows, which matches their v step of 3.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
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
		// Drawing Structure also draws Structure_r1, which has no field of its own.
		Structure.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
