// Stand-in for Minecraft's Villager (1.20.1, SRG names): a villager with a brain.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.level.Level;

public class Villager extends PathfinderMob {
	private final Brain<Villager> brain = new Brain<>();

	public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

	public Brain<Villager> m_6274_() { return brain; }
}
