// Stand-in for Minecraft's Shulker (1.20.1): the vanilla mob type the code names.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Shulker extends Monster {
	public Shulker(EntityType<? extends Shulker> type, Level level) { super(type, level); }
}
