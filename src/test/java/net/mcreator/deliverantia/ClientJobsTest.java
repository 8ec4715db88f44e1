/*
 * Checks the mod's client side once the launcher has loaded: every deliverantia entity type gets a
 * renderer that draws, every deliverantia model layer bakes into geometry, armor items hand out
 * their own humanoid models, and item properties read stack tags and use state. Drawing is
 * measured by one vertex consumer that only counts vertices into a shared one-slot array, so each
 * check zeroes the count before drawing and reads it after. Filtering registry ids by namespace
 * keeps host entries out of each loop.
 */
package net.mcreator.deliverantia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.launch.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Renderers, model layers, armor models, item properties. */
class ClientJobsTest {
	/**
	 * A one-element array so the lambda below can increment a count it captures; every draw check
	 * resets it first.
	 */
	private static final int[] VERTICES = new int[1];
	/**
	 * Ignores every vertex attribute and only counts calls.
	 */
	private static final VertexConsumer COUNTER = (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> VERTICES[0]++;

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	@Test
	void everyEntityTypeDrawsAndEveryLayerBakes() {
		Minecraft minecraft = Minecraft.m_91087_();
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
			if (!id.m_135827_().equals("deliverantia"))
				continue;
			Entity entity = type.m_20615_(Launcher.level);
			EntityRenderer<? super Entity> renderer = minecraft.m_91290_().m_114382_(entity);
			assertNotNull(renderer, id.toString());
			VERTICES[0] = 0;
			// Draws at the origin through a buffer source that returns COUNTER for every render
			// type. The raid controller must draw nothing at all, while thrown-item renderers are
			// exempt.
			minecraft.m_91290_().m_114384_(entity, 0, 0, 0, 0, 1, new PoseStack(), renderType -> COUNTER, 15728880);
			// the stand-in draws no item models, so thrown-item renderers are only looked up
			if (id.m_135815_().equals("vanatrought_raid_controller"))
				assertEquals(0, VERTICES[0]);
			else if (!(renderer instanceof ThrownItemRenderer))
				assertTrue(VERTICES[0] > 0, id.toString());
		}
		// Counts deliverantia layers so the final check can require at least 30.
		int layers = 0;
		for (Map.Entry<ModelLayerLocation, Supplier<LayerDefinition>> layer : EntityModelSet.LAYER_DEFINITIONS.entrySet()) {
			if (!layer.getKey().m_171123_().m_135827_().equals("deliverantia"))
				continue;
			VERTICES[0] = 0;
			// Each layer is baked from the client's model set and drawn whole; no vertices means
			// empty geometry.
			minecraft.m_167973_().m_171103_(layer.getKey()).m_104301_(new PoseStack(), COUNTER, 15728880, 0);
			assertTrue(VERTICES[0] > 0, layer.getKey().toString());
			layers++;
		}
		assertTrue(layers >= 30, "layers: " + layers);
	}

	@Test
	void armorItemsGiveTheirModels() {
		// Built from a host layer and passed as the default model, so an identity check shows
		// whether an item supplied its own.
		HumanoidModel<?> plain = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171164_));
		int custom = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof ArmorItem armor && ForgeRegistries.ITEMS.getKey(item).m_135827_().equals("deliverantia")) {
				ItemStack stack = new ItemStack(item);
				// Items without their own model get plain back unchanged; only the others are
				// drawn and counted, and at least 40 must be.
				HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(Launcher.player, stack, armor.m_40402_(), plain);
				assertNotNull(model);
				if (model != plain) {
					custom++;
					VERTICES[0] = 0;
					model.m_7695_(new PoseStack(), COUNTER, 15728880, 0, 1, 1, 1, 1);
					assertTrue(VERTICES[0] > 0, item.toString());
				}
			}
		assertTrue(custom >= 40, "armor pieces with their own model: " + custom);
	}

	private static float property(Item item, String id, ItemStack stack) {
		// Looks up the property function registered for the item under that id and evaluates it
		// with no level, the launcher player and seed 0.
		return ItemProperties.m_117829_(item, new ResourceLocation(id)).m_141951_(stack, null, Launcher.player, 0);
	}

	@Test
	void itemPropertiesReadTheStackState() {
		Item handcannon = DeliverantiaModItems.HANDCANNON.get();
		ItemStack gun = new ItemStack(handcannon);
		assertEquals(0F, property(handcannon, "deliverantia:loaded", gun));
		// With the loaded tag set and use mode 2, the gun reads as loaded and ignited but not
		// reloading.
		gun.m_41784_().m_128379_("HandcannonLoaded", true);
		gun.m_41784_().m_128405_("HandcannonUseMode", 2);
		assertEquals(1F, property(handcannon, "deliverantia:loaded", gun));
		assertEquals(1F, property(handcannon, "deliverantia:ignited", gun));
		assertEquals(0F, property(handcannon, "deliverantia:reloading", gun));

		Item longbow = DeliverantiaModItems.LONGBOW.get();
		ItemStack bow = new ItemStack(longbow);
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, bow);
		assertEquals(0F, property(longbow, "deliverantia:pulling", bow));
		// After 16 ticks of use the bow reads as pulling at about half draw (within 0.07), while
		// another stack of the same item doesn't, so the property checks the stack being used.
		Launcher.player.m_6672_(InteractionHand.MAIN_HAND);
		Launcher.tick(16);
		assertEquals(1F, property(longbow, "deliverantia:pulling", bow));
		assertEquals(0.5F, property(longbow, "deliverantia:pull", bow), 0.07F);
		assertEquals(0F, property(longbow, "deliverantia:pulling", new ItemStack(longbow)));
		// Ends the use so the next item starts from rest.
		Launcher.player.m_5810_();

		for (Item held : new Item[] { DeliverantiaModItems.DILECTIO_SWORD.get(), DeliverantiaModItems.VANATROUGHT_SHIELD.get() }) {
			ItemStack stack = new ItemStack(held);
			// The sword's property lives under the mod's namespace; the shield's plain "blocking"
			// id resolves to the host's default namespace.
			String id = held == DeliverantiaModItems.DILECTIO_SWORD.get() ? "deliverantia:blocking" : "blocking";
			Launcher.player.m_21008_(InteractionHand.MAIN_HAND, stack);
			assertEquals(0F, property(held, id, stack));
			// Using the item must start a use, shown by a non-empty in-use stack, before blocking
			// reads 1.
			held.m_7203_(Launcher.level, Launcher.player, InteractionHand.MAIN_HAND);
			assertNotSame(ItemStack.f_41583_, Launcher.player.m_21211_());
			assertEquals(1F, property(held, id, stack), held.toString());
			Launcher.player.m_5810_();
		}
	}
}
