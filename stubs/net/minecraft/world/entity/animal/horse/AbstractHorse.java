// Stand-in for Minecraft's AbstractHorse (1.20.1, SRG names): the saddle (400) and armor (401) slots.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends PathfinderMob {
	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

	public void m_30651_(boolean tamed) {}

	@Override
	public SlotAccess m_141942_(int slot) {
		// Any stack fits here; Minecraft's slots take only a saddle or wearable armor.
		if (slot == 400) return new SlotAccess() {
			public boolean m_142104_(ItemStack stack) { return true; }
		};
		if (slot == 401) return new SlotAccess() {
			public boolean m_142104_(ItemStack stack) { return true; }
		};
		return super.m_141942_(slot);
	}
}
