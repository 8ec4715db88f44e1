// Stand-in for Minecraft's SoundInstance (1.20.1, SRG names): a sound to play.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
	ResourceLocation m_7904_();

	enum Attenuation {
		NONE, LINEAR
	}
}
