// Stand-in for Minecraft's Zoglin (1.20.1): the vanilla mob type the code names.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zoglin extends Monster {
	public Zoglin(EntityType<? extends Zoglin> type, Level level) { super(type, level); }
}
