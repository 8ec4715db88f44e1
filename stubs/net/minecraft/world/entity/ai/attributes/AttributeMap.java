// Stand-in for Minecraft's AttributeMap (1.20.1, SRG names): an entity's attribute instances, made from its supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values.forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
	}

	/** getInstance: null when the type has no such attribute */
	@Nullable public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }

	public double m_22181_(Attribute attribute) {
		AttributeInstance i = instances.get(attribute);
		if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
		return i.m_22135_();
	}
}
