// Stand-in for Minecraft's DoorBlock (1.20.1, SRG names): only its type is read.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class DoorBlock extends Block {
	public DoorBlock(BlockBehaviour.Properties properties) { super(properties); }
}
