/*
 * Client-side tooltip hook that adds lines only for items registered under the deliverantia
 * namespace. Items that PhysicalDamageHandler classifies as a weapon kind get a damage line and a
 * role line keyed by that kind. Otherwise a few items are matched by registry path and given fixed
 * lines. Numbers pass through number(), which trims trailing zeros.
 */
package net.solnorix.deliverantia.combat.client;

import java.util.Locale;

import net.solnorix.deliverantia.combat.PhysicalDamageHandler;
import net.solnorix.deliverantia.combat.PhysicalDamageRules;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/** Adds weapon-specific combat facts to the tooltips of this mod's items. */
@Mod.EventBusSubscriber(modid = "deliverantia", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class WeaponTooltips {

	private WeaponTooltips() {
	}

	private static String number(double value) {
		// The value is formatted to two decimals, then trailing zeros and any bare point are
		// stripped: 1.60 gives 1.6, 28.00 gives 28, and 100.00 gives 100.
		return String.format(Locale.ROOT, "%.2f", value).replaceAll("\\.?0+$", "");
	}

	@SubscribeEvent
	public static void tooltip(ItemTooltipEvent event) {
		var item = event.getItemStack();
		var key = ForgeRegistries.ITEMS.getKey(item.m_41720_());
		// Items are matched by registry namespace, so items from other mods never reach the rest
		// of the method.
		if (key == null || !key.m_135827_().equals("deliverantia"))
			return;
		var path = key.m_135815_();
		var kind = PhysicalDamageHandler.weaponKind(item);
		if (kind != PhysicalDamageRules.Kind.NONE) {
			var mods = item.m_41720_().m_7167_(EquipmentSlot.MAINHAND);
			// Starts from 1, the player's base attack damage, and adds only ADDITION modifiers for
			// the main hand, so a +5 modifier shows as 6.
			double physical = 1;
			double speed = 4;
			for (var mod : mods.get(Attributes.f_22281_))
				if (mod.m_22217_() == AttributeModifier.Operation.ADDITION)
					physical += mod.m_22218_();
			for (var mod : mods.get(Attributes.f_22283_))
				if (mod.m_22217_() == AttributeModifier.Operation.ADDITION)
					speed += mod.m_22218_();
			// Translation keys are built from the lowercased enum name, so a kind named X looks up
			// combat.deliverantia.damage.x and combat.deliverantia.role.x.
			event.getToolTip().add(Component.m_237110_(
					"combat.deliverantia.damage." + kind.name().toLowerCase(Locale.ROOT),
					number(physical)).m_130940_(ChatFormatting.DARK_AQUA));
			event.getToolTip().add(Component.m_237115_(
					"combat.deliverantia.role." + kind.name().toLowerCase(Locale.ROOT))
					.m_130940_(ChatFormatting.GRAY));
		} else if (path.equals("longbow")) {
			// The figures in this line and the hand-cannon line are constants passed to number(),
			// not read from the item or from the damage handlers.
			event.getToolTip().add(Component.m_237110_("combat.deliverantia.longbow", number(1.6))
					.m_130940_(ChatFormatting.DARK_AQUA));
		} else if (path.equals("handcannon")) {
			event.getToolTip().add(Component.m_237110_("combat.deliverantia.handcannon", number(28.0), number(4.5))
					.m_130940_(ChatFormatting.DARK_AQUA));
		} else if (path.equals("bombard")) {
			event.getToolTip().add(Component.m_237115_("combat.deliverantia.bombard")
					.m_130940_(ChatFormatting.DARK_AQUA));
		} else if (path.equals("creative_sword")) {
			event.getToolTip().add(Component.m_237115_("combat.deliverantia.creative")
					.m_130940_(ChatFormatting.GRAY));
		}
	}
}
