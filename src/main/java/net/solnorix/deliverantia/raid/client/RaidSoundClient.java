/*
 * Plays raid sounds on the client in response to a RaidSoundPacket. accept drops packets that are
 * for another dimension, have an unknown kind, or come from beyond the listener's range for that
 * kind. It then maps the kind to a sound id in the deliverantia namespace and starts a BattleVoice
 * at the block centre. BattleVoice recomputes its volume every tick from the listener's distance
 * and stops itself once the client's level object changes.
 */
package net.solnorix.deliverantia.raid.client;

import net.solnorix.deliverantia.raid.RaidSoundPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

@OnlyIn(Dist.CLIENT)
public final class RaidSoundClient {
	public static final double CRY_RANGE = 120.0;
	public static final double BELL_RANGE = 300.0;

	private RaidSoundClient() {
	}

	public static void accept(RaidSoundPacket packet) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null || mc.f_91074_ == null || !mc.f_91073_.m_46472_().m_135782_().equals(packet.dimension()))
			return;

		// Only kinds 1 to 5 are handled; kind 1 is the war cry and kinds 2 to 5 are bells.
		if (packet.kind() < 1 || packet.kind() > 5)
			return;

		double audibleRange = packet.kind() == 1 ? CRY_RANGE : BELL_RANGE;

		// The distance value is compared with the squared range, so a cry 121 blocks away is
		// dropped while a bell at that distance still plays.
		if (mc.f_91074_.m_20275_(packet.pos().m_123341_() + 0.5, packet.pos().m_123342_() + 0.5,
				packet.pos().m_123343_() + 0.5) > audibleRange * audibleRange)
			return;

		String name = switch (packet.kind()) {
			case 1 -> "raid_war_cry";
			case 3 -> "one_large_bell";
			case 4 -> "seven_large_bell";
			case 5 -> "eleven_large_bell";
			// Kind 2 reaches this default branch.
			default -> "three_large_bell";
		};

		SoundEvent event = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deliverantia", name));
		// If the registry lookup gives null, nothing plays.
		if (event != null)
			mc.m_91106_().m_120367_(new BattleVoice(event, packet, mc.f_91073_));
	}

	private static final class BattleVoice extends AbstractTickableSoundInstance {
		private final ClientLevel world;
		private final float gain;
		private final double range;

		BattleVoice(SoundEvent event, RaidSoundPacket packet, ClientLevel world) {
			// Kind 1 plays in the HOSTILE category, kind 3 in BLOCKS, and kinds 2, 4 and 5 in
			// AMBIENT.
			super(event, packet.kind() == 1 ? SoundSource.HOSTILE : packet.kind() == 3 ? SoundSource.BLOCKS : SoundSource.AMBIENT, RandomSource.m_216327_());
			this.world = world;
			f_119575_ = packet.pos().m_123341_() + 0.5;
			f_119576_ = packet.pos().m_123342_() + 0.5;
			f_119577_ = packet.pos().m_123343_() + 0.5;
			gain = packet.kind() == 1 ? 0.30F : 0.80F;
			range = packet.kind() == 1 ? CRY_RANGE : BELL_RANGE;
			// Cry pitch is 0.96 plus 0.08 times a random draw; kinds 3 to 5 use 1.1 and kind 2
			// uses 1.0.
			f_119574_ = packet.kind() == 1 ? 0.96F + f_235066_.m_188501_() * 0.08F : packet.kind() >= 3 ? 1.1F : 1.0F;
			f_119578_ = false;
			f_119579_ = 0;
			f_119582_ = false;
			// Built-in attenuation is off, so updateVolume alone controls how loudness falls with
			// distance.
			f_119580_ = SoundInstance.Attenuation.NONE;
			updateVolume();
		}

		// Volume fades out with distance from the listener, reaching zero at the edge of the range.
		private void updateVolume() {
			LocalPlayer player = Minecraft.m_91087_().f_91074_;
			double distance = player == null ? range
					: Math.sqrt(player.m_20275_(f_119575_, f_119576_, f_119577_));
			// Square-root falloff: a bell with gain 0.8 and range 300 heard from 75 blocks gives 1
			// - 0.25 = 0.75, sqrt about 0.866, volume about 0.69. With no player, distance equals
			// range and the volume is 0, and max clamps anything beyond the range to 0.
			f_119573_ = gain * (float) Math.sqrt(Math.max(0.0, 1.0 - distance / range));
		}

		@Override
		public void m_7788_() {
			// Stops the sound when the client's current level is no longer the one it started in.
			if (Minecraft.m_91087_().f_91073_ != world) {
				m_119609_();
				return;
			}
			updateVolume();
		}
	}
}
