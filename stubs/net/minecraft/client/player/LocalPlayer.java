// Stand-in for Minecraft's LocalPlayer (1.20.1, SRG names): the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** The player of the client's user. */
	public LocalPlayer(ClientLevel level) {
		this(level, Minecraft.m_91087_().userName);
	}

	/** closeContainer: the client also closes the open screen. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
