// Stand-in for Minecraft's Tiers (1.20.1, SRG names): the vanilla tool material the vanilla items here use.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
	/**
	 * Iron is the only tier here, with the game's numbers; the game's other tiers are absent.
	 */
	IRON(2, 250, 6.0F, 2.0F, 14);

	private final int level, uses, enchantmentValue;
	private final float speed, damage;

	Tiers(int level, int uses, float speed, float damage, int enchantmentValue) {
		this.level = level;
		this.uses = uses;
		this.speed = speed;
		this.damage = damage;
		this.enchantmentValue = enchantmentValue;
	}

	public int m_6609_() { return uses; }
	public float m_6624_() { return speed; }
	public float m_6631_() { return damage; }
	public int m_6604_() { return level; }
	public int m_6601_() { return enchantmentValue; }
	public Ingredient m_6282_() { return Ingredient.m_43929_(Items.f_42416_); }
}
