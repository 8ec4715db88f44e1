/*
 * Registers, on the mod event bus, a block entity type shared by the three large bell blocks, and
 * defines a boolean block-state property named bell_swinging. TYPE is null until the block entity
 * registry event runs, so any code reading it must run after registration.
 */
package net.solnorix.deliverantia.bell;

import net.mcreator.deliverantia.block.entity.LargeBellBlockEntity;
import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class BellAnimationRegistry {
	public static final BooleanProperty SWINGING = BooleanProperty.m_61465_("bell_swinging");
	public static BlockEntityType<LargeBellBlockEntity> TYPE;

	private BellAnimationRegistry() {
	}

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, helper -> {
			// Resolving the three block suppliers here relies on blocks being registered before
			// block entity types.
			TYPE = BlockEntityType.Builder.<LargeBellBlockEntity>m_155273_(LargeBellBlockEntity::new, DeliverantiaModBlocks.LARGE_BELL.get(),
					DeliverantiaModBlocks.LARGE_BELL_UP.get(), DeliverantiaModBlocks.LARGE_BELL_WALL.get()).m_58966_(null);
			helper.register(new ResourceLocation("deliverantia", "large_bell_motion"), TYPE);
		});
	}
}
