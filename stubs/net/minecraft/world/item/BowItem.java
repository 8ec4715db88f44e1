// Stand-in for Minecraft's BowItem (1.20.1, SRG names): drawn while held; release is up to the subclass here.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
	public BowItem(Properties properties) { super(properties); }

	public static float m_40661_(int charge) {
		float power = charge / 20.0F;
		power = (power * power + power * 2.0F) / 3.0F;
		return Math.min(power, 1.0F);
	}

	public int m_8105_(ItemStack stack) { return 72000; }
	public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }

	// Forge: lets a bow change the arrow it fires.
	public AbstractArrow customArrow(AbstractArrow arrow) { return arrow; }

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Posts no ArrowNockEvent here, unlike Forge.
		if (!player.m_150110_().f_35937_ && player.m_6298_(stack).m_41619_()) return InteractionResultHolder.m_19100_(stack);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(stack);
	}
}
