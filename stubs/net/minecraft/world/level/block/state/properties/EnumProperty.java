// Stand-in for Minecraft's EnumProperty (1.20.1, SRG names).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
	/**
	 * Values sharing a serialized name are accepted here; Minecraft's EnumProperty throws an
	 * IllegalArgumentException for them.
	 */
	protected EnumProperty(String name, Class<T> clazz, Collection<T> values) { super(name, clazz, values); }
	@Override public String m_6940_(T value) { return value.m_7912_(); }
}
