// Stand-in for Minecraft's Block (1.20.1, SRG names) with the Forge block hooks the mod overrides.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		f_49792_ = builder.create(BlockState::new);
		defaultState = f_49792_.m_61090_();
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void m_49959_(BlockState state) { defaultState = state; }
	public final BlockState m_49966_() { return defaultState; }
	public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }
	public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}
	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }

	public Item m_5456_() {
		ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this);
		Item item = id == null ? null : BuiltInRegistries.f_257033_.m_7745_(id);
		return item == null ? Items.f_41852_ : item;
	}
	public String m_7705_() {
		ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this);
		return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	public boolean isIn(TagKey<Block> tag) { ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this); return id != null && TagLoader.contains(tag, id); }
	public boolean isAir() { return f_60439_.isAir; }
	public boolean replaceable(BlockState state) { return f_60439_.replaceable; }

	// Forge IForgeBlock hooks
	public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return f_60439_.ignitedByLava ? 5 : 0; }
	/**
	 * Like getFlammability above, this gives 5 for any block marked ignitedByLava and 0 otherwise,
	 * whereas Forge's defaults read the fire block's per-block odds.
	 */
	public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return f_60439_.ignitedByLava ? 5 : 0; }
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) { return new ItemStack(this); }
	/**
	 * Always null here, while Forge's default reports lava and burning blocks as path hazards.
	 */
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, Mob mob) { return null; }

	@Override public String toString() { ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this); return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}"; }
}
