/*
 * Defines a cloth tabard worn in the chest slot, with an anonymous material that has the same
 * numbers as the Vanatrought surcoat: 128 uses for the chestplate, 3 defence, cloth repair and the
 * leather equip sound. Unlike the other armour pieces, its client model comes from
 * ExtendedArmorModels.tabard. That call receives only the tabard layer location and the original
 * humanoid model, not the wearer or the stack.
 */
package net.mcreator.deliverantia.item;

import java.util.function.Consumer;

import net.mcreator.deliverantia.client.model.Modeltabard;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.solnorix.deliverantia.client.ExtendedArmorModels;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The vanatrought tabard pieces share one material; each piece names the model it is drawn with.
 */
public abstract class VanatroughtTabardItem extends ArmorItem {
	public VanatroughtTabardItem(ArmorItem.Type type, Item.Properties properties) {
		// Durability and defence are indexed boots, leggings, chestplate, helmet.
		super(new ArmorMaterial() {
			// Only a chestplate exists here: slot index 2 picks 16, and 16 * 8 gives 128 uses.
			@Override public int m_266425_(ArmorItem.Type type) { return new int[] { 13, 15, 16, 11 }[type.m_266308_().m_20749_()] * 8; }

			// The chestplate reads 3 from this table.
			@Override public int m_7366_(ArmorItem.Type type) { return new int[] { 1, 2, 3, 1 }[type.m_266308_().m_20749_()]; }

			@Override public int m_6646_() { return 12; }

			// Looked up by name on every call, under the default minecraft namespace since the
			// string names none.
			@Override public SoundEvent m_7344_() { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather")); }

			@Override public Ingredient m_6230_() { return Ingredient.m_43929_(DeliverantiaModItems.CLOTH.get()); }

			@Override public String m_6082_() { return "vanatrought_tabard"; }

			@Override public float m_6651_() { return 0f; }

			@Override public float m_6649_() { return 0f; }
		}, type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// Fixed path for every slot, entity and layer type.
		return "deliverantia:textures/entities/vanatrought_tabard.png";
	}

	public static class Chestplate extends VanatroughtTabardItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					// The living entity and stack are not passed on, so what is built here cannot
					// vary by wearer or by item.
					return ExtendedArmorModels.tabard(Modeltabard.LAYER_LOCATION, original);
				}
			});
		}
	}
}
