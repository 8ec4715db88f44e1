/*
 * Client-to-server packet that carries no data and toggles a boolean visor flag on the sender's
 * head item. The flag is toggled only when that item is the FAULDED_CUIRASS_2_HELMET. The packet
 * is registered by NicoletteDialogueNetwork.register alongside the dialogue packets.
 */
package net.solnorix.deliverantia.network;

import java.util.function.Supplier;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public record HoundskullVisorNetwork() {
	public static final String VISOR_OPEN_TAG = "HoundskullVisorOpen";

	/**
	 * Nothing is written or read, because the packet's arrival is the whole message.
	 */
	public static void encode(HoundskullVisorNetwork message, FriendlyByteBuf buffer) {
	}

	public static HoundskullVisorNetwork decode(FriendlyByteBuf buffer) {
		return new HoundskullVisorNetwork();
	}

	public static void handle(HoundskullVisorNetwork message, Supplier<NetworkEvent.Context> supplier) {
		NetworkEvent.Context context = supplier.get();
		// The sender is read before the work is queued; it is null when the packet did not come
		// from a player, and the queued task then does nothing.
		ServerPlayer player = context.getSender();
		context.enqueueWork(() -> {
			if (player == null)
				return;
			ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
			if (!helmet.m_150930_(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()))
				return;
			// The stored flag is read and its negation written back, so each packet flips the
			// state; the pitch of the following sound depends on the new value, 1.45 when open and
			// 1.25 when closed.
			boolean open = !helmet.m_41784_().m_128471_(VISOR_OPEN_TAG);
			helmet.m_41784_().m_128379_(VISOR_OPEN_TAG, open);
			player.m_150109_().m_6596_();
			player.m_6330_(SoundEvents.f_11677_, SoundSource.PLAYERS, 0.45F, open ? 1.45F : 1.25F);
		});
		context.setPacketHandled(true);
	}
}
