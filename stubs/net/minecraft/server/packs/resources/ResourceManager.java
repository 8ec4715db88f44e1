// Stand-in for Minecraft's ResourceManager (1.20.1, SRG names): the client's assets, read from the class path.
package net.minecraft.server.packs.resources;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	public Optional<Resource> m_213713_(ResourceLocation id) {
		String path = "assets/" + id.m_135827_() + "/" + id.m_135815_();
		return ResourceManager.class.getClassLoader().getResource(path) == null ? Optional.empty() : Optional.of(new Resource(path));
	}
}
