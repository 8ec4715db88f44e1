/*
 * Builds and draws a fixed three-part tent model. createBodyLayer registers parts named walls,
 * frame and roof on a 512 by 512 texture. The constructor fetches those same three names from the
 * root part it is given, and m_7695_ draws them one after another. m_6973_ is empty, so nothing in
 * this class changes the model's pose once it is built.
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

public class Modelfield_tent<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key deliverantia:modelfield_tent with the variant "main"; the mesh that goes with it
	 * comes from createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deliverantia", "modelfield_tent"), "main");
	/**
	 * The three parts are final and set only in the constructor, so the same instances are drawn
	 * on every m_7695_ call.
	 */
	public final ModelPart walls;
	public final ModelPart frame;
	public final ModelPart roof;

	/**
	 * Each string here must match a name passed to m_171599_ in createBodyLayer; a lookup for a
	 * name that was never registered finds no part for that field.
	 */
	public Modelfield_tent(ModelPart root) {
		this.walls = root.m_171324_("walls");
		this.frame = root.m_171324_("frame");
		this.roof = root.m_171324_("roof");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Five boxes. The first four each have one size of 0 (48x48x0, 0x48x47, 0x48x48, 48x48x0),
		// so they are flat sheets set just outside ±24 on x or z, e.g. z 24.3 and -24.4. The
		// fifth, 48x10x48, is the only box in this file with a non-zero CubeDeformation (1.5).
		partdefinition.m_171599_("walls", CubeListBuilder.m_171558_().m_171514_(192, 0).m_171488_(-24.0F, -48.0F, 24.3F, 48.0F, 48.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 192).m_171488_(24.5F, -48.0F, -24.0F, 0.0F, 48.0F, 47.0F, new CubeDeformation(0.0F))
		.m_171514_(172, 96).m_171488_(-25.2F, -48.0F, -24.0F, 0.0F, 48.0F, 48.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 192).m_171488_(-24.0F, -48.0F, -24.4F, 48.0F, 48.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-24.0F, -48.0F, -24.0F, 48.0F, 10.0F, 48.0F, new CubeDeformation(1.5F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Thirteen boxes, twelve of them 3 wide and 3 deep. Four are 48 tall and sit near the ±24
		// corners, eight are 5 tall and sit farther out, and one 3.4x64x3.4 box is centred on x
		// and z at 64 tall, above the 48 of the walls. Most reuse texture offset (202, 192).
		PartDefinition frame = partdefinition.m_171599_("frame", CubeListBuilder.m_171558_().m_171514_(202, 192).m_171488_(22.3F, -48.0F, -24.5F, 3.0F, 48.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(202, 192).m_171488_(22.3F, -5.0F, -37.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(202, 192).m_171488_(-25.7F, -5.0F, -37.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(202, 192).m_171488_(22.3F, -5.0F, 34.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(202, 192).m_171488_(35.3F, -5.0F, -24.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(202, 192).m_171488_(35.3F, -5.0F, 21.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(202, 192).m_171488_(-38.3F, -5.0F, -24.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(202, 192).m_171488_(-38.3F, -5.0F, 21.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(202, 192).m_171488_(-25.7F, -5.0F, 34.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(214, 192).m_171488_(-25.3F, -48.0F, -24.5F, 3.0F, 48.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(226, 192).m_171488_(22.3F, -48.0F, 21.5F, 3.0F, 48.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(238, 192).m_171488_(-25.3F, -48.0F, 21.5F, 3.0F, 48.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(190, 192).m_171488_(-1.7F, -64.0F, -1.7F, 3.4F, 64.0F, 3.4F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// frame_r1 through frame_r4 hang under frame rather than the root. Each holds two 1x37x1
		// boxes placed 48 apart (x -0.5 and 47.5) or 46 apart (z -0.5 and -46.5), and each gets a
		// single rotation of ±0.3491.
		frame.m_171599_("frame_r1", CubeListBuilder.m_171558_().m_171514_(205, 194).m_171488_(-0.5F, -36.0F, -0.5F, 1.0F, 37.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(205, 194).m_171488_(47.5F, -36.0F, -0.5F, 1.0F, 37.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-24.2F, -5.0F, 36.0F, 0.3491F, 0.0F, 0.0F));

		frame.m_171599_("frame_r2", CubeListBuilder.m_171558_().m_171514_(205, 194).m_171488_(-0.5F, -36.0F, -0.5F, 1.0F, 37.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(205, 194).m_171488_(-0.5F, -36.0F, -46.5F, 1.0F, 37.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-36.8F, -5.0F, 23.0F, 0.0F, 0.0F, 0.3491F));

		frame.m_171599_("frame_r3", CubeListBuilder.m_171558_().m_171514_(205, 194).m_171488_(-0.5F, -36.0F, -0.5F, 1.0F, 37.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(205, 194).m_171488_(-0.5F, -36.0F, -46.5F, 1.0F, 37.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(36.8F, -5.0F, 23.0F, 0.0F, 0.0F, -0.3491F));

		// frame_r4 repeats frame_r1 with z 36 changed to -36 and the rotation sign flipped, so the
		// two face each other across the tent.
		frame.m_171599_("frame_r4", CubeListBuilder.m_171558_().m_171514_(205, 194).m_171488_(-0.5F, -36.0F, -0.5F, 1.0F, 37.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(205, 194).m_171488_(47.5F, -36.0F, -0.5F, 1.0F, 37.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-24.2F, -5.0F, -36.0F, -0.3491F, 0.0F, 0.0F));

		// roof gets an empty cube list; it only serves as the parent of the four rotated panels
		// below.
		PartDefinition roof = partdefinition.m_171599_("roof", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// All four roof panels are 52x38 with one size of 0. roof_r1 and roof_r2 sit at z 25.5 and
		// -25.5, but their rotations (1.0996 and -1.0908) and x offsets differ, so editing one
		// does not mirror onto the other.
		roof.m_171599_("roof_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-26.0F, -38.0F, 0.0F, 52.0F, 38.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -49.5F, 25.5F, 1.0996F, 0.0F, 0.0F));

		roof.m_171599_("roof_r2", CubeListBuilder.m_171558_().m_171514_(50, 60).m_171488_(-25.9F, -38.0F, 0.0F, 52.0F, 38.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, -49.5F, -25.5F, -1.0908F, 0.0F, 0.0F));

		roof.m_171599_("roof_r3", CubeListBuilder.m_171558_().m_171514_(50, 56).m_171488_(1.0F, -38.0F, -25.0F, 0.0F, 38.0F, 52.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-25.9F, -50.2F, -1.0F, 0.0F, 0.0F, 1.0734F));

		roof.m_171599_("roof_r4", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(1.0F, -38.0F, -26.0F, 0.0F, 38.0F, 52.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(24.9F, -48.6F, 2.0F, 0.0F, 0.0F, -1.0908F));

		// The texture size here must cover every offset used above, such as (238, 192) with a
		// 3-wide box.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Left empty, so the entity arguments have no effect on the model.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All three parts get the same light, overlay and colour values, drawn in the order walls,
		// frame, roof.
		walls.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		frame.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		roof.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
