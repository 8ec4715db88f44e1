/*
 * When used, this item asks NicoletteDialogueNetwork to open a poetry book for the player, and its
 * display name comes from one fixed translation key.
 */
package net.mcreator.deliverantia.item;

import net.solnorix.deliverantia.npc.nicolette.NicoletteDialogueNetwork;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class OneHundredVersesforNicoletteItem extends Item {

	public OneHundredVersesforNicoletteItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// The book opens only when f_46443_ is false and the player is a ServerPlayer; in every
		// case the held stack is still returned.
		if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
			NicoletteDialogueNetwork.openPoetryBook(serverPlayer);
		}
		return InteractionResultHolder.m_19092_(stack, level.f_46443_);
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		// Returns the same translatable key for every stack, whatever data it holds.
		return Component.m_237115_("item.deliverantia.one_hundred_versesfor_nicolette");
	}

}
