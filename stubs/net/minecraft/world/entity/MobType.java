// Stand-in for Minecraft's MobType (1.20.1, SRG names).
package net.minecraft.world.entity;

/**
 * This has two constants, while vanilla defines five.
 */
public class MobType {
	public static final MobType f_21640_ = new MobType();
	public static final MobType f_21641_ = new MobType();
}
