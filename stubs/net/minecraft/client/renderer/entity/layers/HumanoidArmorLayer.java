// Stand-in for Minecraft's HumanoidArmorLayer (1.20.1, SRG names, Forge's armor model hook): draws worn armor.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>>
		extends RenderLayer<T, M> {
	private final A innerModel;
	private final A outerModel;

	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing,
			float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		renderArmorPiece(poseStack, buffer, entity, EquipmentSlot.CHEST, light, outerModel);
		renderArmorPiece(poseStack, buffer, entity, EquipmentSlot.LEGS, light, innerModel);
		renderArmorPiece(poseStack, buffer, entity, EquipmentSlot.FEET, light, outerModel);
		renderArmorPiece(poseStack, buffer, entity, EquipmentSlot.HEAD, light, outerModel);
	}

	@SuppressWarnings("unchecked")
	private void renderArmorPiece(PoseStack poseStack, MultiBufferSource buffer, T entity, EquipmentSlot slot, int light, A model) {
		ItemStack stack = entity.m_6844_(slot);
		if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.m_40402_() != slot)
			return;
		m_117386_().m_102872_(model);
		setPartVisibility(model, slot);
		HumanoidModel<?> drawn = IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot, model);
		if (drawn != model)
			model.m_102872_((HumanoidModel<T>) drawn);
		String texture = armor.getArmorTexture(stack, entity, slot, null);
		// The fallback always uses the minecraft namespace, while Forge takes it from a namespace
		// prefix in the material name.
		ResourceLocation location = new ResourceLocation(texture != null ? texture : "minecraft:textures/models/armor/"
				+ armor.m_40401_().m_6082_() + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png");
		// Draws one untinted pass, while Minecraft's layer also tints dyeable armor and adds
		// overlay, trim and enchantment glint passes.
		drawn.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110431_(location)), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	protected void setPartVisibility(A model, EquipmentSlot slot) {
		model.m_8009_(false);
		switch (slot) {
			case HEAD -> model.f_102808_.f_104207_ = model.f_102809_.f_104207_ = true;
			case CHEST -> model.f_102810_.f_104207_ = model.f_102811_.f_104207_ = model.f_102812_.f_104207_ = true;
			case LEGS -> model.f_102810_.f_104207_ = model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
			case FEET -> model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
			default -> {
			}
		}
	}
}
