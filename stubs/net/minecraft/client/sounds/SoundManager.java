// Stand-in for Minecraft's SoundManager (1.20.1, SRG names): keeps the sounds played.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
	public final List<SoundInstance> played = new ArrayList<>();

	/**
	 * This only records the sound; the game plays it.
	 */
	public void m_120367_(SoundInstance sound) {
		played.add(sound);
	}
}
