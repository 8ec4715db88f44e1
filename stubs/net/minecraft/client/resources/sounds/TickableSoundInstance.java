// Stand-in for Minecraft's TickableSoundInstance (1.20.1, SRG names): a sound updated every tick.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
	void m_7788_();
}
