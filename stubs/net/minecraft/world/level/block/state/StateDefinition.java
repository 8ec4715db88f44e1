// Stand-in for Minecraft's StateDefinition (1.20.1, SRG names): every state of one owner, interned so == works.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final List<Property<?>> properties;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
	private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
	private final S first;

	private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		this.owner = owner; this.properties = List.copyOf(properties); this.factory = factory;
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : properties) values.put(p, p.m_6908_().iterator().next());
		first = state(values);
	}

	S state(Map<Property<?>, Comparable<?>> values) {
		return states.computeIfAbsent(Map.copyOf(values), v -> { S s = factory.apply(owner, new LinkedHashMap<>(values)); s.definition = this; return s; });
	}
	public S m_61090_() { return first; }
	/** getPossibleStates: every combination of the property values. */
	public List<S> m_61056_() {
		List<Map<Property<?>, Comparable<?>>> all = List.of(Map.of());
		for (Property<?> p : properties) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> values : all)
				for (Comparable<?> v : p.m_6908_()) {
					Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
					copy.put(p, v);
					next.add(copy);
				}
			all = next;
		}
		return all.stream().map(this::state).toList();
	}
	public Property<?> m_61081_(String name) { return properties.stream().filter(p -> p.m_61708_().equals(name)).findFirst().orElse(null); }

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();
		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> m_61104_(Property<?>... props) {
			// A repeated property name is skipped without notice here, while Minecraft's builder
			// throws IllegalArgumentException on a duplicate name.
			for (Property<?> p : props) if (properties.stream().noneMatch(q -> q.m_61708_().equals(p.m_61708_()))) properties.add(p);
			return this;
		}
		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, properties, factory); }
	}
}
