// Stand-in for Minecraft's EntityRendererProvider (1.20.1, SRG names): makes a renderer from a context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174010_(Context context);

	class Context {
		private final EntityModelSet modelSet;
		private final ModelManager modelManager;
		/**
		 * Each context makes its own, while Minecraft's context receives the game's shared
		 * renderer.
		 */
		private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

		public Context(EntityModelSet modelSet, ModelManager modelManager) {
			this.modelSet = modelSet;
			this.modelManager = modelManager;
		}

		/** The context of the running client. */
		public Context() {
			this(Minecraft.m_91087_().m_167973_(), Minecraft.m_91087_().m_91304_());
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return modelSet.m_171103_(layer);
		}

		public ModelManager m_266367_() {
			return modelManager;
		}

		public ItemInHandRenderer m_234598_() {
			return itemInHandRenderer;
		}
	}
}
