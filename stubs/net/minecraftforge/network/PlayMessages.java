// Stand-in for Forge's PlayMessages: the entity spawn message, named by the mod's client factories (never sent here).
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {}
}
