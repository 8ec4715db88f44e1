/*
 * Builds a static armour-style torso and two arms: a body made of layered plates plus nine rotated
 * child pieces, and separate left and right arm parts. createBodyLayer lays out all three as
 * children of the mesh root on a 64 by 64 texture, and the constructor fetches them from the baked
 * root by the same three names. Rendering draws body, left arm and right arm in that order with
 * the caller's pose, light, overlay and colour. The animation hook is empty, so nothing moves.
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

public class Modelcuirass<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("deliverantia", "modelcuirass"), "main");
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;

	/**
	 * The three name strings must match those used in createBodyLayer, since each field is set
	 * once from the root and never reassigned.
	 */
	public Modelcuirass(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each box is given as an origin and then a size, so the plates stack down the torso from
		// y 0.1 to about 12. The zero-thickness box at y 12.01 lies 0.01 below the bottom face of
		// the 1-high box that ends at y 12.
		PartDefinition Body = partdefinition.m_171599_("Body",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 1.0F, -2.0F, 8.0F, 5.0F, 5.0F,
						new CubeDeformation(0.11F)).m_171514_(1, 0).m_171488_(-4.0F, 0.1F, -2.0F, 8.0F, 1.0F, 4.0F,
								new CubeDeformation(0.15F)).m_171514_(0, 8).m_171488_(-4.0F, 8.0F, -2.4F, 8.0F, 3.0F, 5.0F,
										new CubeDeformation(0.0F)).m_171514_(0, 8).m_171488_(-4.0F, 11.0F, -2.4F, 8.0F, 1.0F,
												5.0F, new CubeDeformation(0.0F)).m_171514_(41, 34).m_171488_(-4.0F, 12.01F,
														-2.4F, 8.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(16, 17).m_171488_(-4.0F, 5.0F, -3.0F, 8.0F, 6.0F, 1.0F, new CubeDeformation(0.2F))
						.m_171514_(28, 36).m_171488_(-2.0F, -0.3F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Children are positioned in the body's frame. Body_r1 is a 1 by 4 plane at the front (z
		// -3.3) tilted 0.1309 rad, about 7.5 degrees, the same z tilt used by Body_r2 to Body_r6.
		Body.m_171599_("Body_r1",
				CubeListBuilder.m_171558_().m_171514_(25, 56).m_171488_(-0.4905F, -0.1285F, 0.0F, 1.0F, 4.0F, 0.0F,
						new CubeDeformation(0.0012F)),
				PartPose.m_171423_(2.1F, 9.0F, -3.3F, -0.0698F, 0.0F, 0.1309F));

		Body.m_171599_("Body_r2",
				CubeListBuilder.m_171558_().m_171514_(2, 54).m_171488_(-5.0F, -1.0F, -3.0F, 9.0F, 1.0F, 6.0F,
						new CubeDeformation(0.0015F)),
				PartPose.m_171423_(0.4F, 9.7F, -0.3F, 0.0F, 0.0F, 0.1309F));

		// Body_r3 to Body_r6 repeat one 1 by 1 by 6 bar and texture offset, stepping the pivot 2
		// units in x (1.5, 3.5, 5.5, 7.5) while y rises from 9.9 to 10.6. That is roughly the 0.26
		// rise over 2 units that a 7.5 degree tilt produces, keeping the row along the tilted
		// Body_r2 band.
		Body.m_171599_("Body_r3",
				CubeListBuilder.m_171558_().m_171514_(12, 46).m_171488_(-5.0F, -1.0F, -3.0F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(1.5F, 9.9F, -0.3F, 0.0F, 0.0F, 0.1309F));

		Body.m_171599_("Body_r4",
				CubeListBuilder.m_171558_().m_171514_(12, 46).m_171488_(-5.0F, -1.0F, -3.0F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(3.5F, 10.1F, -0.3F, 0.0F, 0.0F, 0.1309F));

		Body.m_171599_("Body_r5",
				CubeListBuilder.m_171558_().m_171514_(12, 46).m_171488_(-5.0F, -1.0F, -3.0F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(5.5F, 10.3F, -0.3F, 0.0F, 0.0F, 0.1309F));

		Body.m_171599_("Body_r6",
				CubeListBuilder.m_171558_().m_171514_(12, 46).m_171488_(-5.0F, -1.0F, -3.0F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(7.5F, 10.6F, -0.3F, 0.0F, 0.0F, 0.1309F));

		// Body_r7 and Body_r8 tilt about x by roughly -0.21 rad, leaning the front and back
		// plates. Body_r9, at -0.7069 rad (about 40 degrees), angles a thin strip near the top
		// back.
		Body.m_171599_("Body_r7",
				CubeListBuilder.m_171558_().m_171514_(16, 24).m_171488_(-4.0F, 0.0F, 2.0F, 8.0F, 5.0F, 1.0F,
						new CubeDeformation(0.3F)),
				PartPose.m_171423_(0.0F, 0.0F, -4.0F, -0.2182F, 0.0F, 0.0F));

		Body.m_171599_("Body_r8",
				CubeListBuilder.m_171558_().m_171514_(0, 8).m_171488_(-4.0F, -0.1F, -5.0F, 8.0F, 3.0F, 5.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, 6.2F, 3.0F, -0.2094F, 0.0F, 0.0F));

		Body.m_171599_("Body_r9",
				CubeListBuilder.m_171558_().m_171514_(41, 2).m_171488_(-4.0F, -0.1F, -1.24F, 8.0F, 1.0F, 1.0F,
						new CubeDeformation(0.19F)),
				PartPose.m_171423_(0.0F, 1.2F, 2.95F, -0.7069F, 0.0F, 0.0F));

		// The arms are root-level parts rather than Body children, so each has its own pivot at x
		// +5 or -5, 2 units down. Their three boxes match in size and texture offset, but the left
		// arm's x origin is -1 and the right's is -3. Each 4-wide sleeve therefore extends
		// outward, the left spanning 4 to 8 and the right -8 to -4, with bands grown by 0.15 and
		// 0.25 over the 0.1 sleeve.
		partdefinition
				.m_171599_("LeftArm",
						CubeListBuilder.m_171558_().m_171514_(43, 15).m_171480_()
								.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.1F))
								.m_171555_(false).m_171514_(34, 54).m_171480_()
								.m_171488_(-1.0F, 1.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.15F)).m_171555_(false)
								.m_171514_(0, 47).m_171480_()
								.m_171488_(-1.0F, 2.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false),
						PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition
				.m_171599_("RightArm",
						CubeListBuilder.m_171558_().m_171514_(43, 15)
								.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.1F))
								.m_171514_(34, 54).m_171488_(-3.0F, 1.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.15F))
								.m_171514_(0, 47).m_171488_(-3.0F, 2.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.25F)),
						PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// Texture offsets such as (43, 15) and (41, 34) are read against this 64 by 64 texture
		// size.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so the limb and head arguments are ignored and the arms keep their build-time
	 * pivots.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Each part is drawn separately because the arms are not in Body's tree, and the Body_r
		// children are drawn along with Body.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
