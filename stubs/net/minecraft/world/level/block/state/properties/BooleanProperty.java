// Stand-in for Minecraft's BooleanProperty (1.20.1, SRG names).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BooleanProperty extends Property<Boolean> {
	protected BooleanProperty(String name) { super(name, Boolean.class, List.of(true, false)); }
	public static BooleanProperty m_61465_(String name) { return new BooleanProperty(name); }
	@Override public String m_6940_(Boolean value) { return value.toString(); }
}
