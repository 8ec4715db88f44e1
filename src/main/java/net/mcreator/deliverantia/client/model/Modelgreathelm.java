/*
 * Builds and draws a helmet model that consists of one part. createBodyLayer puts every box into a
 * part named Head on a 64 by 64 texture. The constructor looks up that part by the same name, and
 * m_7695_ draws Head alone. m_6973_ does nothing, so this class never changes Head's pose after
 * the layer is built.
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

public class Modelgreathelm<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key deliverantia:modelgreathelm with the variant "main", paired with the mesh from
	 * createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deliverantia", "modelgreathelm"), "main");
	/**
	 * The capitalised field name follows the part string "Head", and that string must match the
	 * one registered in createBodyLayer.
	 */
	public final ModelPart Head;

	/**
	 * Fetches the single part. Any box added to the mesh must sit inside the Head part to be
	 * drawn, since m_7695_ draws nothing else.
	 */
	public Modelgreathelm(ModelPart root) {
		this.Head = root.m_171324_("Head");
	}

	/**
	 * Only one part is created, at pose 0, 0, 0, so every box below is placed directly in Head's
	 * own coordinates.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The first box is 8x8x8 from -4 to 4 with deformation 0.55, and the smaller boxes sit
		// around it. Most later boxes come in left/right pairs that mirror across x = 0. For
		// example, the 4x2x1 box at texture (36, 40) starts at x -8.0 (spanning -8 to -4) and its
		// partner starts at 4.0 (spanning 4 to 8). On the left-hand boxes, m_171480_ comes before
		// the box and m_171555_(false) right after it, so that setting stays off for the following
		// box. Deformations on paired boxes match, e.g. 0.0115 on both.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.55F))
		.m_171514_(0, 16).m_171488_(-4.3F, -5.3F, -3.7F, 1.0F, 5.0F, 7.0F, new CubeDeformation(0.34F))
		.m_171514_(16, 16).m_171488_(3.2F, -5.3F, -3.7F, 1.0F, 5.0F, 7.0F, new CubeDeformation(0.45F))
		.m_171514_(32, 0).m_171488_(-4.0F, -7.0F, 3.7F, 8.0F, 6.0F, 1.0F, new CubeDeformation(0.25F))
		.m_171514_(36, 23).m_171488_(-0.5F, -9.0F, -5.1F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(33, 7).m_171488_(-3.0F, -9.4F, -4.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(33, 9).m_171488_(-3.0F, -9.4F, 3.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 7).m_171488_(3.0F, -9.4F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 13).m_171488_(-4.0F, -9.4F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 33).m_171488_(-4.5F, -4.7F, -5.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 38).m_171488_(-1.0F, -4.4F, -5.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.05F))
		.m_171514_(36, 35).m_171488_(0.5F, -4.7F, -5.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 28).m_171488_(3.6F, -5.9F, -4.6F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 37).m_171488_(0.5F, -6.2F, -5.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 28).m_171480_().m_171488_(-4.6F, -5.9F, -4.6F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 38).m_171488_(-4.5F, -6.2F, -5.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 40).m_171480_().m_171488_(-8.0F, -8.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0115F)).m_171555_(false)
		.m_171514_(10, 43).m_171488_(-7.5F, -6.6F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0124F))
		.m_171514_(10, 43).m_171488_(-8.0F, -6.2F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0117F))
		.m_171514_(10, 43).m_171488_(-8.5F, -6.6F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 43).m_171480_().m_171488_(-8.4F, -7.8F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(24, 43).m_171480_().m_171488_(-8.8F, -8.3F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0018F)).m_171555_(false)
		.m_171514_(41, 43).m_171480_().m_171488_(-9.2F, -8.7F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(9, 54).m_171480_().m_171488_(-7.9F, -13.1F, -0.3886F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(10, 43).m_171488_(-8.2F, -9.9F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0118F))
		.m_171514_(17, 48).m_171488_(-8.6F, -10.4F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(23, 48).m_171488_(-9.0F, -10.8F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0121F))
		.m_171514_(10, 43).m_171488_(-9.4F, -11.2F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 51).m_171480_().m_171488_(-9.9F, -13.3F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.012F)).m_171555_(false)
		.m_171514_(17, 52).m_171480_().m_171488_(-10.3F, -13.7F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(10, 43).m_171488_(-9.5F, -12.9F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 46).m_171480_().m_171488_(-9.1F, -12.4F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0119F)).m_171555_(false)
		.m_171514_(18, 40).m_171480_().m_171488_(-7.3F, -11.3F, -0.3886F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.021F)).m_171555_(false)
		.m_171514_(23, 41).m_171480_().m_171488_(-6.8F, -11.7F, -0.3888F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(26, 55).m_171480_().m_171488_(-6.4F, -15.3F, -0.3889F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0112F)).m_171555_(false)
		.m_171514_(17, 56).m_171480_().m_171488_(-7.6F, -13.9F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(1, 58).m_171480_().m_171488_(-7.9F, -14.4F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.012F)).m_171555_(false)
		.m_171514_(17, 59).m_171480_().m_171488_(-8.3F, -14.8F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(1, 54).m_171480_().m_171488_(-8.7F, -15.2F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.02F)).m_171555_(false)
		.m_171514_(34, 54).m_171480_().m_171488_(-5.4F, -17.3F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.01F)).m_171555_(false)
		.m_171514_(42, 50).m_171480_().m_171488_(-5.8F, -16.2F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.012F)).m_171555_(false)
		.m_171514_(38, 51).m_171480_().m_171488_(-6.2F, -15.8F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0112F)).m_171555_(false)
		.m_171514_(36, 40).m_171488_(4.0F, -8.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0115F))
		.m_171514_(10, 43).m_171488_(5.5F, -6.6F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0124F))
		.m_171514_(10, 43).m_171488_(6.0F, -6.2F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0117F))
		.m_171514_(10, 43).m_171488_(6.5F, -6.6F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 46).m_171488_(6.5F, -7.8F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(23, 43).m_171488_(6.9F, -8.3F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0118F))
		.m_171514_(41, 43).m_171488_(7.3F, -8.7F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 54).m_171488_(6.1F, -13.1F, -0.3886F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 47).m_171488_(6.5F, -9.9F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0118F))
		.m_171514_(17, 48).m_171488_(6.9F, -10.4F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(23, 48).m_171488_(7.3F, -10.8F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0121F))
		.m_171514_(24, 52).m_171488_(7.6F, -11.2F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 52).m_171488_(8.3F, -13.7F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 51).m_171488_(8.0F, -13.3F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.012F))
		.m_171514_(30, 50).m_171488_(7.6F, -12.9F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 46).m_171488_(7.2F, -12.4F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0119F))
		.m_171514_(18, 40).m_171488_(5.5F, -11.3F, -0.3886F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.021F))
		.m_171514_(23, 41).m_171488_(5.0F, -11.7F, -0.3888F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 55).m_171488_(4.6F, -15.3F, -0.3889F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0112F))
		.m_171514_(1, 54).m_171488_(6.8F, -15.2F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.02F))
		.m_171514_(17, 59).m_171488_(6.5F, -14.8F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 58).m_171488_(6.0F, -14.4F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.012F))
		.m_171514_(17, 56).m_171488_(5.7F, -13.9F, -0.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 54).m_171488_(4.6F, -17.3F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.01F))
		.m_171514_(42, 50).m_171488_(4.9F, -16.2F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.012F))
		.m_171514_(38, 51).m_171488_(5.3F, -15.8F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0112F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The 64 by 64 texture size is an eighth per side of the tent's 512, so the texture
		// offsets in this file, such as (26, 55) or (17, 59), refer to this smaller sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so head yaw and pitch passed in here have no effect on the helmet.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Passes its light, overlay and colour arguments to Head unchanged, and Head carries every
		// box in the model.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
