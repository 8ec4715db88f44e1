// Stand-in for Minecraft's DifficultyInstance (1.20.1, SRG names): a difficulty at a place and time.
package net.minecraft.world;

public class DifficultyInstance {
	/**
	 * All arguments are ignored; Minecraft computes an effective difficulty from them.
	 */
	public DifficultyInstance(Difficulty base, long dayTime, long chunkInhabitedTime, float moonBrightness) {
	}
}
