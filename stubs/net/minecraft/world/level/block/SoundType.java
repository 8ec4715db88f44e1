// Stand-in for Minecraft's SoundType (1.20.1, SRG names): a block's sounds.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType(1F, 1F); // WOOD
	public static final SoundType f_56739_ = new SoundType(1F, 1F); // GRAVEL
	public static final SoundType f_56740_ = new SoundType(1F, 1F); // GRASS
	public static final SoundType f_56742_ = new SoundType(1F, 1F); // STONE
	public static final SoundType f_56743_ = new SoundType(1F, 1.5F); // METAL
	public static final SoundType f_56745_ = new SoundType(1F, 1F); // WOOL
	/**
	 * Unlike Minecraft, volume and pitch are discarded.
	 */
	public SoundType(float volume, float pitch) {}
}
