// Stand-in for Minecraft's ClientLevel (1.20.1): the client's copy of a level (client side).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(long seed, ResourceKey<Level> dimension) {
		super(true, seed, dimension);
	}

	/** The overworld, seed 0. */
	public ClientLevel() {
		this(0L, Level.f_46428_);
	}
}
