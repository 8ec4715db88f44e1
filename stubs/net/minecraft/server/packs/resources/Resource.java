// Stand-in for Minecraft's Resource (1.20.1, SRG names): one file of a resource pack.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

public class Resource {
	private final String path;

	public Resource(String path) {
		this.path = path;
	}

	public InputStream m_215507_() throws IOException {
		InputStream in = Resource.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new IOException("missing " + path);
		return in;
	}
}
