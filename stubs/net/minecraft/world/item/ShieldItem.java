// Stand-in for Minecraft's ShieldItem (1.20.1, SRG names): raised while use is held.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Unlike the game's shield, this one has no off-hand equipment slot or banner tooltip.
 */
public class ShieldItem extends Item {
	public ShieldItem(Properties properties) { super(properties); }

	public UseAnim m_6164_(ItemStack stack) { return UseAnim.BLOCK; }
	public int m_8105_(ItemStack stack) { return 72000; }

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	public boolean m_6832_(ItemStack stack, ItemStack repair) {
		return Ingredient.m_204132_(net.minecraft.tags.ItemTags.create(new ResourceLocation("planks"))).test(repair) || super.m_6832_(stack, repair);
	}
}
