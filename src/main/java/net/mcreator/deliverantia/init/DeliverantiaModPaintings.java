/*
 * Registers three painting variants in a deferred painting register under the deliverantia
 * namespace. Each variant fixes a canvas size; its image is found by the variant's id.
 */
package net.mcreator.deliverantia.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeliverantiaModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "deliverantia");
	/**
	 * Sizes are in pixels, with 16 pixels to a block, so 16 by 32 gives a canvas 1 block wide and
	 * 2 blocks tall.
	 */
	public static final RegistryObject<PaintingVariant> NICOLETTE_DA_VALLIS = REGISTRY.register("nicolette_da_vallis", () -> new PaintingVariant(16, 32));
	/**
	 * 64 by 32 becomes 4 blocks wide and 2 blocks tall, the same size as PRIMI_MUNDI below.
	 */
	public static final RegistryObject<PaintingVariant> A_FAMILY_AT_WAR = REGISTRY.register("a_family_at_war", () -> new PaintingVariant(64, 32));
	public static final RegistryObject<PaintingVariant> PRIMI_MUNDI = REGISTRY.register("primi_mundi", () -> new PaintingVariant(64, 32));
}
