// Stand-in for Minecraft's ItemInHandRenderer: held items are not drawn by the stand-in.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
