// Stand-in for Minecraft's EntityDataSerializer (1.20.1): a value kind of synched data.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
	final String name;

	EntityDataSerializer(String name) { this.name = name; }

	@Override
	public String toString() { return name; }
}
