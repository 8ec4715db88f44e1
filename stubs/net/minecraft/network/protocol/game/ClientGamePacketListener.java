// Stand-in for Minecraft's ClientGamePacketListener (1.20.1): the client's game packet listener.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
