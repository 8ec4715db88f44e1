// Stand-in for Minecraft's Drowned (1.20.1): the vanilla mob type the code names.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Drowned extends Zombie {
	public Drowned(EntityType<? extends Drowned> type, Level level) { super(type, level); }
}
