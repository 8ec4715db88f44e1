// Stand-in for Minecraft's MagmaCube (1.20.1): the vanilla mob type the code names.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MagmaCube extends Slime {
	public MagmaCube(EntityType<? extends MagmaCube> type, Level level) { super(type, level); }
}
