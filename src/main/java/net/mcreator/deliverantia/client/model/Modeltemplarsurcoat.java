/*
 * Builds and draws a model of a torso and two arms, each made of stacked, slightly inflated boxes
 * and small angled child boxes. createBodyLayer describes the geometry as a mesh on a 64×64
 * texture. A root part baked from that mesh is handed to the constructor, which keeps the three
 * top-level parts. Rendering draws those parts in turn and adds no animation, so the build-time
 * poses are what appears.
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

public class Modeltemplarsurcoat<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer; the renderers in this codebase pass a model's LAYER_LOCATION
	 * to their context to get the baked root part, as the tent and ladder renderers do.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deliverantia", "modeltemplarsurcoat"), "main");
	/**
	 * Top-level parts kept from the baked root; each one carries its child parts, which are drawn
	 * along with it.
	 */
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;

	/**
	 * The strings must match the part names given in createBodyLayer exactly, so renaming a part
	 * means changing both places.
	 */
	public Modeltemplarsurcoat(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
	}

	/**
	 * Each box is given as origin then size and is grown on every side by its CubeDeformation. For
	 * example, the first Body box starts at (-4, 0, -2) with size 8×12×4 and 0.35 inflation. It
	 * therefore spans x -4.35 to 4.35, y -0.35 to 12.35 and z -2.35 to 2.35.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Two of these boxes share the same origin and size, (-4, -0.5, -2) and 8×2×4, and differ
		// only in inflation, 0.47 against 0.52. The second therefore encloses the first by 0.05 on
		// every side.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.35F))
				.m_171514_(0, 16).m_171488_(-3.0F, 1.5F, -2.0F, 6.0F, 9.0F, 4.0F, new CubeDeformation(0.42F)).m_171514_(26, 43)
				.m_171488_(-4.0F, -0.5F, -2.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.47F)).m_171514_(26, 36)
				.m_171488_(-4.0F, -0.5F, -2.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.52F)).m_171514_(0, 35)
				.m_171488_(-4.0F, 11.0F, -2.0F, 8.0F, 1.0F, 4.0F, new CubeDeformation(0.45F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Body_r1 and Body_r2 are pivoted in front of the body, at z -3.3 and -3.5, and turned
		// 0.48 radians, about 27.5 degrees, around z. Their box coordinates are relative to that
		// pivot, not to Body's origin.
		Body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-4.0F, 0.5F, 1.0F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 3.1F, -3.3F, 0.0F, 0.0F, 0.48F));
		Body.m_171599_("Body_r2", CubeListBuilder.m_171558_().m_171514_(-3, 47).m_171488_(-4.0F, 0.5F, 1.0F, 10.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.4F, 2.9F, -3.5F, 0.0F, 0.0F, 0.48F));
		// The arm pivot sits at x -5 and y 0.5, and its boxes are relative to it, so the main box
		// spans x -8 to -4 and ends where the body box begins. The first two boxes are identical
		// apart from inflation, 0.31 against 0.351.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(20, 20).m_171488_(-3.0F, -0.5F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.31F))
				.m_171514_(24, 0).m_171488_(-3.0F, -0.5F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.351F)).m_171514_(0, 54)
				.m_171488_(-2.0F, 9.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 54).m_171488_(-2.0F, 7.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 50).m_171488_(-3.7F, 4.5F, -2.5F, 1.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.0F, 0.5F, 0.0F));
		// RightArm_r1 mirrors LeftArm_r3. Both use the same 3×4×3 box reflected across x, with
		// pivots at x -3 and +3 and z turns of -0.0873 and 0.0873 radians, about 5 degrees each
		// way.
		RightArm.m_171599_(
				"RightArm_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171480_()
						.m_171488_(0.0F, -1.0F, -1.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.9F)).m_171555_(false),
				PartPose.m_171423_(-3.0F, 7.5F, 0.0F, 0.0F, 0.0F, -0.0873F));
		// The r2 to r5 children pair large pivots, around y 22 to 23.6, with boxes far negative in
		// y, which largely cancel. For r2, 22.2 plus -23 puts the box top near y -0.8 in arm space
		// before the 0.1745 radian (about 10 degree) turn about the pivot.
		RightArm.m_171599_(
				"RightArm_r2", CubeListBuilder.m_171558_().m_171514_(37, 26).m_171488_(-11.7F, -23.0F, -2.0F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.3F)),
				PartPose.m_171423_(5.5F, 22.2F, 0.0F, 0.0F, 0.0F, 0.1745F));
		RightArm.m_171599_(
				"RightArm_r3", CubeListBuilder.m_171558_().m_171514_(13, 41).m_171488_(-9.8F, -22.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.39F)),
				PartPose.m_171423_(6.0F, 23.6F, -0.2F, 0.0F, 0.0F, 0.1745F));
		RightArm.m_171599_(
				"RightArm_r4", CubeListBuilder.m_171558_().m_171514_(37, 26).m_171488_(-12.7F, -22.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.4F)),
				PartPose.m_171423_(5.7F, 22.1F, 0.0F, 0.0F, 0.0F, 0.1745F));
		RightArm.m_171599_("RightArm_r5", CubeListBuilder.m_171558_().m_171514_(46, 9)
						.m_171488_(-12.7F, -21.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.5F)).m_171514_(47, 9)
						.m_171488_(-11.7F, -20.0F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.6F)),
				PartPose.m_171423_(5.4F, 22.2F, 0.0F, 0.0F, 0.0F, 0.1745F));
		// LeftArm repeats RightArm's boxes reflected across x, such as the side strip at x 2.7
		// against -3.7, though it lists them in a different order.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(20, 20).m_171488_(-1.0F, -0.5F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.31F))
						.m_171514_(0, 54).m_171488_(-2.0F, 9.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 54)
						.m_171488_(-2.0F, 7.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(24, 50)
						.m_171488_(2.7F, 4.5F, -2.5F, 1.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(24, 0)
						.m_171488_(-1.0F, -0.5F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.351F)),
				PartPose.m_171419_(5.0F, 0.5F, 0.0F));
		// Unlike the right arm's children, these use small pivots near the top of the arm, boxes
		// close to zero, and the opposite z turn of -0.1745 radians.
		LeftArm.m_171599_(
				"LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(37, 26).m_171488_(-2.0F, -2.5F, -2.0F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.3F)),
				PartPose.m_171423_(1.6F, 0.2F, 0.0F, 0.0F, 0.0F, -0.1745F));
		LeftArm.m_171599_(
				"LeftArm_r2", CubeListBuilder.m_171558_().m_171514_(13, 41).m_171480_().m_171488_(-2.0F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.39F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 0.6F, -0.2F, 0.0F, 0.0F, -0.1745F));
		LeftArm.m_171599_(
				"LeftArm_r3", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-3.0F, -1.0F, -1.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.9F)),
				PartPose.m_171423_(3.0F, 7.5F, 0.0F, 0.0F, 0.0F, 0.0873F));
		LeftArm.m_171599_(
				"LeftArm_r4", CubeListBuilder.m_171558_().m_171514_(37, 26).m_171488_(-2.0F, -1.5F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.4F)),
				PartPose.m_171423_(1.4F, 0.1F, 0.0F, 0.0F, 0.0F, -0.1745F));
		LeftArm.m_171599_("LeftArm_r5", CubeListBuilder.m_171558_().m_171514_(46, 9)
						.m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.5F)).m_171514_(47, 9)
						.m_171488_(-2.0F, 0.5F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.6F)),
				PartPose.m_171423_(1.7F, 0.2F, 0.0F, 0.0F, 0.0F, -0.1745F));
		// The 64, 64 is the texture width and height that the boxes' texture offsets are laid out
		// against.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Moves no parts, so each part keeps the pose from createBodyLayer unless other code changes
	 * the public part fields.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * All three parts get the same pose stack, light, overlay and colour. Children such as Body_r1
	 * are drawn with their parent and need no calls of their own.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
