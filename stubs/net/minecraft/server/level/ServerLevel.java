// Stand-in for Minecraft's ServerLevel (1.20.1, SRG names): a server-side level the host ticks, with saved data, structures, villages and entity tracking.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final ServerChunkCache chunkSource = new ServerChunkCache(this);
	private final List<BlockPos> villages = new ArrayList<>();
	private boolean thundering;

	public ServerLevel(MinecraftServer server, long seed) { this(server, seed, Level.f_46428_); }
	public ServerLevel(MinecraftServer server, long seed, ResourceKey<Level> dimension) {
		super(false, seed, dimension);
		this.server = server;
		if (server != null) server.addLevel(this);
	}

	/** One server tick of this level: time, due block ticks, block entities, entities. */
	public void m_8793_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this, () -> true));
		gameTime++;
		if (m_46469_().m_46207_(GameRules.f_46140_)) dayTime++;
		for (BlockPos pos : takeDueTicks()) { BlockState state = m_8055_(pos); state.m_222963_(this, pos, f_46441_); }
		tickBlockEntities();
		tickEntities();
		trackEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this, () -> true));
	}

	/** The entity tracker: players start seeing an entity within the view distance (10 chunks) and stop when it is out of reach or gone. */
	private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();
	private void trackEntities() {
		List<ServerPlayer> players = m_6907_();
		for (Entity e : entities()) {
			if (e instanceof ServerPlayer) continue;
			Set<ServerPlayer> seen = seenBy.computeIfAbsent(e, k -> new HashSet<>());
			for (ServerPlayer p : players) {
				// One 160-block range serves every entity, where Minecraft uses each entity type's
				// tracking range capped by view distance.
				boolean near = Math.max(Math.abs(p.m_20185_() - e.m_20185_()), Math.abs(p.m_20189_() - e.m_20189_())) <= 160;
				if (near && seen.add(p)) e.m_6457_(p);
				else if (!near && seen.remove(p)) e.m_6452_(p);
			}
		}
		seenBy.entrySet().removeIf(t -> {
			if (!t.getKey().m_213877_()) return false;
			t.getValue().forEach(t.getKey()::m_6452_);
			return true;
		});
	}

	@Override public MinecraftServer m_7654_() { return server; }
	@Override public ServerChunkCache m_7726_() { return chunkSource; }
	public DimensionDataStorage m_8895_() { return dataStorage; }
	public StructureTemplateManager m_215082_() { return structureManager; }
	/**
	 * Players more than 10000 blocks up or down are missed, unlike Minecraft, which returns the
	 * whole player list.
	 */
	@Override @SuppressWarnings("unchecked") public List<ServerPlayer> m_6907_() { return (List<ServerPlayer>) (List<?>) m_6443_(ServerPlayer.class, new net.minecraft.world.phys.AABB(-3e7, -1e4, -3e7, 3e7, 1e4, 3e7), p -> true); }
	/** addNewPlayer */
	public void m_8834_(ServerPlayer player) { m_7967_(player); }
	public Entity m_8791_(UUID id) { for (Entity e : entities()) if (e.m_20148_().equals(id)) return e; return null; }
	public Iterable<Entity> m_8583_() { return new ArrayList<>(entities()); }

	/** sendParticles: recorded, one entry per call with its count. */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Returns the count, where Minecraft returns how many players were sent the particles.
		particles.add(new Particle(type, x, y, z, dx, dy, dz, count, speed));
		return count;
	}
	/**
	 * Only the thunder flag is kept; Minecraft also stores the durations and rain flag.
	 */
	public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) { this.thundering = thundering; }
	public boolean m_46470_() { return thundering; }

	// ---- villages the host places
	public void addVillage(BlockPos centre) { villages.add(centre.m_7949_()); }
	/** isVillage: within 64 blocks of a village centre. */
	public boolean m_8802_(BlockPos pos) { for (BlockPos v : villages) if (v.m_123331_(pos) <= 64 * 64) return true; return false; }
	/** findNearestMapStructure: the nearest village centre within the radius (in chunks), or null. */
	public BlockPos m_215011_(TagKey<Structure> tag, BlockPos from, int radius, boolean skipKnown) {
		// Tag and skip-known flag are ignored, unlike Minecraft's search.
		BlockPos best = null;
		double bestD = 0, limit = (radius * 16.0) * (radius * 16.0);
		for (BlockPos v : villages) {
			double dx = v.m_123341_() - from.m_123341_(), dz = v.m_123343_() - from.m_123343_(), d = dx * dx + dz * dz;
			if (d <= limit && (best == null || d < bestD)) { best = v; bestD = d; }
		}
		return best;
	}
}
