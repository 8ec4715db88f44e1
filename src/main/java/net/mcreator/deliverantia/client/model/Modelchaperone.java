/*
 * Builds a static head piece from four stacked slabs and twelve thin, rotated child planes, then
 * draws it without animation. createBodyLayer describes the mesh on a 64 by 64 texture. The baked
 * part tree is passed to the constructor, which keeps the Head part by the same name used when
 * building it. Rendering draws Head, and with it every child plane, under the caller's pose stack,
 * light, overlay and colour.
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

public class Modelchaperone<T extends Entity> extends EntityModel<T> {
	/**
	 * Combines the deliverantia namespace, the model name and the layer name main into the single
	 * key for this mesh.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("deliverantia", "modelchaperone"), "main");
	public final ModelPart Head;

	/**
	 * The root must contain a child named exactly Head, as created in createBodyLayer, so renaming
	 * one side without the other breaks this lookup.
	 */
	public Modelchaperone(ModelPart root) {
		this.Head = root.m_171324_("Head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The four slabs share the head's pivot at the origin, and each box's deformation grows it
		// on every side. For example, the first slab spans x -4 to 4 but, grown by 0.8, covers
		// -4.8 to 4.8. The top slab, grown by only 0.75, ends up narrower, so slabs at different
		// heights differ in width.
		PartDefinition Head = partdefinition.m_171599_("Head",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -6.4F, -4.0F, 8.0F, 1.0F, 8.0F,
						new CubeDeformation(0.8F)).m_171514_(0, 20).m_171488_(-4.0F, -5.8F, -4.0F, 8.0F, 0.0F, 8.0F,
								new CubeDeformation(0.9F)).m_171514_(0, 9).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 1.0F, 8.0F,
										new CubeDeformation(0.75F)).m_171514_(0, 30).m_171488_(-4.0F, -8.4F, -4.0F, 5.0F,
												0.0F, 8.0F, new CubeDeformation(0.51F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each child is a flat plane (one box dimension is zero) hung from Head with its own pivot
		// and rotation in radians. cube_r1 and cube_r3 reuse the same box and texture offset and
		// differ only in pivot height (-7.5 versus -7.4) and z rotation (0.3424 versus 0.5035),
		// giving two overlapping copies at different tilts.
		Head.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(27, 31).m_171488_(-3.5055F, -0.1F, -1.025F, 0.0F, 8.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -7.5F, 0.7F, -0.0717F, 0.9758F, 0.3424F));

		Head.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(1, 39).m_171488_(-1.0463F, -0.1F, -4.0084F, 3.0F, 8.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.2F, -7.5F, 0.2F, -0.0447F, 0.453F, 0.3822F));

		Head.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(27, 31).m_171488_(-3.5055F, -0.1F, -1.025F, 0.0F, 8.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -7.4F, 0.7F, -0.0667F, 0.982F, 0.5035F));

		Head.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(8, 33).m_171488_(-2.6F, -0.1F, -3.2F, 0.0F, 8.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.2F, -7.5F, 0.2F, -0.037F, 0.0231F, 0.5581F));

		Head.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(1, 39).m_171488_(-1.0463F, -0.1F, -4.0084F, 3.0F, 8.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.2F, -7.5F, 0.2F, -0.0413F, 0.4591F, 0.5406F));

		// cube_r6 to cube_r9 pivot near x -4.5 instead of -2.2, forming a second cluster of planes
		// offset along x from cube_r1 to cube_r5.
		Head
				.m_171599_(
						"cube_r6", CubeListBuilder.m_171558_().m_171514_(1, 47).m_171480_()
								.m_171488_(-1.0463F, -0.1F, -4.0084F, 3.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
								.m_171555_(false),
						PartPose.m_171423_(-4.7F, -6.6F, 0.2F, -0.0479F, 0.4412F, 0.1018F));

		Head.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(8, 41).m_171488_(-2.6F, -0.1F, -3.2F, 0.0F, 8.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.7F, -6.6F, 0.2F, -0.0433F, 0.0053F, 0.1221F));

		Head.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(22, 45).m_171488_(-3.48F, -0.1F, -0.985F, 0.0F, 8.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.5F, -6.6F, 0.7F, -0.076F, 0.9639F, 0.0598F));

		Head.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(22, 46).m_171488_(-3.5055F, -0.1F, -1.025F, 0.0F, 8.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.1F, -7.0F, 0.1F, 0.3632F, 1.0485F, 0.1669F));

		Head
				.m_171599_(
						"cube_r10", CubeListBuilder.m_171558_().m_171514_(7, 32).m_171480_()
								.m_171488_(-2.6F, -0.1F, -3.2F, 0.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
								.m_171555_(false),
						PartPose.m_171423_(-2.4F, -7.4F, 0.2F, -0.043F, 0.0076F, 0.1744F));

		Head
				.m_171599_(
						"cube_r11", CubeListBuilder.m_171558_().m_171514_(1, 39).m_171480_()
								.m_171488_(0.1013F, -0.4263F, -0.6044F, 3.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
								.m_171555_(false),
						PartPose.m_171423_(-4.9F, -7.5F, -2.4F, -0.0486F, 0.4871F, 0.1519F));

		Head.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(8, 33).m_171488_(-2.6F, -0.1F, -3.2F, 0.0F, 8.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.2F, -7.5F, 0.2F, -0.0402F, 0.017F, 0.4011F));

		// Texture offsets above, such as (27, 31) or (22, 46), are read against this 64 by 64
		// texture size.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so netHeadYaw and headPitch are ignored and the parts keep the pose fixed at
	 * build time.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only Head is drawn directly, and the twelve cube children in its tree are drawn with it,
		// each under Head's transform.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
