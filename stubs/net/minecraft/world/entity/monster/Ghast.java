// Stand-in for Minecraft's Ghast (1.20.1): the vanilla mob type the code names.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Ghast extends Mob {
	public Ghast(EntityType<? extends Ghast> type, Level level) { super(type, level); }
}
