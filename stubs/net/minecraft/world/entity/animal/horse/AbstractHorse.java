// Stand-in for Minecraft's AbstractHorse (1.20.1, SRG names): tamed flag and the saddle (400) and armor (401) slots.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends PathfinderMob {
	protected boolean tamed;
	private ItemStack saddle = ItemStack.f_41583_, armor = ItemStack.f_41583_;

	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

	public void m_30651_(boolean tamed) { this.tamed = tamed; }

	@Override
	public SlotAccess m_141942_(int slot) {
		if (slot == 400) return new SlotAccess() {
			public ItemStack m_142196_() { return saddle; }
			public boolean m_142104_(ItemStack stack) { saddle = stack; return true; }
		};
		if (slot == 401) return new SlotAccess() {
			public ItemStack m_142196_() { return armor; }
			public boolean m_142104_(ItemStack stack) { armor = stack; return true; }
		};
		return super.m_141942_(slot);
	}
}
