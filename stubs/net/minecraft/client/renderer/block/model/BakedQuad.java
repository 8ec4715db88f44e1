// Stand-in for Minecraft's BakedQuad: four corner positions (block units) and a face normal.
package net.minecraft.client.renderer.block.model;

public record BakedQuad(float[][] corners, float[] normal) {
}
