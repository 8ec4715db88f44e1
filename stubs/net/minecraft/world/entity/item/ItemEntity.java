// Stand-in for Minecraft's ItemEntity (1.20.1, SRG names): a dropped stack that falls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.item = stack;
	}

	public ItemStack m_32055_() { return item; }

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.04, 0));
		m_6478_(MoverType.SELF, m_20184_());
		Vec3 v = m_20184_();
		// Minecraft also scales horizontal drag by the friction of the block below on the ground
		// and floats items in water and lava.
		m_20334_(v.f_82479_ * 0.98, v.f_82480_ * 0.98, v.f_82481_ * 0.98);
		if (f_19797_ >= 6000 || item.m_41619_()) m_146870_();
	}
}
