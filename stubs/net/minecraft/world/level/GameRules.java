// Stand-in for Minecraft's GameRules (1.20.1, SRG names): the rules the code reads, with vanilla defaults.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	public static final Key<BooleanValue> f_46132_ = new Key<>("mobGriefing", () -> new BooleanValue(true));
	public static final Key<BooleanValue> f_46140_ = new Key<>("doDaylightCycle", () -> new BooleanValue(true));
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> k.factory.get()); }
	public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).m_46223_(); }

	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Supplier<T> factory;
		public Key(String id, Supplier<T> factory) { this.id = id; this.factory = factory; }
		@Override public String toString() { return id; }
	}
	public abstract static class Value<T extends Value<T>> {}
	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;
		public BooleanValue(boolean value) { this.value = value; }
		public boolean m_46223_() { return value; }
		/**
		 * The server argument is ignored, so no change callback runs as the game's does.
		 */
		public void m_46246_(boolean value, net.minecraft.server.MinecraftServer server) { this.value = value; }
	}
}
