package net.solnorix.deliverantia.npc.nicolette.client;

import net.solnorix.deliverantia.npc.nicolette.NicoletteEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Nicolette's body is the plain humanoid mesh on a 64 x 64 skin; her armor layers are the same
 * mesh inflated by the deformation the registry passes, on the 64 x 32 armor texture.
 */
public class NicoletteModel extends HumanoidModel<NicoletteEntity> {
	/**
	 * All three locations share one model id and differ only by layer name; each is baked from
	 * whatever definition is registered under it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deliverantia", "nicolette"), "main");
	public static final ModelLayerLocation INNER_ARMOR = new ModelLayerLocation(new ResourceLocation("deliverantia", "nicolette"), "inner_armor");
	public static final ModelLayerLocation OUTER_ARMOR = new ModelLayerLocation(new ResourceLocation("deliverantia", "nicolette"), "outer_armor");

	public NicoletteModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64);
	}

	/**
	 * The second argument stays 0.0F as in createBodyLayer, so the armor mesh is built the same
	 * way, just grown by the deformation.
	 */
	public static LayerDefinition createArmorLayer(CubeDeformation deformation) {
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(deformation, 0.0F), 64, 32);
	}
}
