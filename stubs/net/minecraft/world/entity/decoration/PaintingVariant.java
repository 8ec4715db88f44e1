// Stand-in for Minecraft's PaintingVariant (1.20.1): a painting's size in pixels.
package net.minecraft.world.entity.decoration;

public record PaintingVariant(int width, int height) {}
