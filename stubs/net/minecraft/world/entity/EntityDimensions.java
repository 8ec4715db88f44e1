// Stand-in for Minecraft's EntityDimensions (1.20.1, SRG names).
package net.minecraft.world.entity;

/**
 * No fixed flag, unlike vanilla.
 */
public class EntityDimensions {
	public final float f_20377_;
	public final float f_20378_;

	public EntityDimensions(float width, float height) {
		this.f_20377_ = width;
		this.f_20378_ = height;
	}

	/** scalable */
	public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height); }
}
