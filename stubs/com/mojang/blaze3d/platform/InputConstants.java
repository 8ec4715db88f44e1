// Stand-in for Mojang's InputConstants (1.20.1, SRG names): key types and keys.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

public class InputConstants {
	public enum Type {
		KEYSYM, SCANCODE, MOUSE;

		private final Map<Integer, Key> keys = new HashMap<>();

		public Key m_84895_(int value) {
			return keys.computeIfAbsent(value, v -> new Key(this, v));
		}
	}

	public static final class Key {
		/**
		 * Keeps neither argument; the real Key stores them.
		 */
		Key(Type type, int value) {
		}
	}
}
