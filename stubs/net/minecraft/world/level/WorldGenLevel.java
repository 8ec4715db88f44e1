// Stand-in for Minecraft's WorldGenLevel (1.20.1, SRG names).
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
