/*
 * Fires arrows for both players and non-player shooters, with its own draw curve, speed and
 * spread. getLongbowPowerForTime turns held ticks into a power from 0 to 1, which the player
 * release path m_5551_ uses to scale arrow speed. That path runs the Forge loose event, checks
 * ammunition, builds and adjusts the arrow, then plays a sound and spends ammunition. shootFromNpc
 * aims a new arrow straight at a target, with no charge and no ammunition taken. Both paths share
 * ARROW_SPEED and INACCURACY.
 */
package net.mcreator.deliverantia.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class LongbowItem extends BowItem {
	/**
	 * Ticks of charge that give full power: at 32 the curve below reaches exactly 1.
	 */
	public static final int FULL_DRAW_TICKS = 32;
	/**
	 * Used as is by shootFromNpc and multiplied by power for players, so a shot at power 0.5 flies
	 * at 1.8.
	 */
	public static final float ARROW_SPEED = 3.6F;
	public static final float INACCURACY = 0.6F;
	/**
	 * Added to the arrow's base value only in shootFromNpc; the player path adds a literal 1.25
	 * instead.
	 */
	public static final double EXTRA_BASE_DAMAGE = 0.25D;

	public LongbowItem() {
		super(new Item.Properties().m_41503_(520));
	}

	/**
	 * Maps charge ticks to power as (f*f + 2f) / 3 with f = charge / 32, capped at 1. For example,
	 * 16 ticks give f = 0.5 and (0.25 + 1) / 3 ≈ 0.42, 32 or more ticks give 1, and zero gives 0.
	 */
	public static float getLongbowPowerForTime(int charge) {
		float f = (float) charge / (float) FULL_DRAW_TICKS;
		f = (f * f + f * 2.0F) / 3.0F;
		return Math.min(f, 1.0F);
	}

	/**
	 * Fires one arrow from shooter toward target with fixed speed and spread, and returns at once
	 * when level.f_46443_ is set or bow.m_41619_() is true.
	 */
	public static void shootFromNpc(Level level, LivingEntity shooter, LivingEntity target, ItemStack bow) {
		if (level.f_46443_ || bow.m_41619_()) {
			return;
		}
		AbstractArrow arrow = ((ArrowItem) Items.f_42412_)
				.m_6394_(level, new ItemStack(Items.f_42412_), shooter);
		double dx = target.m_20185_() - shooter.m_20185_();
		double dz = target.m_20189_() - shooter.m_20189_();
		double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
		// Aims at target.m_20227_(0.55), raised by 8% of the horizontal distance to arc over
		// range: a target 20 blocks away adds 1.6 to dy.
		double dy = target.m_20227_(0.55D) - arrow.m_20186_() + horizontalDistance * 0.08D;

		arrow.m_36781_(arrow.m_36789_() + EXTRA_BASE_DAMAGE);
		arrow.m_36762_(true);
		arrow.m_6686_(dx, dy, dz, ARROW_SPEED, INACCURACY);
		level.m_7967_(arrow);
		level.m_5594_((Player) null, shooter.m_20183_(), SoundEvents.f_11687_, SoundSource.NEUTRAL, 1.0F,
				1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + 0.5F);

		// Wears the bow by 1; the callback passes EquipmentSlot.MAINHAND to m_21166_.
		bow.m_41622_(1, shooter, living -> living.m_21166_(EquipmentSlot.MAINHAND));
	}

	@Override
	public void m_5551_(ItemStack bow, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player)) {
			return;
		}
		boolean needsNoAmmunition = player.m_150110_().f_35937_
				|| EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow) > 0;
		ItemStack ammunition = player.m_6298_(bow);
		// Charge is the number of ticks the bow was held: the use duration from m_8105_ minus the
		// ticks still left.
		int charge = this.m_8105_(bow) - timeLeft;
		// The Forge loose event may change the charge, and a negative result cancels the shot at
		// the next check.
		charge = ForgeEventFactory.onArrowLoose(bow, level, player, charge, !ammunition.m_41619_() || needsNoAmmunition);

		if (charge < 0 || (ammunition.m_41619_() && !needsNoAmmunition)) {
			return;
		}
		boolean infiniteAmmunition;

		// When firing is allowed without ammunition, a new stack of Items.f_42412_ is used so the
		// rest of the path has an item to build from.
		if (ammunition.m_41619_()) {
			ammunition = new ItemStack(Items.f_42412_);
		}
		float power = LongbowItem.getLongbowPowerForTime(charge);
		// Short draws do nothing: 4 ticks give power ≈ 0.088 and are dropped, while 5 ticks give ≈
		// 0.112 and fire.
		if (power < 0.1D) {
			return;
		}
		infiniteAmmunition = player.m_150110_().f_35937_
				|| (ammunition.m_41720_() instanceof ArrowItem arrow && arrow.isInfinite(ammunition, bow, player));
		// The arrow is created and spawned only when f_46443_ is false; the sound and ammunition
		// steps below run either way.
		if (!level.f_46443_) {
			ArrowItem arrowItem = ammunition.m_41720_() instanceof ArrowItem arrow ? arrow
					: (ArrowItem) Items.f_42412_;
			AbstractArrow arrow = arrowItem.m_6394_(level, ammunition, player);
			// customArrow runs before the damage and flag changes, so they apply to whatever arrow
			// it returns.
			arrow = customArrow(arrow);
			arrow.m_36781_(arrow.m_36789_() + 1.25D);
			arrow.getPersistentData().m_128379_("DeliverantiaLongbow", true);
			arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * ARROW_SPEED, INACCURACY);
			if (power >= 1) {
				arrow.m_36762_(true);
			}

			int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, bow);
			if (powerLevel > 0) {
				// Each enchantment level adds 0.5 plus a flat 0.5, so level 3 adds 2.0 on top of
				// the longbow's 1.25.
				arrow.m_36781_(arrow.m_36789_() + powerLevel * 0.5D + 0.5D);
			}

			int punchLevel = EnchantmentHelper.m_44843_(Enchantments.f_44989_, bow);
			if (punchLevel > 0) {
				arrow.m_36735_(punchLevel);
			}

			if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, bow) > 0) {
				arrow.m_20254_(100);
			}

			bow.m_41622_(1, player, playerentity -> playerentity.m_21190_(player.m_7655_()));
			if (infiniteAmmunition) {
				// Infinite shots mark the arrow CREATIVE_ONLY for pickup, since no ammunition was
				// spent on them.
				arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
			}

			level.m_7967_(arrow);
		}

		level.m_6263_((Player) null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_,
				SoundSource.PLAYERS, 1.0F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + power * 0.5F);
		// Ammunition is spent only when neither isInfinite nor the f_35937_ ability applies; a
		// stack that is emptied is then passed to the inventory's m_36057_.
		if (!infiniteAmmunition && !player.m_150110_().f_35937_) {
			ammunition.m_41774_(1);
			if (ammunition.m_41619_()) {
				player.m_150109_().m_36057_(ammunition);
			}
		}

		player.m_36246_(Stats.f_12982_.m_12902_(this));
	}

}
