/*
 * Recognises a gate two blocks wide and three high, with GATE_LEFT blocks in the anchor column and
 * GATE_RIGHT blocks one step toward `right`. find starts from any block of the gate, works out the
 * gate's bottom-left anchor, and checks the whole grid. damage stores the hit in GateIntegrityData
 * and plays a sound. When integrity reaches zero it breaks the six blocks and removes the stored
 * record.
 */
package net.mcreator.deliverantia.siege;

import java.util.Optional;

import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class ReinforcedGate {
	public static final int MAX_INTEGRITY = 30;

	private ReinforcedGate() {
	}

	public static Optional<Structure> find(Level level, BlockPos part) {
		BlockState clicked = level.m_8055_(part);
		if (!isGatePart(clicked))
			return Optional.empty();

		// A state without a facing property is treated as facing NORTH.
		Direction facing = clicked.m_61138_(BlockStateProperties.f_61374_)
				? clicked.m_61143_(BlockStateProperties.f_61374_)
				: Direction.NORTH;
		Direction right = facing.m_122427_();
		// Walk down to the lowest block of the clicked column; the part may be a reused mutable
		// cursor, so the walk starts from a fixed copy.
		BlockPos cursor = part.m_7949_();
		// The walk stops at the level's minimum height even if the column continues.
		while (cursor.m_123342_() > level.m_141937_() && sameColumn(level, cursor.m_7495_(), clicked.m_60734_()))
			cursor = cursor.m_7495_();

		// If the clicked block was a right part, the anchor is one step back toward the left
		// column. The anchor is therefore always the bottom-left block.
		BlockPos anchor = clicked.m_60713_(DeliverantiaModBlocks.GATE_RIGHT.get()) ? cursor.m_121945_(right.m_122424_()) : cursor;
		// All three rows must hold a left and right part with the same facing; any gap or mismatch
		// rejects the gate.
		for (int y = 0; y < 3; y++) {
			BlockState left = level.m_8055_(anchor.m_6630_(y));
			BlockState rightState = level.m_8055_(anchor.m_121945_(right).m_6630_(y));
			if (!left.m_60713_(DeliverantiaModBlocks.GATE_LEFT.get()) || !rightState.m_60713_(DeliverantiaModBlocks.GATE_RIGHT.get()))
				return Optional.empty();
			if (!sameFacing(left, facing) || !sameFacing(rightState, facing))
				return Optional.empty();
		}

		return Optional.of(new Structure(anchor, facing));
	}

	public static boolean isGatePart(BlockState state) {
		return state.m_60713_(DeliverantiaModBlocks.GATE_LEFT.get()) || state.m_60713_(DeliverantiaModBlocks.GATE_RIGHT.get());
	}

	private static boolean sameColumn(Level level, BlockPos pos, Block block) {
		return level.m_8055_(pos).m_60713_(block);
	}

	private static boolean sameFacing(BlockState state, Direction facing) {
		// A part without a facing property always passes this check.
		return !state.m_61138_(BlockStateProperties.f_61374_) || state.m_61143_(BlockStateProperties.f_61374_) == facing;
	}

	public static void damage(ServerLevel level, Structure gate, int amount) {
		var data = GateIntegrityData.get(level);
		int remaining = data.damage(gate.anchor(), amount);
		level.m_5594_(null, gate.anchor(), SoundEvents.f_12634_, SoundSource.BLOCKS, 0.9F, 0.75F);
		if (remaining <= 0) {
			for (int y = 0; y < 3; y++) {
				// Both the anchor column and the column to its right are destroyed, with the drop
				// flag set to true.
				level.m_46961_(gate.anchor().m_6630_(y), true);
				level.m_46961_(gate.anchor().m_121945_(gate.facing().m_122427_()).m_6630_(y), true);
			}
			// The record is cleared so that a gate rebuilt at the same anchor starts again at
			// MAX_INTEGRITY.
			data.clear(gate.anchor());
			level.m_5594_(null, gate.anchor(), SoundEvents.f_12630_, SoundSource.BLOCKS, 1.25F, 0.75F);
		}
	}

	public record Structure(BlockPos anchor, Direction facing) {
	}
}
