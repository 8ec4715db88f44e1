// Stand-in for Minecraft's DefaultAttributes (1.20.1, SRG names): vanilla attribute suppliers by entity type, then Forge's from EntityAttributeCreationEvent.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static AttributeSupplier m_22297_(EntityType<?> type) {
		AttributeSupplier s = SUPPLIERS.containsKey(type) ? SUPPLIERS.get(type) : ForgeHooks.getAttributesView().get(type);
		if (s == null) throw new IllegalStateException("No attributes for entity type " + type);
		return s;
	}

	public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type) || ForgeHooks.getAttributesView().containsKey(type); }

	/** Where the vanilla types put what they start with. */
	public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
