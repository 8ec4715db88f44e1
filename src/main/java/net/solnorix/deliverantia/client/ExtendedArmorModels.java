/*
 * Builds throwaway HumanoidModel instances for two armor pieces from parts of a model layer. A
 * tabard covers the body, arms and legs; a bascinet covers only the head, with a visor that tilts
 * open according to the item's tag. Each builder fills every humanoid part name, using empty parts
 * for the unused ones, and then copies the pose from the wearer's model so the armor follows the
 * wearer's animation.
 */
package net.solnorix.deliverantia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Collections;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class ExtendedArmorModels {
	private ExtendedArmorModels() {
	}

	/**
	 * Placeholder for parts the armor does not cover; the HumanoidModel constructor expects every
	 * humanoid part name to be present.
	 */
	private static ModelPart empty() {
		return new ModelPart(Collections.emptyList(), Collections.emptyMap());
	}

	/**
	 * Copies the transforms of seven parts and six other model fields from the source, so the
	 * armor moves with the wearer. It must run after construction and before rendering.
	 */
	private static void pose(HumanoidModel<LivingEntity> model, HumanoidModel<?> source) {
		model.f_102808_.m_104315_(source.f_102808_);
		model.f_102809_.m_104315_(source.f_102809_);
		model.f_102810_.m_104315_(source.f_102810_);
		model.f_102812_.m_104315_(source.f_102812_);
		model.f_102811_.m_104315_(source.f_102811_);
		model.f_102814_.m_104315_(source.f_102814_);
		model.f_102813_.m_104315_(source.f_102813_);
		model.f_102610_ = source.f_102610_;
		model.f_102609_ = source.f_102609_;
		model.f_102817_ = source.f_102817_;
		model.f_102608_ = source.f_102608_;
		model.f_102815_ = source.f_102815_;
		model.f_102816_ = source.f_102816_;
	}

	public static HumanoidModel<LivingEntity> tabard(ModelLayerLocation layer, HumanoidModel<?> source) {
		// The head and hat are left empty, so the tabard never draws over the wearer's head.
		ModelPart root = Minecraft.m_91087_().m_167973_().m_171103_(layer);
		HumanoidModel<LivingEntity> model = new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of(
				"head", empty(),
				"hat", empty(),
				"body", root.m_171324_("body"),
				"left_arm", root.m_171324_("left_arm"),
				"right_arm", root.m_171324_("right_arm"),
				"left_leg", root.m_171324_("left_leg"),
				"right_leg", root.m_171324_("right_leg")
		))) {
			@Override
			public void m_7695_(PoseStack poses, VertexConsumer vertices, int light, int overlay, float red, float green, float blue, float alpha) {
				boolean leftVisible = this.f_102814_.f_104207_;
				boolean rightVisible = this.f_102813_.f_104207_;

				// Draw both leg pieces even when the armor layer has hidden them, then restore their visibility.
				this.f_102814_.f_104207_ = true;
				this.f_102813_.f_104207_ = true;
				// try/finally restores the leg visibility even if rendering throws, so the legs
				// are not left forced visible.
				try {
					super.m_7695_(poses, vertices, light, overlay, red, green, blue, alpha);
				} finally {
					this.f_102814_.f_104207_ = leftVisible;
					this.f_102813_.f_104207_ = rightVisible;
				}
			}
		};
		pose(model, source);
		return model;
	}

	public static HumanoidModel<LivingEntity> bascinet(ModelLayerLocation layer, HumanoidModel<?> source, ItemStack stack) {
		ModelPart root = Minecraft.m_91087_().m_167973_().m_171103_(layer);
		ModelPart visor = root.m_171324_("visor");
		// The tag check comes first, so a stack without a tag counts as a closed visor.
		boolean open = stack.m_41782_() && stack.m_41783_().m_128471_("HoundskullVisorOpen");
		// Adding keeps the visor's own baked angle; open subtracts -1.5707964 rad, which is 90
		// degrees.
		visor.f_104203_ += open ? -1.5707964F : 0.0F;

		// The shell and visor are grouped under one head part, so whatever pose() applies to the
		// head carries both.
		ModelPart head = new ModelPart(Collections.emptyList(), Map.of(
				"shell", root.m_171324_("head"),
				"visor", visor
		));
		HumanoidModel<LivingEntity> model = new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of(
				"head", head,
				"hat", empty(),
				"body", empty(),
				"left_arm", empty(),
				"right_arm", empty(),
				"left_leg", empty(),
				"right_leg", empty()
		)));
		pose(model, source);
		return model;
	}
}
