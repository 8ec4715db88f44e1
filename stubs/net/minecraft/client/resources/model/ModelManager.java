// Stand-in for Minecraft's ModelManager (getModel as Forge names it): baked models read from the models' JSON elements.
package net.minecraft.client.resources.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
	private static final int[][] FACES = {{0, 1, 5, 4}, {3, 7, 6, 2}, {0, 3, 2, 1}, {4, 5, 6, 7}, {0, 4, 7, 3}, {1, 2, 6, 5}};
	private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
	private final Map<ResourceLocation, BakedModel> models = new HashMap<>();

	/** The model at assets/NS/models/PATH.json; a missing one is the full-block cube. */
	public BakedModel getModel(ResourceLocation location) {
		return models.computeIfAbsent(location, ModelManager::load);
	}

	private static BakedModel load(ResourceLocation location) {
		List<BakedQuad> quads = new ArrayList<>();
		String path = "assets/" + location.m_135827_() + "/models/" + location.m_135815_() + ".json";
		JsonArray elements = null;
		try (InputStream in = ModelManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				// A model with no "elements" of its own gives no quads, since parents are never
				// followed here, unlike the game, which inherits a parent's elements.
				elements = json.has("elements") ? json.getAsJsonArray("elements") : new JsonArray();
			}
		} catch (Exception e) {
			elements = null;
		}
		// A missing or unreadable model becomes a full cube here, where the game uses its
		// missing-model.
		if (elements == null)
			addBox(quads, new float[] {0, 0, 0}, new float[] {16, 16, 16});
		else
			for (JsonElement element : elements)
				addBox(quads, vector(element.getAsJsonObject().getAsJsonArray("from")),
						vector(element.getAsJsonObject().getAsJsonArray("to")));
		List<BakedQuad> all = List.copyOf(quads);
		// All quads come back only for a null side; the game files each cull-face quad under its
		// own direction.
		return (state, side, random) -> side == null ? all : List.of();
	}

	private static float[] vector(JsonArray array) {
		return new float[] {array.get(0).getAsFloat(), array.get(1).getAsFloat(), array.get(2).getAsFloat()};
	}

	private static void addBox(List<BakedQuad> quads, float[] from, float[] to) {
		for (int f = 0; f < 6; f++) {
			float[][] corners = new float[4][];
			for (int k = 0; k < 4; k++) {
				int i = FACES[f][k];
				corners[k] = new float[] {((i & 1) != 0 ? to[0] : from[0]) / 16.0F, ((i & 2) != 0 ? to[1] : from[1]) / 16.0F,
						((i & 4) != 0 ? to[2] : from[2]) / 16.0F};
			}
			quads.add(new BakedQuad(corners, NORMALS[f]));
		}
	}
}
