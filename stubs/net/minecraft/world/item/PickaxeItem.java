// Stand-in for Minecraft's PickaxeItem (1.20.1, SRG names): a digger for the pickaxe-mineable blocks.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class PickaxeItem extends DiggerItem {
	public PickaxeItem(Tier tier, int damage, float speed, Properties properties) {
		super(damage, speed, tier, BlockTags.f_144282_, properties);
	}
}
