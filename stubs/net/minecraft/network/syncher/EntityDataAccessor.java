// Stand-in for Minecraft's EntityDataAccessor (1.20.1, SRG names): an id with its serializer.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;

	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
		this.id = id;
	}

	public int m_135015_() { return id; }
}
