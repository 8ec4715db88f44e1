// Stand-in for Minecraft's ArmorItem (1.20.1, SRG names): a worn piece with defense, toughness and knockback resistance.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * An armor piece whose attribute modifiers apply in its own slot. Using it in hand does not equip
 * it here, while in Minecraft a right-click puts it on.
 */
public class ArmorItem extends Item {
	private static final UUID[] MODIFIER_UUIDS = { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
			UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };
	protected final Type f_265916_;
	protected final ArmorMaterial f_40333_;
	private final int defense;
	private final float toughness, knockbackResistance;
	private final Multimap<Attribute, AttributeModifier> modifiers;

	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.f_40333_ = material;
		this.f_265916_ = type;
		this.defense = material.m_7366_(type);
		this.toughness = material.m_6651_();
		this.knockbackResistance = material.m_6649_();
		UUID id = MODIFIER_UUIDS[type.ordinal()];
		ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
		b.put(Attributes.f_22284_, new AttributeModifier(id, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
		b.put(Attributes.f_22285_, new AttributeModifier(id, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
		if (knockbackResistance > 0) b.put(Attributes.f_22278_, new AttributeModifier(id, "Armor knockback resistance", knockbackResistance, AttributeModifier.Operation.ADDITION));
		this.modifiers = b.build();
	}

	public EquipmentSlot m_40402_() { return f_265916_.m_266308_(); }
	public ArmorMaterial m_40401_() { return f_40333_; }
	public int m_6473_() { return f_40333_.m_6646_(); }
	public boolean m_6832_(ItemStack stack, ItemStack repair) { return f_40333_.m_6230_().test(repair) || super.m_6832_(stack, repair); }
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return slot == m_40402_() ? modifiers : super.m_7167_(slot); }

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"), BOOTS(EquipmentSlot.FEET, "boots");

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot, String name) {
			this.slot = slot;
		}

		public EquipmentSlot m_266308_() { return slot; }
	}
}
