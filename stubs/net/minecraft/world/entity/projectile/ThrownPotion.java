// Stand-in for Minecraft's ThrownPotion (1.20.1).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * A thrown potion whose default item is the plain potion here, unlike Minecraft, which uses the
 * splash potion.
 */
public class ThrownPotion extends ThrowableItemProjectile {
	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) { super(type, level); }

	@Override
	protected Item m_7881_() { return Items.f_42436_; }
}
