// Stand-in for Minecraft's Sheets (1.20.1, SRG names): render types over the block atlas.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureAtlas;

public class Sheets {
	private static final RenderType CUTOUT_BLOCK_SHEET = new RenderType("entity_cutout", TextureAtlas.f_118259_);

	public static RenderType m_110790_() {
		return CUTOUT_BLOCK_SHEET;
	}
}
