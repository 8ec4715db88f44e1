/*
 * Defines a chainmail helmet, chestplate and leggings that share one anonymous ArmorMaterial and
 * one texture path. The material's values come from per-slot tables scaled by 15. Each piece fixes
 * its ArmorItem.Type. On the client, each piece builds its model from a freshly baked layer on
 * every call and passes the named parts to ArmorItemModels.of. The helmet reuses the great helm
 * model that PlateArmorItem's helmet also draws with.
 */
package net.mcreator.deliverantia.item;

import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.deliverantia.client.model.Modelchainmail_greaves;
import net.mcreator.deliverantia.client.model.Modelgreathelm;
import net.mcreator.deliverantia.client.model.Modeltemplarsurcoat;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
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
 * The templar armor pieces share one material; each piece names the model it is drawn with.
 */
public abstract class TemplarArmorItem extends ArmorItem {
	/**
	 * A new field-less material is created for each piece constructed.
	 */
	public TemplarArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// Durability and defence are indexed boots, leggings, chestplate, helmet.
		super(new ArmorMaterial() {
			// Scales the base by 15: index 2 gives 16 * 15 = 240 and index 1 gives 15 * 15 = 225.
			// Any index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
			@Override public int m_266425_(ArmorItem.Type type) { return new int[] { 13, 15, 16, 11 }[type.m_266308_().m_20749_()] * 15; }

			// Returns the unscaled entry, so index 2 yields 5 and index 0 yields 1.
			@Override public int m_7366_(ArmorItem.Type type) { return new int[] { 1, 4, 5, 2 }[type.m_266308_().m_20749_()]; }

			@Override public int m_6646_() { return 12; }

			// The chain sound is looked up in the registry on every call, under the implied
			// minecraft namespace.
			@Override public SoundEvent m_7344_() { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")); }

			// Chainmail rings are resolved through get() only when this runs.
			@Override public Ingredient m_6230_() { return Ingredient.m_43929_(DeliverantiaModItems.CHAINMAIL_RINGS.get()); }

			@Override public String m_6082_() { return "templar_armor"; }

			@Override public float m_6651_() { return 0f; }

			@Override public float m_6649_() { return 0f; }
		}, type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// The path ignores all arguments, so all three pieces and every layer share it.
		return "deliverantia:textures/entities/templar_armor.png";
	}

	public static class Helmet extends TemplarArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					// The same model class and head key as the plate helmet, built fresh on each
					// call.
					Modelgreathelm<LivingEntity> model = new Modelgreathelm<>(ArmorItemModels.bake(Modelgreathelm.LAYER_LOCATION));
					return ArmorItemModels.of(living, original, Map.of("head", model.Head));
				}
			});
		}
	}

	public static class Chestplate extends TemplarArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					Modeltemplarsurcoat<LivingEntity> model = new Modeltemplarsurcoat<>(ArmorItemModels.bake(Modeltemplarsurcoat.LAYER_LOCATION));
					// Passes Body, LeftArm and RightArm under lowercase keys. Map.of rejects null
					// values and repeated keys.
					return ArmorItemModels.of(living, original, Map.of("body", model.Body, "left_arm", model.LeftArm, "right_arm", model.RightArm));
				}
			});
		}
	}

	public static class Leggings extends TemplarArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					Modelchainmail_greaves<LivingEntity> model = new Modelchainmail_greaves<>(ArmorItemModels.bake(Modelchainmail_greaves.LAYER_LOCATION));
					// Only the two leg parts of the chainmail greaves model are passed, keyed like
					// every other leg piece.
					return ArmorItemModels.of(living, original, Map.of("right_leg", model.right_leg, "left_leg", model.left_leg));
				}
			});
		}
	}
}
