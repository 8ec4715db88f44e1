package net.mcreator.deliverantia.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/**
 * Client side of the armor items: the humanoid model a piece is drawn with, filled from parts of
 * one of the mod's armor models. Slots the piece does not fill draw nothing.
 */
final class ArmorItemModels {
	private ArmorItemModels() {
	}

	/**
	 * This reaches the client Minecraft instance, so it works only on the client.
	 */
	static ModelPart bake(ModelLayerLocation layer) {
		return Minecraft.m_91087_().m_167973_().m_171103_(layer);
	}

	static HumanoidModel<LivingEntity> of(LivingEntity living, HumanoidModel<?> original, Map<String, ModelPart> parts) {
		// The map is copied so that the caller's map, often an immutable Map.of, is never written
		// to.
		Map<String, ModelPart> slots = new HashMap<>(parts);
		// HumanoidModel looks each of these children up by name, so all seven must exist.
		for (String name : new String[] { "head", "hat", "body", "left_arm", "right_arm", "left_leg", "right_leg" })
			slots.putIfAbsent(name, new ModelPart(Collections.emptyList(), Collections.emptyMap()));
		HumanoidModel<LivingEntity> model = new HumanoidModel<>(new ModelPart(Collections.emptyList(), slots));
		// Pose flags follow the wearer; the armor layer copies the part poses onto the model.
		model.f_102817_ = living.m_6144_();
		// This flag is copied from the original model, not read from the wearer.
		model.f_102609_ = original.f_102609_;
		model.f_102610_ = living.m_6162_();
		return model;
	}
}
