/*
 * Defines four steel plate pieces that share one anonymous ArmorMaterial and one fixed texture.
 * The material's values come from per-slot tables indexed through type.m_266308_().m_20749_().
 * Each nested class sets its ArmorItem.Type. On the client, each piece supplies an
 * IClientItemExtensions that bakes a layer, builds that piece's model and passes its parts, keyed
 * by part name, with the wearer and original model to ArmorItemModels.of. No state is kept between
 * calls.
 */
package net.mcreator.deliverantia.item;

import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.deliverantia.client.model.Modelgreathelm;
import net.mcreator.deliverantia.client.model.Modelgreaves_v2;
import net.mcreator.deliverantia.client.model.Modelplate_boots;
import net.mcreator.deliverantia.client.model.Modelreinforced_chesplate;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The plate armor pieces share one material; each piece names the model it is drawn with.
 */
public abstract class PlateArmorItem extends ArmorItem {
	/**
	 * A new material instance is created for each piece constructed. Its methods hold no fields,
	 * so repeated calls return equal values.
	 */
	public PlateArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// Durability and defence are indexed boots, leggings, chestplate, helmet.
		super(new ArmorMaterial() {
			// Scales the base by 30: index 2 gives 16 * 30 = 480 and index 0 gives 13 * 30 = 390.
			// Any index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
			@Override public int m_266425_(ArmorItem.Type type) { return new int[] { 13, 15, 16, 11 }[type.m_266308_().m_20749_()] * 30; }

			// Returns the unscaled table entry for the same index, so index 2 yields 8.
			@Override public int m_7366_(ArmorItem.Type type) { return new int[] { 3, 6, 8, 3 }[type.m_266308_().m_20749_()]; }

			@Override public int m_6646_() { return 9; }

			@Override public SoundEvent m_7344_() { return SoundEvents.f_11677_; }

			// The steel ingot is resolved through get() at call time, not at construction.
			@Override public Ingredient m_6230_() { return Ingredient.m_43929_(DeliverantiaModItems.STEEL_INGOT.get()); }

			@Override public String m_6082_() { return "plate_armor"; }

			@Override public float m_6651_() { return 2f; }

			@Override public float m_6649_() { return 0f; }
		}, type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// Stack, entity, slot and layer are ignored, so every piece renders from this one texture.
		return "deliverantia:textures/entities/plate_armor.png";
	}

	public static class Helmet extends PlateArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					// Builds a new great helm model from a freshly baked layer on each call. The
					// templar helmet uses the same model class and key.
					Modelgreathelm<LivingEntity> model = new Modelgreathelm<>(ArmorItemModels.bake(Modelgreathelm.LAYER_LOCATION));
					return ArmorItemModels.of(living, original, Map.of("head", model.Head));
				}
			});
		}
	}

	public static class Chestplate extends PlateArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					Modelreinforced_chesplate<LivingEntity> model = new Modelreinforced_chesplate<>(ArmorItemModels.bake(Modelreinforced_chesplate.LAYER_LOCATION));
					// Maps Body, LeftArm and RightArm to the keys body, left_arm and right_arm.
					// Map.of throws NullPointerException if any field is null.
					return ArmorItemModels.of(living, original, Map.of("body", model.Body, "left_arm", model.LeftArm, "right_arm", model.RightArm));
				}
			});
		}
	}

	public static class Leggings extends PlateArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					Modelgreaves_v2<LivingEntity> model = new Modelgreaves_v2<>(ArmorItemModels.bake(Modelgreaves_v2.LAYER_LOCATION));
					// The greaves model is shared with the noble leggings and passes only the leg
					// parts.
					return ArmorItemModels.of(living, original, Map.of("right_leg", model.right_leg, "left_leg", model.left_leg));
				}
			});
		}
	}

	public static class Boots extends PlateArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					Modelplate_boots<LivingEntity> model = new Modelplate_boots<>(ArmorItemModels.bake(Modelplate_boots.LAYER_LOCATION));
					// This model names its legs RightLeg and LeftLeg, yet they are passed under
					// the same lowercase keys the other leg pieces use.
					return ArmorItemModels.of(living, original, Map.of("right_leg", model.RightLeg, "left_leg", model.LeftLeg));
				}
			});
		}
	}
}
