// Stand-in for Minecraft's AbstractTickableSoundInstance (1.20.1, SRG names): a sound that can stop itself.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
	protected AbstractTickableSoundInstance(SoundEvent event, SoundSource source, RandomSource random) {
		super(event, source, random);
	}

	/**
	 * This only ends looping; the game also marks the sound stopped.
	 */
	protected final void m_119609_() {
		f_119578_ = false;
	}
}
