// Stand-in for Minecraft's FeatureFlags (1.20.1, SRG names): the default feature flag set.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final FeatureFlagSet f_244332_ = new FeatureFlagSet();
}
