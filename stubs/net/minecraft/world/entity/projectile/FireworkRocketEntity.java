// Stand-in for Minecraft's FireworkRocketEntity (1.20.1): a rocket that rises and is gone after its lifetime.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Ignores the stack: fixed 30-tick life and no explosion, unlike vanilla's flight-based lifetime.
 */
public class FireworkRocketEntity extends Projectile {
	private int life, lifetime = 30;

	public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) { super(type, level); }

	public FireworkRocketEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20451_, level);
		m_6034_(x, y, z);
		m_20334_(0.0D, 0.05D, 0.0D);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 v = m_20184_().m_82542_(1.15D, 1.0D, 1.15D).m_82520_(0.0D, 0.04D, 0.0D);
		m_20256_(v);
		m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
		if (++life > lifetime) m_146870_();
	}
}
