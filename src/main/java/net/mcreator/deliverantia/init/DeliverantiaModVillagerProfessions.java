/*
 * Registers three point-of-interest types and three villager professions under the deliverantia
 * namespace. Each profession is tied to one of the types through a key-matching predicate. The
 * register suppliers run only when each DeferredRegister fires, so block lookups and profession
 * building happen then and not at class load.
 */
package net.mcreator.deliverantia.init;

import java.util.Set;
import java.util.function.Predicate;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The three professions of the mod's village houses; the forge smith works at the stone forge and
 * the tailor at the tailor table, the charcoal burner at the campfire.
 */
public class DeliverantiaModVillagerProfessions {
	public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "deliverantia");
	public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "deliverantia");
	/**
	 * Set.of wraps the one value m_49966_ returns, while the campfire entry below copies a whole
	 * collection with Set.copyOf. The block's get() needs the block registered before this
	 * supplier runs.
	 */
	public static final RegistryObject<PoiType> STONE_FORGE_POI = POI_TYPES.register("stone_forge", () -> new PoiType(Set.of(DeliverantiaModBlocks.STONE_FORGE.get().m_49966_()), 1, 1));
	public static final RegistryObject<PoiType> TAILOR_TABLE_POI = POI_TYPES.register("tailor_table", () -> new PoiType(Set.of(DeliverantiaModBlocks.TAILOR_TABLE.get().m_49966_()), 1, 1));
	public static final RegistryObject<PoiType> CAMPFIRE_POI = POI_TYPES.register("campfire", () -> new PoiType(Set.copyOf(Blocks.f_50683_.m_49965_().m_61056_()), 1, 1));
	public static final RegistryObject<VillagerProfession> FORGE_SMITH = PROFESSIONS.register("forge_smith", () -> profession("forge_smith", jobSite(STONE_FORGE_POI)));
	public static final RegistryObject<VillagerProfession> TAILOR = PROFESSIONS.register("tailor", () -> profession("tailor", jobSite(TAILOR_TABLE_POI)));
	public static final RegistryObject<VillagerProfession> CHARCOAL_BURNER = PROFESSIONS.register("charcoal_burner", () -> profession("charcoal_burner", jobSite(CAMPFIRE_POI)));

	/**
	 * Matches a holder by the POI entry's registry key, which is read through getKey() each time
	 * the predicate is tested.
	 */
	private static Predicate<Holder<PoiType>> jobSite(RegistryObject<PoiType> poi) {
		return holder -> holder.m_203565_(poi.getKey());
	}

	private static VillagerProfession profession(String name, Predicate<Holder<PoiType>> jobSite) {
		// For "tailor" the id becomes "deliverantia:tailor". One predicate fills both predicate
		// slots, both sets are empty and the last argument is null.
		return new VillagerProfession("deliverantia:" + name, jobSite, jobSite, ImmutableSet.of(), ImmutableSet.of(), null);
	}
}
