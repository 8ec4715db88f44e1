// Stand-in for Minecraft's MerchantOffer (1.20.1, SRG names): a villager trade.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
	private final ItemStack baseCostA, result;

	/**
	 * Only cost A and the result are kept; the other arguments are dropped.
	 */
	public MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
		this.baseCostA = costA;
		this.result = result;
	}

	public ItemStack m_45352_() { return baseCostA; }
	public ItemStack m_45368_() { return result; }
}
