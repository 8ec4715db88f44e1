// Stand-in for Minecraft's Difficulty (1.20.1, SRG names).
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;
}
