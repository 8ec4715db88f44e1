// Stand-in for Minecraft's FeatureFlagSet (1.20.1): the enabled feature flags (only vanilla's, always on here).
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
