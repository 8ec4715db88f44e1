// Stand-in for Minecraft's Blocks (1.20.1, SRG names): the vanilla blocks the code names, registered under their minecraft: ids.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Blocks {
	public static final Block f_50016_ = reg("air", Block::new, Properties.m_284310_().air());
	/**
	 * Water here is a plain block without collision whose fluid state is water, while the game's
	 * water is a liquid block with a level property.
	 */
	public static final Block f_49990_ = reg("water", p -> new Block(p) {
		@Override public net.minecraft.world.level.material.FluidState m_5888_(BlockState s) { return net.minecraft.world.level.material.FluidState.WATER; }
	}, Properties.m_284310_().m_60910_());
	public static final Block f_50069_ = reg("stone", Block::new, Properties.m_284310_().m_60913_(1.5F, 6F).m_60999_());
	public static final Block f_50122_ = reg("granite", Block::new, Properties.m_284310_().m_60913_(1.5F, 6F).m_60999_());
	public static final Block f_50228_ = reg("diorite", Block::new, Properties.m_284310_().m_60913_(1.5F, 6F).m_60999_());
	public static final Block f_50334_ = reg("andesite", Block::new, Properties.m_284310_().m_60913_(1.5F, 6F).m_60999_());
	/**
	 * Unlike the game's grass block, this one has no snowy property.
	 */
	public static final Block f_50440_ = reg("grass_block", Block::new, Properties.m_284310_().m_60978_(0.6F));
	public static final Block f_50493_ = reg("dirt", Block::new, Properties.m_284310_().m_60978_(0.5F));
	public static final Block f_50546_ = reg("coarse_dirt", Block::new, Properties.m_284310_().m_60978_(0.5F));
	public static final Block f_50599_ = reg("podzol", Block::new, Properties.m_284310_().m_60978_(0.5F));
	public static final Block f_152549_ = reg("rooted_dirt", Block::new, Properties.m_284310_().m_60978_(0.5F));
	public static final Block f_152481_ = reg("dirt_path", p -> new Block(p) {
		@Override public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos pos, CollisionContext c) { return m_49796_(0, 0, 0, 16, 15, 16); }
	}, Properties.m_284310_().m_60978_(0.65F));
	public static final Block f_49992_ = reg("sand", Block::new, Properties.m_284310_().m_60978_(0.5F));
	public static final Block f_49993_ = reg("red_sand", Block::new, Properties.m_284310_().m_60978_(0.5F));
	public static final Block f_49994_ = reg("gravel", Block::new, Properties.m_284310_().m_60978_(0.6F));
	public static final Block f_50127_ = reg("snow_block", Block::new, Properties.m_284310_().m_60978_(0.2F));
	/**
	 * Snow here has no layers property and never collides, whereas in the game its collision grows
	 * with the layer count.
	 */
	public static final Block f_50125_ = reg("snow", Block::new, Properties.m_284310_().m_60978_(0.1F).m_280170_().m_60910_());
	public static final Block f_50034_ = reg("grass", Block::new, Properties.m_284310_().m_60910_().m_60966_().m_280170_());
	public static final Block f_50035_ = reg("fern", Block::new, Properties.m_284310_().m_60910_().m_60966_().m_280170_());
	public static final Block f_50359_ = reg("tall_grass", Block::new, Properties.m_284310_().m_60910_().m_60966_().m_280170_());
	public static final Block f_50360_ = reg("large_fern", Block::new, Properties.m_284310_().m_60910_().m_60966_().m_280170_());
	public static final Block f_50041_ = reg("white_wool", Block::new, Properties.m_284310_().m_60978_(0.8F).m_278183_());
	public static final Block f_50058_ = reg("glass", Block::new, Properties.m_284310_().m_60978_(0.3F).m_60955_());
	public static final Block f_50076_ = reg("bricks", Block::new, Properties.m_284310_().m_60913_(2F, 6F).m_60999_());
	public static final Block f_50652_ = reg("cobblestone", Block::new, Properties.m_284310_().m_60913_(2F, 6F).m_60999_());
	public static final Block f_50079_ = reg("mossy_cobblestone", Block::new, Properties.m_284310_().m_60913_(2F, 6F).m_60999_());
	public static final Block f_50081_ = reg("torch", Block::new, Properties.m_284310_().m_60910_().m_60966_().m_60953_(s -> 14));
	public static final Block f_50083_ = reg("fire", FireBlock::new, Properties.m_284310_().m_60910_().m_60966_().m_280170_().m_60953_(s -> 15));
	public static final Block f_50322_ = reg("anvil", Block::new, Properties.m_284310_().m_60913_(5F, 1200F).m_60999_());
	public static final Block f_50323_ = reg("chipped_anvil", Block::new, Properties.m_284310_().m_60913_(5F, 1200F).m_60999_());
	public static final Block f_50324_ = reg("damaged_anvil", Block::new, Properties.m_284310_().m_60913_(5F, 1200F).m_60999_());
	public static final Block f_50335_ = reg("hay_block", Block::new, Properties.m_284310_().m_60978_(0.5F));
	public static final Block f_50353_ = reg("coal_block", Block::new, Properties.m_284310_().m_60913_(5F, 6F).m_60999_());
	public static final Block f_50619_ = reg("smoker", Block::new, Properties.m_284310_().m_60978_(3.5F).m_60999_());
	/**
	 * Campfires are plain blocks here and not block-entity blocks, so their states report no block
	 * entity and carry no lit or facing property.
	 */
	public static final Block f_50683_ = reg("campfire", Block::new, Properties.m_284310_().m_60978_(2F).m_60955_().m_60953_(s -> 15));
	public static final Block f_50684_ = reg("soul_campfire", Block::new, Properties.m_284310_().m_60978_(2F).m_60955_().m_60953_(s -> 10));

	private static Block reg(String id, Function<Properties, Block> factory, Properties properties) {
		return BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", id), factory.apply(properties));
	}

	/** The block under an id; a vanilla id the stand-in does not list gets a plain full block (structure files name many). */
	public static synchronized Block byId(ResourceLocation id) {
		Block b = BuiltInRegistries.f_256975_.m_7745_(id);
		// Unregistered ids outside the minecraft namespace give null, and each made-up block is
		// registered, so a second call with the same id returns the same instance.
		if (b != null || !"minecraft".equals(id.m_135827_())) return b;
		Properties p = Properties.m_284310_().m_60978_(1F);
		if (id.m_135815_().endsWith("air")) p.air();
		return BuiltInRegistries.f_256975_.register(id, new Block(p));
	}
}
