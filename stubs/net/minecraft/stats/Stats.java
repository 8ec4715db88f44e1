// Stand-in for Minecraft's Stats (1.20.1, SRG names): the statistic types the code names.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
	public static final StatType<Item> f_12982_ = new StatType<>("minecraft:used");
}
