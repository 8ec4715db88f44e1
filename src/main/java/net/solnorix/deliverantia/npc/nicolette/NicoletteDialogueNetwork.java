/*
 * Wires the Nicolette dialogue traffic between server and client. Server code calls open,
 * sendSpoken and openPoetryBook to push dialogue screens, chat lines and the poetry book to one
 * player. The client screen answers with sendAction, and the server resolves that entity id back
 * to a nearby NicoletteEntity. register must run before any of these messages are sent, and it
 * also registers the visor packet.
 */
package net.solnorix.deliverantia.npc.nicolette;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.solnorix.deliverantia.network.HoundskullVisorNetwork;
import net.solnorix.deliverantia.npc.nicolette.client.NicoletteClientTranslations;
import net.solnorix.deliverantia.npc.nicolette.client.NicoletteDialogueScreen;
import net.solnorix.deliverantia.npc.nicolette.client.NicolettePoetryBookScreen;
import net.mcreator.deliverantia.DeliverantiaMod;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public final class NicoletteDialogueNetwork {
	/**
	 * Set once by register, whose synchronized lock makes a second call return before adding the
	 * messages again.
	 */
	private static boolean registered;

	private NicoletteDialogueNetwork() {
	}

	public static synchronized void register() {
		if (registered)
			return;
		registered = true;
		DeliverantiaMod.addNetworkMessage(OpenDialogueMessage.class, OpenDialogueMessage::encode, OpenDialogueMessage::decode, OpenDialogueMessage::handle);
		DeliverantiaMod.addNetworkMessage(SpokenDialogueMessage.class, SpokenDialogueMessage::encode, SpokenDialogueMessage::decode, SpokenDialogueMessage::handle);
		DeliverantiaMod.addNetworkMessage(DialogueActionMessage.class, DialogueActionMessage::encode, DialogueActionMessage::decode, DialogueActionMessage::handle);
		DeliverantiaMod.addNetworkMessage(OpenPoetryBookMessage.class, OpenPoetryBookMessage::encode, OpenPoetryBookMessage::decode, OpenPoetryBookMessage::handle);
		DeliverantiaMod.addNetworkMessage(HoundskullVisorNetwork.class, HoundskullVisorNetwork::encode, HoundskullVisorNetwork::decode, HoundskullVisorNetwork::handle);
	}

	public static void sendSpoken(ServerPlayer player, String key, String spanish, String english) {
		DeliverantiaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SpokenDialogueMessage(key, spanish, english));
	}

	/**
	 * Flattens the choices into two parallel lists, so labels and actions share indexes and always
	 * have the same size.
	 */
	public static void open(ServerPlayer player, NicoletteEntity nicolette, String title, String text, int trust, List<NicoletteEntity.DialogueChoice> choices) {
		List<String> labels = new ArrayList<>();
		List<Integer> actions = new ArrayList<>();
		for (NicoletteEntity.DialogueChoice choice : choices) {
			labels.add(choice.label());
			actions.add(choice.action());
		}
		// The entity's numeric id is sent so the client can return it in DialogueActionMessage.
		DeliverantiaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new OpenDialogueMessage(nicolette.m_19879_(), title, text, trust, labels, actions));
	}

	public static void sendAction(int entityId, int action) {
		DeliverantiaMod.PACKET_HANDLER.sendToServer(new DialogueActionMessage(entityId, action));
	}

	public static void openPoetryBook(ServerPlayer player) {
		DeliverantiaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new OpenPoetryBookMessage());
	}

	public record OpenPoetryBookMessage() {
		public static void encode(OpenPoetryBookMessage message, FriendlyByteBuf buffer) {
		}

		public static OpenPoetryBookMessage decode(FriendlyByteBuf buffer) {
			return new OpenPoetryBookMessage();
		}

		public static void handle(OpenPoetryBookMessage message, Supplier<NetworkEvent.Context> supplier) {
			NetworkEvent.Context context = supplier.get();
			context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> NicolettePoetryBookScreen::open));
			context.setPacketHandled(true);
		}
	}

	public record OpenDialogueMessage(
			int entityId,
			String title, String text,
			int trust,
			List<String> labels,
			List<Integer> actions
	) {
		/**
		 * Relies on actions holding at least as many entries as labels, which open guarantees.
		 * Each string's length limit here matches the limit used by decode.
		 */
		public static void encode(OpenDialogueMessage message, FriendlyByteBuf buffer) {
			buffer.m_130130_(message.entityId);
			buffer.m_130072_(message.title, 256);
			buffer.m_130072_(message.text, 2048);
			buffer.m_130130_(message.trust);
			buffer.m_130130_(message.labels.size());
			for (int i = 0; i < message.labels.size(); i++) {
				buffer.m_130072_(message.labels.get(i), 256);
				buffer.m_130130_(message.actions.get(i));
			}
		}

		public static OpenDialogueMessage decode(FriendlyByteBuf buffer) {
			int id = buffer.m_130242_();
			String title = buffer.m_130136_(256);
			String text = buffer.m_130136_(2048);
			int trust = buffer.m_130242_();
			// At most 12 choices are read
			int amount = Math.min(buffer.m_130242_(), 12);
			List<String> labels = new ArrayList<>();
			List<Integer> actions = new ArrayList<>();
			for (int i = 0; i < amount; i++) {
				labels.add(buffer.m_130136_(256));
				actions.add(buffer.m_130242_());
			}
			return new OpenDialogueMessage(id, title, text, trust, labels, actions);
		}

		public static void handle(OpenDialogueMessage message, Supplier<NetworkEvent.Context> supplier) {
			NetworkEvent.Context context = supplier.get();
			// DistExecutor runs the screen code only on the client distribution, so the client
			// screen classes are referenced only there.
			context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> NicoletteDialogueScreen.open(message)));
			context.setPacketHandled(true);
		}
	}

	public record SpokenDialogueMessage(String key, String spanish, String english) {
		public static void encode(SpokenDialogueMessage message, FriendlyByteBuf buffer) {
			// The limits 512, 2048 and 2048 must stay identical in decode.
			buffer.m_130072_(message.key, 512);
			buffer.m_130072_(message.spanish, 2048);
			buffer.m_130072_(message.english, 2048);
		}

		public static SpokenDialogueMessage decode(FriendlyByteBuf buffer) {
			return new SpokenDialogueMessage(buffer.m_130136_(512), buffer.m_130136_(2048), buffer.m_130136_(2048));
		}

		public static void handle(SpokenDialogueMessage message, Supplier<NetworkEvent.Context> supplier) {
			NetworkEvent.Context context = supplier.get();
			context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
				// Nothing is shown when the client has no local player yet.
				if (Minecraft.m_91087_().f_91074_ == null)
					return;
				// Shows a LIGHT_PURPLE speaker prefix followed by the line in GOLD.
				// NicoletteClientTranslations.component receives the key together with both the
				// Spanish and English texts.
				Component text = Component.m_237113_("Nicolette Da Vallis: ").m_130940_(ChatFormatting.LIGHT_PURPLE)
						.m_7220_(NicoletteClientTranslations.component(message.key, message.spanish, message.english).m_6881_().m_130940_(ChatFormatting.GOLD));
				Minecraft.m_91087_().f_91074_.m_213846_(text);
			}));
			context.setPacketHandled(true);
		}
	}

	public record DialogueActionMessage(int entityId, int action) {
		public static void encode(DialogueActionMessage message, FriendlyByteBuf buffer) {
			buffer.m_130130_(message.entityId);
			buffer.m_130130_(message.action);
		}

		public static DialogueActionMessage decode(FriendlyByteBuf buffer) {
			return new DialogueActionMessage(buffer.m_130242_(), buffer.m_130242_());
		}

		public static void handle(DialogueActionMessage message, Supplier<NetworkEvent.Context> supplier) {
			NetworkEvent.Context context = supplier.get();
			ServerPlayer player = context.getSender();
			context.enqueueWork(() -> {
				if (player == null)
					return;
				// The id is looked up in the sender's own level, so ids of entities elsewhere
				// resolve to something else or to null.
				Entity entity = player.m_9236_().m_6815_(message.entityId);
				// Squared distance limit
				if (entity instanceof NicoletteEntity nicolette && player.m_20280_(nicolette) <= 64.0D)
					nicolette.handleDialogueAction(player, message.action);
			});
			context.setPacketHandled(true);
		}
	}
}
