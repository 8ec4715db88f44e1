// Stand-in for Minecraft's Enchantment (1.20.1): an enchantment, kept in the enchantment registry.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
