// Stand-in for Minecraft's HumanoidModel (1.20.1, SRG names): head, hat, body, arms and legs.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
	public ArmPose f_102815_ = ArmPose.EMPTY;
	public ArmPose f_102816_ = ArmPose.EMPTY;
	public boolean f_102817_;

	public HumanoidModel(ModelPart root) {
		f_102808_ = root.m_171324_("head");
		f_102809_ = root.m_171324_("hat");
		f_102810_ = root.m_171324_("body");
		f_102811_ = root.m_171324_("right_arm");
		f_102812_ = root.m_171324_("left_arm");
		f_102813_ = root.m_171324_("right_leg");
		f_102814_ = root.m_171324_("left_leg");
	}

	public static MeshDefinition m_170681_(CubeDeformation grow, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4, -8, -4, 8, 8, 8, grow), PartPose.m_171419_(0, yOffset, 0));
		root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4, -8, -4, 8, 8, 8, grow.m_171469_(0.5F)), PartPose.m_171419_(0, yOffset, 0));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4, 0, -2, 8, 12, 4, grow), PartPose.m_171419_(0, yOffset, 0));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3, -2, -2, 4, 12, 4, grow), PartPose.m_171419_(-5, 2 + yOffset, 0));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1, -2, -2, 4, 12, 4, grow), PartPose.m_171419_(5, 2 + yOffset, 0));
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2, 0, -2, 4, 12, 4, grow), PartPose.m_171419_(-1.9F, 12 + yOffset, 0));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2, 0, -2, 4, 12, 4, grow), PartPose.m_171419_(1.9F, 12 + yOffset, 0));
		return mesh;
	}

	protected List<ModelPart> parts() {
		return List.of(f_102808_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_, f_102809_);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Attack time is ignored, and crouching only tilts the body; Minecraft's setupAnim also
		// swings the arm by attack time and shifts and bends the limbs when crouching.
		float rad = (float) (Math.PI / 180.0);
		f_102808_.f_104204_ = netHeadYaw * rad;
		f_102808_.f_104203_ = headPitch * rad;
		f_102810_.f_104204_ = 0;
		float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		f_102811_.f_104203_ = -swing;
		f_102812_.f_104203_ = swing;
		f_102811_.f_104204_ = f_102812_.f_104204_ = 0;
		f_102811_.f_104205_ = f_102812_.f_104205_ = 0;
		f_102813_.f_104203_ = swing * 1.4F;
		f_102814_.f_104203_ = -swing * 1.4F;
		f_102813_.f_104204_ = f_102814_.f_104204_ = 0;
		// The riding tilt replaces the arm swing here; Minecraft adds it to the swing and also
		// spreads the legs with yaw and roll.
		if (f_102609_) {
			f_102811_.f_104203_ = f_102812_.f_104203_ = -0.62831855F;
			f_102813_.f_104203_ = f_102814_.f_104203_ = -1.4137167F;
		}
		poseArm(f_102811_, f_102816_, -1);
		poseArm(f_102812_, f_102815_, 1);
		f_102810_.f_104203_ = f_102817_ ? 0.5F : 0.0F;
		f_102809_.m_104315_(f_102808_);
	}

	private void poseArm(ModelPart arm, ArmPose pose, int side) {
		switch (pose) {
			case ITEM -> arm.f_104203_ = arm.f_104203_ * 0.5F - 0.31415927F;
			case BLOCK -> {
				arm.f_104203_ = arm.f_104203_ * 0.5F - 0.9424779F;
				arm.f_104204_ = side * -0.5235988F;
			}
			case BOW_AND_ARROW -> {
				arm.f_104203_ = -1.5707964F + f_102808_.f_104203_;
				arm.f_104204_ = f_102808_.f_104204_ + side * 0.1F;
			}
			default -> {
			}
		}
	}

	public void m_102872_(HumanoidModel<T> other) {
		super.m_102624_(other);
		other.f_102815_ = f_102815_;
		other.f_102816_ = f_102816_;
		other.f_102817_ = f_102817_;
		other.f_102808_.m_104315_(f_102808_);
		other.f_102809_.m_104315_(f_102809_);
		other.f_102810_.m_104315_(f_102810_);
		other.f_102811_.m_104315_(f_102811_);
		other.f_102812_.m_104315_(f_102812_);
		other.f_102813_.m_104315_(f_102813_);
		other.f_102814_.m_104315_(f_102814_);
	}

	public void m_8009_(boolean visible) {
		for (ModelPart part : parts())
			part.f_104207_ = visible;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green,
			float blue, float alpha) {
		// The young flag is ignored, so every part renders at full size; Minecraft's ageable model
		// scales the head and body when young.
		for (ModelPart part : parts())
			part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
	}

	public enum ArmPose {
		EMPTY, ITEM, BLOCK, BOW_AND_ARROW
	}
}
