// Stand-in for Minecraft's BlockBehaviour (1.20.1, SRG names): block properties and the overridable hooks with plain defaults.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final Properties f_60439_;
	protected final boolean f_60443_;

	protected BlockBehaviour(Properties properties) { f_60439_ = properties; f_60443_ = properties.hasCollision; }
	public Properties properties() { return f_60439_; }

	public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { return state; }
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) {}
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState next, boolean moving) {
		if (state.m_155947_() && !state.m_60713_(next.m_60734_())) level.m_46747_(pos);
	}
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbour, BlockPos neighbourPos, boolean moving) {}
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.m_83144_(); }
	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_60443_ ? state.m_60651_(level, pos, ctx) : Shapes.m_83040_(); }
	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return m_5939_(state, level, pos, ctx); }
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60838_(level, pos) ? 15 : 0; }
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return !state.m_60838_(level, pos); }
	public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
	public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
	public FluidState m_5888_(BlockState state) { return FluidState.EMPTY; }
	/**
	 * Only the replaceable flag counts here, while the game also refuses when the held item is
	 * this block's own item.
	 */
	public boolean m_6864_(BlockState state, BlockPlaceContext ctx) { return state.m_247087_(); }

	@FunctionalInterface public interface StatePredicate { boolean test(BlockState state, BlockGetter level, BlockPos pos); }

	public static class Properties {
		public float destroyTime, explosionResistance;
		public boolean hasCollision = true, ignitedByLava, replaceable, isAir;
		public StatePredicate conductor = (s, l, p) -> s.m_60838_(l, p);

		public static Properties m_284310_() { return new Properties(); }
		/**
		 * This setter and the tool-requirement, no-occlusion, push-reaction and light setters
		 * below return the builder without storing anything, whereas the game records these
		 * settings.
		 */
		public Properties m_60918_(SoundType s) { return this; }
		public Properties m_60978_(float f) { return m_60913_(f, f); }
		public Properties m_60913_(float time, float resistance) { destroyTime = time; explosionResistance = resistance; return this; }
		public Properties m_60966_() { return m_60978_(0); }
		public Properties m_60999_() { return this; }
		public Properties m_60955_() { return this; }
		/**
		 * Only collision is turned off here, while the game's version also marks the block as not
		 * occluding.
		 */
		public Properties m_60910_() { hasCollision = false; return this; }
		public Properties m_278183_() { ignitedByLava = true; return this; }
		public Properties m_280170_() { replaceable = true; return this; }
		public Properties m_278166_(PushReaction r) { return this; }
		public Properties m_60953_(ToIntFunction<BlockState> light) { return this; }
		public Properties m_60924_(StatePredicate p) { conductor = p; return this; }
		public Properties air() { isAir = true; replaceable = true; return m_60910_(); }
	}
}
