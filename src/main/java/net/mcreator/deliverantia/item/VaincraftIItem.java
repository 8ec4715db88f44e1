/*
 * A plain item whose properties receive 1 and Rarity.COMMON; it returns -5 from m_6473_ and -1
 * from m_8102_, whatever the stack or block state.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class VaincraftIItem extends Item {

	public VaincraftIItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_6473_() {
		return -5;
	}

	public float m_8102_(ItemStack par1ItemStack, BlockState par2Block) {
		return -1F;
	}

}
