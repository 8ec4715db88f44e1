// Stand-in for Minecraft's AbstractSoundInstance (1.20.1, SRG names): a sound's place, volume and pitch.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/**
 * Only the location getter is implemented here; the game's class also exposes volume, pitch,
 * position, looping and attenuation through getters.
 */
public abstract class AbstractSoundInstance implements SoundInstance {
	protected final ResourceLocation f_119571_;
	protected final SoundSource f_119572_;
	protected final RandomSource f_235066_;
	protected float f_119573_ = 1.0F;
	protected float f_119574_ = 1.0F;
	protected double f_119575_, f_119576_, f_119577_;
	protected boolean f_119578_;
	protected int f_119579_;
	protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;
	protected boolean f_119582_;

	protected AbstractSoundInstance(SoundEvent event, SoundSource source, RandomSource random) {
		this.f_119571_ = event.m_11660_();
		this.f_119572_ = source;
		this.f_235066_ = random;
	}

	@Override
	public ResourceLocation m_7904_() {
		return f_119571_;
	}
}
