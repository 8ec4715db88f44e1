// Stand-in for Minecraft's Level (1.20.1, SRG names): a block-state map (air by default), block entities, entities, time, rules, sounds and particles.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.level.ExplosionEvent;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public final boolean f_46443_;
	public final RandomSource f_46441_;
	private final ResourceKey<Level> dimension;
	private final Map<Long, BlockState> blocks = new HashMap<>();
	private final Map<Long, Integer> columnTops = new HashMap<>();
	private final Map<Long, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final GameRules gameRules = new GameRules();
	private final WorldBorder border = new WorldBorder();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private DamageSources damageSources;
	private Difficulty difficulty = Difficulty.NORMAL;
	private BlockState floorState;
	private int floorTop = Integer.MIN_VALUE;
	protected long gameTime, dayTime;
	/** Sounds and particles the level was asked to play, in order. */
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();

	public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public record Particle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz, int count, double speed) {}
	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

	protected Level(boolean clientSide, long seed, ResourceKey<Level> dimension) {
		f_46443_ = clientSide; f_46441_ = RandomSource.m_216335_(seed); this.dimension = dimension;
	}

	// ---- blocks
	/** A flat floor of this state from the bottom of the world up to topY wherever nothing else was set. */
	public void setFloor(BlockState state, int topY) { floorState = state; floorTop = topY; }
	private static long column(int x, int z) { return ((long) x << 32) ^ (z & 0xFFFFFFFFL); }
	@Override public BlockState m_8055_(BlockPos pos) {
		// Outside the height range this gives plain air, where the game gives void air.
		if (m_151570_(pos)) return Blocks.f_50016_.m_49966_();
		BlockState s = blocks.get(pos.m_121878_());
		if (s != null) return s;
		return floorState != null && pos.m_123342_() <= floorTop ? floorState : Blocks.f_50016_.m_49966_();
	}
	@Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (m_151570_(pos)) return false;
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state) return false;
		blocks.put(pos.m_121878_(), state);
		if (!state.m_60795_()) columnTops.merge(column(pos.m_123341_(), pos.m_123343_()), pos.m_123342_(), Math::max);
		if (!f_46443_) old.m_60753_(this, pos, state, false);
		if (old.m_60734_() != state.m_60734_()) m_46747_(pos);
		if (!f_46443_) state.m_60696_(this, pos, old, false);
		BlockEntity be = blockEntities.get(pos.m_121878_());
		if (be != null) be.m_155250_(state);
		else if (state.m_60734_() instanceof EntityBlock eb) {
			BlockEntity created = eb.m_142194_(pos, state);
			if (created != null) m_151523_(created);
		}
		// Neighbours hear of the change in Direction order here, not in the game's west, east,
		// down, up, north, south order.
		if ((flags & 1) != 0) for (Direction d : Direction.values()) { BlockPos n = pos.m_121945_(d); m_8055_(n).m_60734_().m_6861_(m_8055_(n), this, n, state.m_60734_(), pos, false); }
		if ((flags & 16) == 0) updateNeighbourShapes(pos, state, flags);
		return true;
	}
	private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags) {
		for (Direction d : Direction.values()) {
			BlockPos n = pos.m_121945_(d);
			BlockState ns = m_8055_(n);
			if (ns.m_60795_()) continue;
			BlockState updated = ns.m_60705_(d.m_122424_(), state, this, n, pos);
			// Only flag 32 is cleared before the neighbour's own update; the game clears flag 1 as
			// well and stops this chain at a recursion limit.
			if (updated != ns) m_7731_(n, updated, flags & ~32);
		}
	}
	@Override public boolean m_7471_(BlockPos pos, boolean moving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
	/** destroyBlock: air in its place; with drop, the block's own item is dropped (the stand-in reads no loot tables). */
	@Override public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		// The spot always becomes air here; the game leaves the position's fluid in place and
		// plays the break effect.
		if (state.m_60795_() || !m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) return false;
		ItemStack stack = new ItemStack(state.m_60734_());
		if (drop && !f_46443_ && !stack.m_41619_()) m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
		return true;
	}
	@Override public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = Math.max(columnTops.getOrDefault(column(x, z), Integer.MIN_VALUE), floorState == null ? Integer.MIN_VALUE : floorTop);
		for (int y = Math.min(top, m_151558_() - 1); y >= m_141937_(); y--)
			if (type.m_64299_().test(m_8055_(new BlockPos(x, y, z)))) return y + 1;
		return m_141937_();
	}

	// ---- scheduled block ticks
	private record Scheduled(BlockPos pos, Block block, long due) {}
	private final List<Scheduled> scheduled = new ArrayList<>();
	@Override public void m_186460_(BlockPos pos, Block block, int delay) {
		BlockPos p = pos.m_7949_();
		for (Scheduled s : scheduled) if (s.pos.equals(p) && s.block == block) return;
		scheduled.add(new Scheduled(p, block, gameTime + delay));
	}
	/** The ticks now due, taken off the list in the order they were scheduled. */
	protected List<BlockPos> takeDueTicks() {
		List<BlockPos> due = new ArrayList<>();
		for (Iterator<Scheduled> it = scheduled.iterator(); it.hasNext(); ) {
			Scheduled s = it.next();
			if (s.due <= gameTime) { it.remove(); if (m_8055_(s.pos).m_60713_(s.block)) due.add(s.pos); }
		}
		return due;
	}

	// ---- block entities
	@Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos.m_121878_()); }
	public void m_151523_(BlockEntity be) { be.m_142339_(this); be.m_6339_(); blockEntities.put(be.m_58899_().m_121878_(), be); be.onLoad(); }
	public void m_46747_(BlockPos pos) { BlockEntity be = blockEntities.remove(pos.m_121878_()); if (be != null) be.m_7651_(); }
	public Collection<BlockPos> blockEntityPositions() { return blockEntities.values().stream().map(BlockEntity::m_58899_).toList(); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void tickBlockEntities() {
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.m_58901_()) continue;
			BlockState state = m_8055_(be.m_58899_());
			if (state.m_60734_() instanceof EntityBlock eb) {
				BlockEntityTicker ticker = eb.m_142354_(this, state, be.m_58903_());
				if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
			}
		}
	}

	// ---- entities
	@Override public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
		// An entity already in the list still gives true here; the game refuses a second entity
		// with the same UUID.
		if (!entities.contains(entity)) entities.add(entity);
		return true;
	}
	/** Every entity in the level, removed ones dropped. */
	public List<Entity> entities() { return entities.stream().filter(e -> !e.m_213877_()).toList(); }
	protected void tickEntities() {
		for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
		List<Entity> gone = entities.stream().filter(Entity::m_213877_).toList();
		entities.removeAll(gone);
		for (Entity e : gone) MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(e, this));
	}
	public Entity m_6815_(int id) { for (Entity e : entities) if (e.m_19879_() == id && !e.m_213877_()) return e; return null; }
	@Override public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : List.copyOf(entities))
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
		return out;
	}
	@Override public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : List.copyOf(entities)) if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(e)) out.add(e);
		return out;
	}
	/**
	 * Players are gathered from a fixed box of 30,000,000 blocks each way across and 10,000 up and
	 * down, so one beyond it is left out, unlike the game's full list.
	 */
	@Override public List<? extends Player> m_6907_() { return m_6443_(Player.class, new AABB(-3e7, -1e4, -3e7, 3e7, 1e4, 3e7), p -> true); }
	@Override public boolean m_45786_(Entity entity) {
		AABB box = entity.m_20191_();
		for (BlockPos p : BlockPos.m_121976_((int) Math.floor(box.f_82288_), (int) Math.floor(box.f_82289_), (int) Math.floor(box.f_82290_), (int) Math.floor(box.f_82291_), (int) Math.floor(box.f_82292_), (int) Math.floor(box.f_82293_)))
			for (AABB b : m_8055_(p).m_60812_(this, p).m_83299_()) if (b.m_82386_(p.m_123341_(), p.m_123342_(), p.m_123343_()).m_82381_(box)) return false;
		return true;
	}
	/**
	 * The entity handles the event at once here; on the game's server the event only goes to
	 * clients.
	 */
	public void m_7605_(Entity entity, byte event) { entity.m_7822_(event); }

	// ---- ray and explosions
	@Override public BlockHitResult m_45547_(ClipContext ctx) {
		Vec3 from = ctx.m_45693_(), to = ctx.m_45702_(), d = to.m_82546_(from);
		// Blocks are found by sampling the ray about eight times per block instead of stepping
		// through every block it crosses, so one the ray only grazes at an edge can be passed
		// over; fluids are never checked.
		int steps = (int) Math.ceil(d.m_82553_() * 8) + 1;
		Set<Long> seen = new HashSet<>();
		for (int i = 0; i <= steps; i++) {
			BlockPos p = BlockPos.m_274446_(from.m_82549_(d.m_82490_((double) i / steps)));
			if (!seen.add(p.m_121878_())) continue;
			VoxelShape shape = ctx.m_45694_(m_8055_(p), this, p);
			Vec3 best = null;
			for (AABB b : shape.m_83299_()) {
				Optional<Vec3> hit = b.m_82386_(p.m_123341_(), p.m_123342_(), p.m_123343_()).m_82371_(from, to);
				if (hit.isPresent() && (best == null || hit.get().m_82557_(from) < best.m_82557_(from))) best = hit.get();
			}
			if (best != null) {
				Vec3 c = best.m_82546_(Vec3.m_82512_(p));
				return new BlockHitResult(best, Direction.m_122366_(c.f_82479_, c.f_82480_, c.f_82481_), p, false);
			}
		}
		return BlockHitResult.m_82426_(to, Direction.m_122366_(d.f_82479_, d.f_82480_, d.f_82481_).m_122424_(), BlockPos.m_274446_(to));
	}
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		boolean blocks = interaction == ExplosionInteraction.TNT || interaction == ExplosionInteraction.BLOCK
				|| interaction == ExplosionInteraction.MOB && gameRules.m_46207_(GameRules.f_46132_);
		Explosion explosion = new Explosion(this, source, x, y, z, radius, blocks ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.KEEP);
		if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion))) return explosion;
		List<Entity> hit = explosion.m_46061_();
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, explosion, hit));
		explosion.finish(hit);
		return explosion;
	}

	// ---- sounds and particles
	@Override public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(player, x, y, z, sound, source, volume, pitch)); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { sounds.add(new Sound(null, x, y, z, sound, source, volume, pitch)); }
	@Override public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Particle(type, x, y, z, dx, dy, dz, 1, 0)); }

	// ---- time, rules, misc
	public long m_46467_() { return gameTime; }
	public long m_46468_() { return dayTime; }
	public void m_8615_(long time) { dayTime = time; }
	public void setGameTime(long time) { gameTime = time; }
	public GameRules m_46469_() { return gameRules; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	@Override public Difficulty m_46791_() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
	/**
	 * Inhabited time is fixed at 0 and moon brightness at 0.25 here; the game reads them from the
	 * chunk and the moon phase.
	 */
	@Override public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty, dayTime, 0, 0.25F); }
	@Override public RandomSource m_213780_() { return f_46441_; }
	@Override public boolean m_5776_() { return f_46443_; }
	@Override public WorldBorder m_6857_() { return border; }
	@Override public RegistryAccess m_9598_() { return registryAccess; }
	public DamageSources m_269111_() { if (damageSources == null) damageSources = new DamageSources(registryAccess); return damageSources; }
	/**
	 * No server exists here, so code that reaches the server through the level gets null.
	 */
	@Override public MinecraftServer m_7654_() { return null; }
	private final ChunkSource chunkSource = new ChunkSource() { @Override public Level m_7653_() { return Level.this; } };
	public ChunkSource m_7726_() { return chunkSource; }
}
