// Stand-in for Forge's ObfuscationReflectionHelper: the stand-in keeps SRG names, so names are used as given.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static <T> Field findField(Class<? super T> clazz, String fieldName) {
		try {
			Field f = clazz.getDeclaredField(fieldName);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			// Forge throws UnableToFindFieldException here instead.
			throw new IllegalStateException("Unable to locate field " + fieldName + " on " + clazz.getName(), e);
		}
	}
}
