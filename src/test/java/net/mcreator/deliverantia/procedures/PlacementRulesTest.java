/*
 * Checks which ground lets each block in the rules table stand, and that the block falls to air
 * when its ground is swapped out. Each row gives the block id, the grounds it accepts and the
 * grounds it rejects. The first rejected ground doubles as the one swapped in to knock the block
 * off.
 */
package net.mcreator.deliverantia.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.launch.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** The ground rules of the forge chain (HotSteelBarProcedure), the coins (SilverBlankConditiontoplace) and the pavise halves, as each block asks them. */
class PlacementRulesTest {
	/**
	 * Space-separated id lists; ids without a namespace resolve to the vanilla one through
	 * ResourceLocation.
	 */
	static final String ANVILS = "anvil chipped_anvil damaged_anvil", NOT_ON = "stone air deliverantia:stone_forge";
	/**
	 * Counts runs, so each row gets its own column of ground.
	 */
	static int spot;

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	static Stream<Arguments> rules() {
		Stream.Builder<Arguments> rows = Stream.builder();
		rows.add(Arguments.of("hot_steel_bar", ANVILS + " deliverantia:stone_forge_on", NOT_ON));
		rows.add(Arguments.of("coin_blank", ANVILS, NOT_ON + " deliverantia:stone_forge_on"));
		rows.add(Arguments.of("pavise_down", "stone deliverantia:stone_forge", "air deliverantia:pavise_down deliverantia:hot_steel_bar"));
		rows.add(Arguments.of("pavise_up", "deliverantia:pavise_down", "stone air deliverantia:pavise_up"));
		return rows.build();
	}

	static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
	}

	/** Stands on each ground of the first list, falls to air when that ground becomes one of the second, never stands on those. */
	@ParameterizedTest(name = "{0}")
	@MethodSource("rules")
	void standsOnlyOnItsGround(String id, String on, String notOn) {
		ServerLevel level = Launcher.level;
		Block block = block("deliverantia:" + id), fallen = block(notOn.split(" ")[0]);
		// spot++ moves each run 2 blocks further along -x: the first row works at x -100, the
		// second at -102.
		BlockPos ground = new BlockPos(-100 - 2 * spot++, 64, -100), pos = ground.m_7494_();
		for (String g : on.split(" ")) {
			level.m_7731_(ground, block(g).m_49966_(), 3);
			assertTrue(block.m_49966_().m_60710_(level, pos), id + " on " + g);
			// The block is placed and its ground is then swapped for the first rejected ground;
			// the block above must then read as air.
			level.m_7731_(pos, block.m_49966_(), 3);
			level.m_7731_(ground, fallen.m_49966_(), 3);
			assertTrue(level.m_8055_(pos).m_60795_(), id + " left on " + fallen);
		}
		for (String g : notOn.split(" ")) {
			// Each rejected ground must fail the block's survive check at that position.
			level.m_7731_(ground, block(g).m_49966_(), 3);
			assertFalse(block.m_49966_().m_60710_(level, pos), id + " on " + g);
		}
	}
}
