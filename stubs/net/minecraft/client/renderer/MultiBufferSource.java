// Stand-in for Minecraft's MultiBufferSource (1.20.1, SRG names): hands out a VertexConsumer per RenderType.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

@FunctionalInterface
public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);

	/** The batching source; the stand-in draws nothing, so there is no batch to end. */
	abstract class BufferSource implements MultiBufferSource {
		public void m_173043_() {
		}
	}
}
