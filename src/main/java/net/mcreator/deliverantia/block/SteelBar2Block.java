/*
 * Defines a thin bar-shaped block with a fixed box shape, low strength and no occlusion.
 */
package net.mcreator.deliverantia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Cooled steel bar, second form.
 */
public class SteelBar2Block extends Block {
	public SteelBar2Block() {
		// Strength 1 and no occlusion, so faces of neighbouring blocks still draw around the
		// narrow bar.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(1f).m_60955_());
	}

	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// In sixteenths of a block: x 2 to 14 is 12 long, z 6 to 10 is 4 wide, y 0 to 2 is 2 high,
		// lying on the floor and centred across z.
		return m_49796_(2, 0, 6, 14, 2, 10);
	}
}
