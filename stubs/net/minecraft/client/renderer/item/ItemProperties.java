// Stand-in for Minecraft's ItemProperties (1.20.1, SRG names; register as Forge opens it): properties by item and id.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemProperties {
	public static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	static {
		register(Items.f_42740_, new ResourceLocation("blocking"),
				(stack, level, living, seed) -> living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0F : 0.0F);
	}

	public static void register(Item item, ResourceLocation id, ClampedItemPropertyFunction function) {
		register(item, id, (ItemPropertyFunction) function);
	}

	public static void register(Item item, ResourceLocation id, ItemPropertyFunction function) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(id, function);
	}

	/** getProperty: the function registered for the item under this id, or null. */
	public static ItemPropertyFunction m_117829_(Item item, ResourceLocation id) {
		// No generic properties such as damage or cooldown are checked here, unlike in Minecraft.
		return PROPERTIES.getOrDefault(item, Map.of()).get(id);
	}
}
