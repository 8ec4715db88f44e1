// Stand-in for Forge's PacketDistributor: names the receivers of a message sent to clients.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/**
	 * Forge also offers targets such as ALL and SERVER; this stub has only PLAYER.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> List.of(p.get()), NetworkDirection.PLAY_TO_CLIENT);

	private final Function<Supplier<T>, List<ServerPlayer>> players;
	private final NetworkDirection direction;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> players, NetworkDirection direction) {
		this.players = players;
		this.direction = direction;
	}

	public PacketTarget with(Supplier<T> input) { return new PacketTarget(direction, players.apply(input)); }

	public record PacketTarget(NetworkDirection direction, List<ServerPlayer> players) {}
}
