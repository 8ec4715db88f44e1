/*
 * Static helpers for the large bell blocks. ring checks the block with isBell and uses the block
 * entity from ensure to drop quick repeats of one sound. It then sends a numeric sound id through
 * RaidSoundPacket, while raid only tests that a loaded position holds a bell.
 */
package net.solnorix.deliverantia.bell;

import java.util.UUID;

import net.solnorix.deliverantia.raid.RaidSoundPacket;
import net.mcreator.deliverantia.block.entity.LargeBellBlockEntity;
import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class LargeBellMotion {
	private LargeBellMotion() {
	}

	public static boolean isBell(BlockState state) {
		return state.m_60713_(DeliverantiaModBlocks.LARGE_BELL.get()) || state.m_60713_(DeliverantiaModBlocks.LARGE_BELL_UP.get())
				|| state.m_60713_(DeliverantiaModBlocks.LARGE_BELL_WALL.get());
	}

	public static LargeBellBlockEntity ensure(Level level, BlockPos pos) {
		// Yields null when no block entity is there or it is of another kind, so callers must
		// check.
		return level.m_7702_(pos) instanceof LargeBellBlockEntity bell ? bell : null;
	}

	public static void animate(ServerLevel level, BlockPos pos, int ticks) {
	}

	public static void update(ServerLevel level, BlockPos pos) {
	}

	public static boolean raid(ServerLevel level, BlockPos pos, UUID owner) {
		return level.m_46805_(pos) && isBell(level.m_8055_(pos));
	}

	public static void stopRaid(ServerLevel level, BlockPos pos, UUID owner) {
	}

	public static void ring(ServerLevel level, BlockPos pos, String name, SoundSource category, float pitch, int ticks) {
		if (!isBell(level.m_8055_(pos))) return;
		LargeBellBlockEntity bell = ensure(level, pos);
		if (bell != null) {
			// The last name and game tick live on the block entity: a sound played at tick 100 is
			// dropped if repeated at 103 and plays again at 104. Without a block entity nothing is
			// dropped.
			long tick = level.m_46467_();
			// Skip the same sound if it was already played within the last few ticks
			if (name.equals(bell.lastBellSound) && tick - bell.lastBellSoundTick < 4) return;
			bell.lastBellSound = name;
			bell.lastBellSoundTick = tick;
		}
		// Unknown names fall back to 2; seven_large_bell gives 4.
		int soundId = switch (name) {
			case "one_large_bell" -> 3;
			case "seven_large_bell" -> 4;
			case "eleven_large_bell" -> 5;
			default -> 2;
		};
		RaidSoundPacket.send(level, new UUID(0L, 0L), soundId, pos);
	}
}
