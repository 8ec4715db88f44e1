// Stand-in for Minecraft's BlockTags (1.20.1, SRG names): the block tags the code names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_13089_ = create(new ResourceLocation("wool"));
	public static final TagKey<Block> f_13090_ = create(new ResourceLocation("planks"));
	public static final TagKey<Block> f_13091_ = create(new ResourceLocation("stone_bricks"));
	public static final TagKey<Block> f_13096_ = create(new ResourceLocation("wooden_stairs"));
	public static final TagKey<Block> f_13097_ = create(new ResourceLocation("wooden_slabs"));
	public static final TagKey<Block> f_13035_ = create(new ResourceLocation("leaves"));
	public static final TagKey<Block> f_13041_ = create(new ResourceLocation("flowers"));
	public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));

	public static TagKey<Block> create(ResourceLocation id) { return TagKey.m_203882_(Registries.f_256747_, id); }
}
