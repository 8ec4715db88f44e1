// Stand-in for Minecraft's CubeDefinition (1.20.1): one cube of a part, baked for a texture size.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
	private final int u, v;
	private final float x, y, z, w, h, d;
	private final CubeDeformation grow;
	private final boolean mirror;

	CubeDefinition(int u, int v, float x, float y, float z, float w, float h, float d, CubeDeformation grow, boolean mirror) {
		this.u = u;
		this.v = v;
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
		this.h = h;
		this.d = d;
		this.grow = grow;
		this.mirror = mirror;
	}

	ModelPart.Cube bake(int texW, int texH) {
		// Unlike Minecraft's, this passes the texture size without its per-cube UV scale.
		return new ModelPart.Cube(u, v, x, y, z, w, h, d, grow.growX, grow.growY, grow.growZ, mirror, texW, texH);
	}
}
