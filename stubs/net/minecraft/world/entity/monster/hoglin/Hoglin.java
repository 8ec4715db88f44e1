// Stand-in for Minecraft's Hoglin (1.20.1): the vanilla mob type the code names.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Hoglin extends PathfinderMob {
	public Hoglin(EntityType<? extends Hoglin> type, Level level) { super(type, level); }
}
