/*
 * Checks that the launcher's loading fills every register of the mod. resolveAll counts the
 * RegistryObject fields of each init class, compares the totals with fixed numbers, and requires
 * each entry to be present. It also checks that the registries declared outside the init package
 * are filled. Each entity type in the deliverantia namespace is created in the launcher's level,
 * and the living ones must have a max-health attribute and positive health.
 */
package net.mcreator.deliverantia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModMenus;
import net.mcreator.deliverantia.init.DeliverantiaModMobEffects;
import net.mcreator.deliverantia.init.DeliverantiaModPaintings;
import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.mcreator.deliverantia.init.DeliverantiaModTabs;
import net.mcreator.deliverantia.init.DeliverantiaModVillagerProfessions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.launch.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solnorix.deliverantia.bell.BellAnimationRegistry;
import net.solnorix.deliverantia.npc.nicolette.NicoletteRegistry;
import net.solnorix.deliverantia.npc.nicolette.ValleyLetterRegistry;
import net.solnorix.deliverantia.raid.RaidHeraldRegistry;
import net.solnorix.deliverantia.siegetest.SiegeTestRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The launcher loads the mod and every register fills. */
class LoadingJobsTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/**
	 * Counts the public static fields whose declared type is exactly RegistryObject, as getFields
	 * lists them, and fails on any entry that is not present. A field declared as a subtype, or a
	 * non-public one, is not counted, so the totals depend on how fields are declared.
	 */
	private static int resolveAll(Class<?> register) throws IllegalAccessException {
		int count = 0;
		for (Field field : register.getFields())
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == RegistryObject.class) {
				RegistryObject<?> entry = (RegistryObject<?>) field.get(null);
				assertTrue(entry.isPresent(), register.getSimpleName() + "." + field.getName());
				assertNotNull(entry.get());
				count++;
			}
		return count;
	}

	@Test
	void everyRegisterFillsAndEveryMobHasAttributes() throws Exception {
		// The numbers are exact, so adding or removing a registration in any of these classes
		// means updating the number here.
		assertEquals(57, resolveAll(DeliverantiaModBlocks.class));
		assertEquals(178, resolveAll(DeliverantiaModItems.class));
		assertEquals(22, resolveAll(DeliverantiaModEntities.class));
		assertEquals(4, resolveAll(DeliverantiaModMobEffects.class));
		assertEquals(17, resolveAll(DeliverantiaModSounds.class));
		assertEquals(1, resolveAll(DeliverantiaModMenus.class));
		assertEquals(3, resolveAll(DeliverantiaModPaintings.class));
		assertEquals(3, resolveAll(DeliverantiaModTabs.class));
		assertEquals(6, resolveAll(DeliverantiaModVillagerProfessions.class)); // three professions, three job sites
		// the registers outside init/ fill on the registry event too
		assertNotNull(BellAnimationRegistry.TYPE);
		assertNotNull(NicoletteRegistry.NICOLETTE);
		assertNotNull(ValleyLetterRegistry.LETTER);
		assertNotNull(SiegeTestRegistry.ENEMY_BOMBARD);
		assertNotNull(RaidHeraldRegistry.HERALD);
		int mobs = 0;
		// Goes over the whole entity registry but keeps only types in the deliverantia namespace,
		// which includes types registered outside the init classes.
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			if (!ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals("deliverantia"))
				continue;
			// Creating every type in the real level shows that each constructor runs; for living
			// types, the attribute check shows their attributes were registered.
			Entity entity = type.m_20615_(Launcher.level);
			assertNotNull(entity, String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
			if (entity instanceof LivingEntity living) {
				assertNotNull(living.m_21051_(Attributes.f_22276_), String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
				assertTrue(living.m_21223_() > 0);
				mobs++;
			}
		}
		// A lower bound rather than an exact count, so registering more living types does not
		// break this check.
		assertTrue(mobs >= 20, "mob types: " + mobs);
	}
}
