// Stand-in for Minecraft's MinecraftServer (1.20.1, SRG names): holds the levels and players and runs the server tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Commands commands = new Commands();
	private int tickCount;

	public MinecraftServer() {
		// The worldgen data the code reads: the plains house pool (vanilla pieces are not modelled) and the empty processor list.
		Registry<StructureProcessorList> processors = registryAccess.m_175515_(Registries.f_257011_);
		if (!processors.m_7804_(new ResourceLocation("minecraft", "empty"))) processors.register(new ResourceLocation("minecraft", "empty"), new StructureProcessorList());
		Registry<StructureTemplatePool> pools = registryAccess.m_175515_(Registries.f_256948_);
		ResourceLocation plains = new ResourceLocation("minecraft", "village/plains/houses");
		if (!pools.m_7804_(plains)) pools.register(plains, new StructureTemplatePool(List.of()));
	}

	public void addLevel(ServerLevel level) { levels.put(level.m_46472_(), level); }
	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
	public Iterable<ServerLevel> m_129785_() { return new ArrayList<>(levels.values()); }
	public PlayerList m_6846_() { return playerList; }
	public RegistryAccess m_206579_() { return registryAccess; }
	public int m_129921_() { return tickCount; }
	public Commands m_129892_() { return commands; }

	/** One server tick: ServerTickEvent START, each level's tick, ServerTickEvent END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
		tickCount++;
		for (ServerLevel level : m_129785_()) level.m_8793_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
	}
	/** saveAll: writes the dirty saved data of every level. */
	public void saveAll() { for (ServerLevel level : m_129785_()) level.m_8895_().m_78151_(); }
}
