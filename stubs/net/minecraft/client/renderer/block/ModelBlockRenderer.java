// Stand-in for Minecraft's ModelBlockRenderer (1.20.1, SRG names): sends a baked model's quads as vertices.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class ModelBlockRenderer {
	public void m_111067_(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, BakedModel model, float red,
			float green, float blue, int light, int overlay) {
		// Draws only null-side quads, while Minecraft's also draws each face direction's quads.
		for (BakedQuad quad : model.m_213637_(state, null, RandomSource.m_216327_())) {
			Vector3f n = pose.m_252943_().transform(new Vector3f(quad.normal()));
			for (float[] c : quad.corners()) {
				Vector4f p = pose.m_252922_().transform(new Vector4f(c[0], c[1], c[2], 1.0F));
				// UVs are always 0,0, unlike Minecraft's.
				consumer.m_5954_(p.x(), p.y(), p.z(), red, green, blue, 1.0F, 0.0F, 0.0F, overlay, light, n.x(), n.y(), n.z());
			}
		}
	}
}
