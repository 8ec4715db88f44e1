// Stand-in for Minecraft's ServerLevelAccessor (1.20.1, SRG names).
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
