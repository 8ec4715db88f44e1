// Stand-in for the Forge launcher: does the host's part for the mod (load, one overworld with one player, ticks, commands).
package net.minecraftforge.launch;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	public static MinecraftServer server;
	public static ServerLevel level;
	public static ServerPlayer player;
	/** Each profession's trades by level, as VillagerTradesEvent left them. */
	public static final Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();
	public static final List<KeyMapping> keyMappings = new ArrayList<>();
	private static boolean loaded;
	private static IllegalStateException failure;

	/** Args are command lines, run as the player after loading. */
	public static void main(String[] args) {
		load();
		tick(20);
		for (String line : args) {
			System.out.println("> " + line);
			runCommand(line).forEach(m -> System.out.println("  " + m));
		}
		System.out.println("Registered under deliverantia: " + count(Registries.f_256747_) + " blocks, " + count(Registries.f_256913_) + " items, " + count(Registries.f_256939_) + " entity types, "
				+ count(ForgeRegistries.Keys.MOB_EFFECTS) + " effects, " + count(ForgeRegistries.Keys.SOUND_EVENTS) + " sounds, " + count(ForgeRegistries.Keys.MENU_TYPES) + " menus, "
				+ count(ForgeRegistries.Keys.PAINTING_VARIANTS) + " paintings, " + count(Registries.f_279569_) + " tabs, " + count(ForgeRegistries.Keys.VILLAGER_PROFESSIONS) + " professions");
		System.out.println("Overworld after " + server.m_129921_() + " ticks: " + level.entities().size() + " entities, player at " + player.m_20183_());
	}

	private static long count(ResourceKey<? extends Registry<?>> key) {
		return BuiltInRegistries.get(key).m_6566_().stream().filter(id -> id.m_135827_().equals("deliverantia")).count();
	}

	public static synchronized void load() {
		if (failure != null)
			throw failure;
		if (loaded)
			return;
		loaded = true;
		try {
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus(), forgeBus = MinecraftForge.EVENT_BUS;
			List<Class<?>> classes = scan();
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					c.getDeclaredConstructor().newInstance();
			// one singleplayer game runs both sides, so client subscribers are registered too
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
				// Forge registers a subscriber only for the mod named by its modid; this stub
				// ignores modid and registers every annotated class whose dists include CLIENT.
				if (s != null && List.of(s.value()).contains(Dist.CLIENT))
					s.bus().bus().get().register(c);
			}
			for (ResourceKey<? extends Registry<?>> key : ForgeRegistries.registerOrder())
				modBus.post(new RegisterEvent(key));
			modBus.post(new EntityAttributeCreationEvent(ForgeHooks.FORGE_ATTRIBUTES));
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new ModelEvent.RegisterAdditional(new HashSet<>()));
			modBus.post(new RegisterKeyMappingsEvent(keyMappings));
			for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS) {
				Map<Integer, List<VillagerTrades.ItemListing>> byLevel = new LinkedHashMap<>();
				for (int i = 1; i <= 5; i++)
					byLevel.put(i, new ArrayList<>());
				// Forge fills each level's list with the profession's vanilla trades before
				// posting; here each list starts empty, so it holds only what listeners add.
				forgeBus.post(new VillagerTradesEvent(byLevel, profession));
				trades.put(profession, byLevel);
			}
			Registry<CreativeModeTab> tabs = BuiltInRegistries.get(Registries.f_279569_);
			for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> tab : tabs.m_6579_()) {
				tab.getValue().m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
				modBus.post(new BuildCreativeModeTabContentsEvent(tab.getKey(), (List<ItemStack>) tab.getValue().m_261235_()));
			}
			server = new MinecraftServer();
			forgeBus.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
			forgeBus.post(new ServerAboutToStartEvent(server));
			level = new ServerLevel(server, 0L);
			level.setFloor(Blocks.f_50069_.m_49966_(), 63);
			player = new ServerPlayer(level, "Dev");
			player.m_6034_(0.5, 64, 0.5);
			server.m_6846_().add(player);
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.m_91290_().m_6213_();
			minecraft.f_91073_ = new ClientLevel();
			minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_);
		} catch (Exception | LinkageError e) {
			throw failure = new IllegalStateException("Loading the mod failed", e);
		}
	}

	/** The mod's compiled classes (net.mcreator, net.solnorix) in the class folders on the class path. */
	private static List<Class<?>> scan() throws Exception {
		ClassLoader loader = Launcher.class.getClassLoader();
		List<String> names = new ArrayList<>();
		for (String top : List.of("net/mcreator", "net/solnorix"))
			for (URL url : Collections.list(loader.getResources(top))) {
				Path dir = Paths.get(url.toURI()), root = dir.getParent().getParent();
				try (Stream<Path> files = Files.walk(dir)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "")));
				}
			}
		Collections.sort(names);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name, false, loader));
		return classes;
	}

	/** Runs n game ticks: the client tick events around each server tick. */
	public static void tick(int n) {
		load();
		for (int i = 0; i < n; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			// the server's movement updates reach the client: its own player stands where the server's does
			Minecraft.m_91087_().f_91074_.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			server.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	/** Runs a command line as the player (operator level 4); returns the messages the player got, then the command's feedback. */
	public static List<String> runCommand(String line) {
		load();
		CommandSourceStack source = new CommandSourceStack(player, level, 4);
		int before = player.messages.size();
		server.m_129892_().m_230957_(source, line);
		List<String> sent = new ArrayList<>();
		player.messages.subList(before, player.messages.size()).forEach(m -> sent.add(m.getString()));
		source.getMessages().forEach(m -> sent.add(m.getString()));
		return sent;
	}
}
