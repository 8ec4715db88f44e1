// Stand-in for Minecraft's HumanoidMobRenderer (1.20.1): a mob renderer with a humanoid model and held items.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends MobRenderer<T, M> {
	public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context, model, shadowRadius);
		// Only the held-item layer is added, whereas Minecraft also adds head and elytra layers.
		m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
	}
}
