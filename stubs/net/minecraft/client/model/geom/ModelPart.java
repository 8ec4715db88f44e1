// Stand-in for Minecraft's ModelPart (1.20.1, SRG names): a posed part with cubes and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	public boolean f_233556_;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
	}

	public void m_104315_(ModelPart other) {
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
		f_104203_ = other.f_104203_;
		f_104204_ = other.f_104204_;
		f_104205_ = other.f_104205_;
	}

	/**
	 * No scale is applied after the rotation, unlike Minecraft's translateAndRotate, which also
	 * scales by the part's xScale, yScale and zScale.
	 */
	public void m_104299_(PoseStack poseStack) {
		poseStack.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0)
			poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
	}

	public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
		m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green,
			float blue, float alpha) {
		if (!f_104207_ || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.m_85836_();
		m_104299_(poseStack);
		if (!f_233556_)
			for (Cube cube : cubes)
				cube.m_171332_(poseStack.m_85850_(), consumer, light, overlay, red, green, blue, alpha);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	/** A box of six faces; each face is four vertices with texture coordinates. */
	public static final class Cube {
		private static final int[][] FACES = {{5, 4, 0, 1}, {2, 3, 7, 6}, {0, 4, 7, 3}, {1, 0, 3, 2}, {5, 1, 2, 6}, {4, 5, 6, 7}};
		private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {0, 0, -1}, {1, 0, 0}, {0, 0, 1}};
		public final float f_104335_, f_104336_, f_104337_, f_104338_, f_104339_, f_104340_;
		private final float[][] uv = new float[6][4];
		private final boolean mirror;
		private final float texW, texH;

		public Cube(int u, int v, float x, float y, float z, float w, float h, float d, float growX, float growY,
				float growZ, boolean mirror, float texW, float texH) {
			float minX = x - growX, minY = y - growY, minZ = z - growZ;
			float maxX = x + w + growX, maxY = y + h + growY, maxZ = z + d + growZ;
			f_104335_ = minX;
			f_104336_ = minY;
			f_104337_ = minZ;
			f_104338_ = maxX;
			f_104339_ = maxY;
			f_104340_ = maxZ;
			this.mirror = mirror;
			this.texW = texW;
			this.texH = texH;
			float u1 = u + d, u2 = u + d + w, u3 = u + d + w + w, u4 = u + d + w + d, u5 = u + d + w + d + w;
			float v1 = v + d, v2 = v + d + h;
			uv[0] = new float[] {u1, v, u2, v1};
			uv[1] = new float[] {u2, v1, u3, v};
			uv[2] = new float[] {u, v1, u1, v2};
			uv[3] = new float[] {u1, v1, u2, v2};
			uv[4] = new float[] {u2, v1, u4, v2};
			uv[5] = new float[] {u4, v1, u5, v2};
		}

		private float[] corner(int i) {
			boolean hi = i == 1 || i == 2 || i == 5 || i == 6;
			return new float[] {hi != mirror ? f_104338_ : f_104335_,
					(i == 2 || i == 3 || i == 6 || i == 7) ? f_104339_ : f_104336_, i >= 4 ? f_104340_ : f_104337_};
		}

		public void m_171332_(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, float red,
				float green, float blue, float alpha) {
			Matrix4f matrix = pose.m_252922_();
			Matrix3f normalMatrix = pose.m_252943_();
			for (int f = 0; f < 6; f++) {
				float[] r = uv[f];
				float[][] texUv = {{r[2], r[1]}, {r[0], r[1]}, {r[0], r[3]}, {r[2], r[3]}};
				Vector3f n = normalMatrix.transform(new Vector3f(mirror ? -NORMALS[f][0] : NORMALS[f][0], NORMALS[f][1], NORMALS[f][2]));
				for (int k = 0; k < 4; k++) {
					int idx = mirror ? 3 - k : k;
					float[] c = corner(FACES[f][idx]);
					Vector4f p = matrix.transform(new Vector4f(c[0] / 16.0F, c[1] / 16.0F, c[2] / 16.0F, 1.0F));
					consumer.m_5954_(p.x(), p.y(), p.z(), red, green, blue, alpha, texUv[idx][0] / texW,
							texUv[idx][1] / texH, overlay, light, n.x(), n.y(), n.z());
				}
			}
		}
	}
}
