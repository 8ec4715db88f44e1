// Stand-in for Minecraft's BlockState (1.20.1, SRG names): a block with property values; behaviour comes from its block.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

	public Block m_60734_() { return f_61112_; }
	public boolean m_60713_(Block block) { return f_61112_ == block; }
	public boolean m_204336_(TagKey<Block> tag) { return f_61112_.isIn(tag); }
	public boolean m_60795_() { return f_61112_.isAir(); }
	public boolean m_155947_() { return f_61112_ instanceof net.minecraft.world.level.block.EntityBlock; }
	public boolean m_247087_() { return f_61112_.replaceable(this); }
	public boolean m_60710_(LevelReader level, BlockPos pos) { return f_61112_.m_7898_(this, level, pos); }
	public BlockState m_60705_(Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { return f_61112_.m_7417_(this, dir, neighbour, level, pos, neighbourPos); }
	public BlockState m_60717_(Rotation rotation) { return f_61112_.m_6843_(this, rotation); }
	public BlockState m_60715_(Mirror mirror) { return f_61112_.m_6943_(this, mirror); }
	public FluidState m_60819_() { return f_61112_.m_5888_(this); }
	public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_61112_.m_5940_(this, level, pos, ctx); }
	public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_61112_.m_5939_(this, level, pos, ctx); }
	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return m_60742_(level, pos, CollisionContext.m_82749_()); }
	/**
	 * Here one box of the collision shape must span the whole face, so a face that is covered only
	 * by several boxes together is not sturdy, although the game counts it as sturdy.
	 */
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return covers(m_60812_(level, pos), face); }
	public boolean m_60804_(BlockGetter level, BlockPos pos) { return f_61112_.properties().conductor.test(this, level, pos); }
	public boolean m_60838_(BlockGetter level, BlockPos pos) { return isFull(m_60812_(level, pos)); }
	public boolean m_280296_() { return !m_60795_() && f_61112_.properties().hasCollision; }
	public float m_60800_(BlockGetter level, BlockPos pos) { return f_61112_.properties().destroyTime; }
	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return f_61112_.m_6227_(this, level, hit.m_82425_(), player, hand, hit); }
	public void m_60696_(Level level, BlockPos pos, BlockState old, boolean moving) { f_61112_.m_6807_(this, level, pos, old, moving); }
	public void m_60753_(Level level, BlockPos pos, BlockState next, boolean moving) { f_61112_.m_6810_(this, level, pos, next, moving); }
	public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) { f_61112_.m_213897_(this, level, pos, random); }

	/**
	 * A single box must cover the unit cube, so a cube built from several boxes is not full here,
	 * whereas the game compares the whole shape.
	 */
	private static boolean isFull(VoxelShape s) {
		for (AABB b : s.m_83299_()) if (b.f_82288_ <= 0 && b.f_82289_ <= 0 && b.f_82290_ <= 0 && b.f_82291_ >= 1 && b.f_82292_ >= 1 && b.f_82293_ >= 1) return true;
		return false;
	}
	/** A face is sturdy when one box of the shape covers the whole face. */
	private static boolean covers(VoxelShape s, Direction face) {
		for (AABB b : s.m_83299_()) {
			boolean onFace = switch (face) {
				case UP -> b.f_82292_ >= 1; case DOWN -> b.f_82289_ <= 0; case NORTH -> b.f_82290_ <= 0;
				case SOUTH -> b.f_82293_ >= 1; case WEST -> b.f_82288_ <= 0; case EAST -> b.f_82291_ >= 1;
			};
			boolean x = b.f_82288_ <= 0 && b.f_82291_ >= 1, y = b.f_82289_ <= 0 && b.f_82292_ >= 1, z = b.f_82290_ <= 0 && b.f_82293_ >= 1;
			boolean spans = switch (face.m_122434_()) { case X -> y && z; case Y -> x && z; case Z -> x && y; };
			if (onFace && spans) return true;
		}
		return false;
	}
}
