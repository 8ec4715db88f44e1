// Stand-in for Minecraft's StructureTemplateManager (1.20.1, SRG names): templates read from data/<ns>/structures/<path>.nbt on the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, Optional<StructureTemplate>> templates = new HashMap<>();

	public StructureTemplate m_230359_(ResourceLocation id) {
		Optional<StructureTemplate> t = m_230407_(id);
		if (t.isPresent()) return t.get();
		StructureTemplate empty = new StructureTemplate();
		templates.put(id, Optional.of(empty));
		return empty;
	}

	public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
		return templates.computeIfAbsent(id, StructureTemplateManager::load);
	}

	/**
	 * Reads only from the classpath, while Minecraft also looks in the world's generated folder
	 * and in data packs.
	 */
	private static Optional<StructureTemplate> load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
		try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) return Optional.empty();
			StructureTemplate t = new StructureTemplate();
			t.m_74638_(NbtIo.m_128939_(in));
			return Optional.of(t);
		} catch (IOException e) {
			return Optional.empty();
		}
	}
}
