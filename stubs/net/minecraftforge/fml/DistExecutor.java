// Stand-in for Forge's DistExecutor: the launcher runs one singleplayer game, so the dist is CLIENT.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	/**
	 * Fixed here; Forge reads the running dist from FMLEnvironment.
	 */
	private static final Dist DIST = Dist.CLIENT;

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == DIST)
			toRun.get().run();
	}
}
