// Stand-in for Minecraft's ThrowableItemProjectile (1.20.1, SRG names): a thrown projectile showing an item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

	/** getDefaultItem */
	protected abstract Item m_7881_();
}
