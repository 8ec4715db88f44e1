package net.mcreator.deliverantia.block.entity;

import net.solnorix.deliverantia.bell.BellAnimationRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the three large bells. LargeBellMotion.ring keeps the last sound and its tick here
 * so the same sound is not sent twice within a few ticks.
 */
public class LargeBellBlockEntity extends BlockEntity {
	public String lastBellSound;
	public long lastBellSoundTick;

	public LargeBellBlockEntity(BlockPos pos, BlockState state) {
		// The type comes from BellAnimationRegistry, which must have registered it before any
		// large bell block entity is created.
		super(BellAnimationRegistry.TYPE, pos, state);
	}
}
