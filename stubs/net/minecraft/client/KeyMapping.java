// Stand-in for Minecraft's KeyMapping (1.20.1, SRG names): a named key binding counting its presses.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final InputConstants.Key key;
	private int clickCount;

	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.key = type.m_84895_(keyCode);
		ALL.put(name, this);
	}

	/** click: a press of the key counts for every mapping bound to it. */
	public static void m_90835_(InputConstants.Key key) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key == key)
				mapping.clickCount++;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
