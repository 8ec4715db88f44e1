// Stand-in for Minecraft's LevelAccessor (1.20.1, SRG names): what procedures get as "world".
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);
	boolean m_7471_(BlockPos pos, boolean moving);
	boolean m_46961_(BlockPos pos, boolean drop);
	boolean m_7967_(Entity entity);
	void m_186460_(BlockPos pos, Block block, int delay);
	Difficulty m_46791_();
	DifficultyInstance m_6436_(BlockPos pos);
	MinecraftServer m_7654_();
	RandomSource m_213780_();
	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);
	/**
	 * The game's two-argument form leaves out spectators, but here the filter passes every entity.
	 */
	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
	List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter);
	List<? extends Player> m_6907_();
	default Player m_45930_(Entity entity, double distance) { return m_5788_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance, false); }
	/**
	 * The flag is ignored and no player is skipped, while the game filters players by game mode
	 * and always leaves out spectators.
	 */
	default Player m_5788_(double x, double y, double z, double distance, boolean creativeToo) {
		Player best = null;
		double bestD = -1;
		for (Player p : m_6907_()) {
			double d = p.m_20275_(x, y, z);
			if ((distance < 0 || d < distance * distance) && (best == null || d < bestD)) { best = p; bestD = d; }
		}
		return best;
	}
	default Player m_46003_(UUID id) { for (Player p : m_6907_()) if (p.m_20148_().equals(id)) return p; return null; }
}
