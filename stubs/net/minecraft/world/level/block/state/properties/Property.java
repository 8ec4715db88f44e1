// Stand-in for Minecraft's Property (1.20.1, SRG names): a named block-state property with its values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, Class<T> clazz, Collection<T> values) { this.name = name; this.values = List.copyOf(values); }
	public String m_61708_() { return name; }
	public Collection<T> m_6908_() { return values; }
	public abstract String m_6940_(T value);
	public Optional<T> m_6215_(String text) { return values.stream().filter(v -> m_6940_(v).equals(text)).findFirst(); }
	/**
	 * Gives only the name, while Minecraft's Property prints its name, class and values.
	 */
	@Override public String toString() { return name; }
}
