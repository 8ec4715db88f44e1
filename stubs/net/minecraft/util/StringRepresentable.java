// Stand-in for Minecraft's StringRepresentable (1.20.1, SRG names): a value with a serialized name.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_();
}
