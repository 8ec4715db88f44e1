/*
 * Holds a nine-slot container for the arrow barrel block, saves it with the block and opens
 * ArrowBarrelGUIMenu on it. TYPE is filled during block entity registration, and the constructor
 * reads it, so no instance can be built before that event has run. Every change to a slot marks
 * the block entity changed, so the world saves the new contents.
 */
package net.mcreator.deliverantia.block.entity;

import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.mcreator.deliverantia.world.inventory.ArrowBarrelGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The arrow barrel's nine slots, kept with the block and saved under "Items" with their slot numbers. Its type is
 * registered here on the mod bus, as bell/BellAnimationRegistry registers the bell's.
 */
@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArrowBarrelBlockEntity extends BlockEntity implements MenuProvider {
	/**
	 * Null until register runs; every constructor call passes it to BlockEntity, so the order of
	 * registration matters.
	 */
	public static BlockEntityType<ArrowBarrelBlockEntity> TYPE;
	/**
	 * The anonymous subclass forwards change notices from the container to the block entity.
	 */
	public final SimpleContainer inventory = new SimpleContainer(9) {
		@Override
		public void m_6596_() {
			// The container's own change handling runs first, then the outer block entity is
			// marked changed so it gets saved.
			super.m_6596_();
			ArrowBarrelBlockEntity.this.m_6596_();
		}
	};

	public ArrowBarrelBlockEntity(BlockPos pos, BlockState state) {
		// Uses the static TYPE, which register must already have set.
		super(TYPE, pos, state);
	}

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, helper -> {
			// The builder binds the constructor reference to the ARROW_BARREL block, so this block
			// entity type exists only for that block; the build argument is null.
			TYPE = BlockEntityType.Builder.<ArrowBarrelBlockEntity>m_155273_(ArrowBarrelBlockEntity::new, DeliverantiaModBlocks.ARROW_BARREL.get()).m_58966_(null);
			// The type is registered under the id deliverantia:arrow_barrel in the same callback
			// that creates it.
			helper.register(new ResourceLocation("deliverantia", "arrow_barrel"), TYPE);
		});
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// A list as long as the container, 9 entries, starting as empty stacks, so slots absent
		// from the tag stay empty.
		NonNullList<ItemStack> items = NonNullList.m_122780_(this.inventory.m_6643_(), ItemStack.f_41583_);
		// ContainerHelper fills the list by the slot numbers stored in the tag.
		ContainerHelper.m_18980_(compound, items);
		// Every slot is overwritten, including ones the tag leaves empty, so loading replaces the
		// old contents completely.
		for (int i = 0; i < items.size(); i++)
			this.inventory.m_6836_(i, items.get(i));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// The contents are copied slot by slot into a fresh list because ContainerHelper writes
		// from a NonNullList rather than from the container.
		NonNullList<ItemStack> items = NonNullList.m_122780_(this.inventory.m_6643_(), ItemStack.f_41583_);
		for (int i = 0; i < items.size(); i++)
			items.set(i, this.inventory.m_8020_(i));
		// Writes the list into the tag together with the slot numbers, which load later uses to
		// put each stack back.
		ContainerHelper.m_18973_(compound, items);
	}

	@Override
	public Component m_5446_() {
		// A fixed literal title, not a translation key, so it shows the same in every language.
		return Component.m_237113_("Arrow Barrel");
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		// The menu receives this block entity's own container, so whatever the player moves in the
		// menu changes the stored slots directly.
		return new ArrowBarrelGUIMenu(id, inventory, this.inventory);
	}
}
