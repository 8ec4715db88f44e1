// Stand-in for Mojang's RenderSystem: draws nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	private RenderSystem() {
	}

	/**
	 * Ignored here; RenderSystem sets the shader colour.
	 */
	public static void setShaderColor(float r, float g, float b, float a) {
	}
}
