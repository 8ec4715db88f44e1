// Stand-in for Forge's SimpleChannel: a loopback that encodes each message, decodes it and runs its handler in this process.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.launch.Launcher;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
			Optional<NetworkDirection> direction) {}

	private final ResourceLocation name;
	private final List<Codec<?>> codecs = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer,
			Optional<NetworkDirection> direction) {
		for (Codec<?> c : codecs)
			if (c.index == index || c.type == messageType)
				throw new IllegalArgumentException("Message " + messageType.getName() + " (" + index + ") clashes on channel " + name);
		codecs.add(new Codec<>(index, messageType, encoder, decoder, messageConsumer, direction));
	}

	/**
	 * Forge sends the encoded message over the connection and handles it later on the receiving
	 * side; here it is encoded, decoded and handled at once, with Launcher.player as sender.
	 */
	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, Launcher.player);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.direction() == NetworkDirection.PLAY_TO_SERVER)
			sendToServer(message);
		else
			for (ServerPlayer receiver : target.players())
				if (receiver == Launcher.player) // the one client in this process is that player's
					deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		FriendlyByteBuf buf = new FriendlyByteBuf();
		Codec<M> codec = (Codec<M>) codecs.stream().filter(c -> c.type == message.getClass()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name));
		if (codec.direction.isPresent() && codec.direction.get() != direction)
			throw new IllegalStateException("Message " + codec.type.getName() + " may only travel " + codec.direction.get());
		buf.m_130130_(codec.index);
		codec.encoder.accept(message, buf);
		int index = buf.m_130242_();
		Codec<M> in = (Codec<M>) codecs.stream().filter(c -> c.index == index).findFirst().orElseThrow();
		M decoded = in.decoder.apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		in.handler.accept(decoded, () -> context);
	}
}
