// Stand-in for Minecraft's ThrownItemRenderer (1.20.1): draws a projectile as its item (not drawn by the stand-in).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return TextureAtlas.f_118259_;
	}
}
