// Stand-in for Minecraft's ArrowItem (1.20.1, SRG names): ammunition that makes an arrow entity.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
	public ArrowItem(Properties properties) { super(properties); }

	public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
		// Potion effects are not copied from the stack here, while Minecraft's tipped arrows take
		// them.
		return new Arrow(level, shooter);
	}

	// Forge: Infinity keeps plain arrows.
	public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
		return EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow) > 0 && getClass() == ArrowItem.class;
	}
}
