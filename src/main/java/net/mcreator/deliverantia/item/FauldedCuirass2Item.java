/*
 * Builds a steel-repaired armor family with a helmet and a chestplate, both backed by an anonymous
 * ArmorMaterial fixed in the constructor. The helmet's client hook defers wholly to
 * ExtendedArmorModels.bascinet and hands it the stack. The chestplate instead bakes the faulded
 * cuirass model and passes its body and arm parts to ArmorItemModels by name. Both pieces share a
 * single texture path.
 */
package net.mcreator.deliverantia.item;

import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.deliverantia.client.model.Modelbascinet;
import net.mcreator.deliverantia.client.model.Modelfaulded_cuirass;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.solnorix.deliverantia.client.ExtendedArmorModels;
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
 * The faulded cuirass 2 pieces share one material; each piece names the model it is drawn with.
 */
public abstract class FauldedCuirass2Item extends ArmorItem {
	/**
	 * Each piece gets its own material instance built from the same literals, so the helmet and
	 * chestplate always agree on every value.
	 */
	public FauldedCuirass2Item(ArmorItem.Type type, Item.Properties properties) {
		// Durability and defence are indexed boots, leggings, chestplate, helmet.
		super(new ArmorMaterial() {
			// The entry chosen by the type's index is multiplied by 25. An index of 3 would give
			// 11 * 25 = 275, and an index of 2 would give 400.
			@Override public int m_266425_(ArmorItem.Type type) { return new int[] { 13, 15, 16, 11 }[type.m_266308_().m_20749_()] * 25; }

			// Looks up the same index without scaling. Both tables need four entries so that every
			// index stays in range.
			@Override public int m_7366_(ArmorItem.Type type) { return new int[] { 2, 5, 6, 2 }[type.m_266308_().m_20749_()]; }

			@Override public int m_6646_() { return 10; }

			@Override public SoundEvent m_7344_() { return SoundEvents.f_11677_; }

			@Override public Ingredient m_6230_() { return Ingredient.m_43929_(DeliverantiaModItems.STEEL_INGOT.get()); }

			// Differs from FauldedCuirassItem's material name only by its suffix; all the numbers
			// and the steel repair ingredient are the same.
			@Override public String m_6082_() { return "faulded_cuirass_2"; }

			@Override public float m_6651_() { return 1f; }

			@Override public float m_6649_() { return 0f; }
		}, type, properties);
	}

	/**
	 * Returns one path for every slot and entity, so the helmet and chestplate read the same
	 * texture sheet.
	 */
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return "deliverantia:textures/entities/faulded_cuirass_2.png";
	}

	/**
	 * Uses the HELMET type, so its material values come from whichever index that type resolves to
	 * in the tables above.
	 */
	public static class Helmet extends FauldedCuirass2Item {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// Unlike the other hooks here, this one bakes no model itself and is the only one that
			// passes the stack along, so what it draws can depend on that stack.
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					// The visor opens when the stack's HoundskullVisorOpen flag is set.
					return ExtendedArmorModels.bascinet(Modelbascinet.LAYER_LOCATION, original, stack);
				}
			});
		}
	}

	/**
	 * Uses the CHESTPLATE type with default properties.
	 */
	public static class Chestplate extends FauldedCuirass2Item {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
					// Bakes the same Modelfaulded_cuirass layer as the chestplates of
					// FauldedCuirassItem, FauldedCuirass3Item and FauldedCuirass4Item; these
					// chestplates differ only through the texture they return. The model is
					// rebuilt on every call.
					Modelfaulded_cuirass<LivingEntity> model = new Modelfaulded_cuirass<>(ArmorItemModels.bake(Modelfaulded_cuirass.LAYER_LOCATION));
					// Only the body and both arms are supplied. Map.of rejects duplicate keys and
					// null parts, so a missing part field would throw here.
					return ArmorItemModels.of(living, original, Map.of("body", model.body, "left_arm", model.left_arm, "right_arm", model.right_arm));
				}
			});
		}
	}
}
