// Stand-in for Minecraft's CombatRules (1.20.1, SRG names): armor absorption.
package net.minecraft.world.damagesource;

public class CombatRules {
	/** getDamageAfterAbsorb */
	public static float m_19272_(float damage, float armor, float toughness) {
		float toughnessFactor = 2.0F + toughness / 4.0F;
		float effectiveArmor = Math.max(armor * 0.2F, Math.min(armor - damage / toughnessFactor, 20.0F));
		return damage * (1.0F - effectiveArmor / 25.0F);
	}
}
