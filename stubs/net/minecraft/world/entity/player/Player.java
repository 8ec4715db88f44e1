// Stand-in for Minecraft's Player (1.20.1, SRG names): inventory, abilities, cooldowns, attack and interaction; only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Much thinner than vanilla: ticking, attacking and dropping skip most vanilla steps.
 */
public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final String name;
	public AbstractContainerMenu f_36096_;
	public final List<Component> messages = new ArrayList<>();
	private boolean shiftKeyDown;

	protected Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
	}

	/** createAttributes */
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1F).m_22266_(Attributes.f_22283_);
	}

	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	@Override public Component m_7755_() { return Component.m_237113_(name); }
	public boolean m_7500_() { return abilities.f_35937_; }
	@Override public boolean m_5833_() { return false; }
	/** a player looks where it faces */
	@Override public float m_5675_(float partialTick) { return m_146908_(); }
	@Override public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean down) { shiftKeyDown = down; }
	/**
	 * Vanilla crouching follows the crouching pose, not the shift key.
	 */
	public boolean m_6047_() { return shiftKeyDown; }

	/**
	 * Vanilla checks this ability in hurt instead, where bypassing damage still lands.
	 */
	@Override
	public boolean m_6673_(DamageSource source) { return super.m_6673_(source) || abilities.f_35934_; }

	// ---- messages and sounds (kept, so they can be read back) ----
	@Override public void m_213846_(Component message) { messages.add(message); }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
	public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void m_36246_(Stat<?> stat) {}

	// ---- equipment lives in the inventory ----
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
		refreshEquipment(slot);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		cooldowns.m_41518_();
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (!stack.m_41619_()) stack.m_41666_(m_9236_(), this, i, i == inventory.f_35977_);
		}
	}

	/** closeContainer: the open menu is told and dropped */
	public void m_6915_() {
		// Vanilla falls back to the inventory menu, never null.
		if (f_36096_ != null) f_36096_.m_6877_(this);
		f_36096_ = null;
	}

	// ---- items ----
	/** getProjectile: arrows in the hands first, then the inventory; a creative player gets one anyway */
	public ItemStack m_6298_(ItemStack weapon) {
		// The weapon is ignored; vanilla gives empty for non-projectile weapons.
		if (m_21206_().m_41720_() instanceof ArrowItem) return m_21206_();
		if (m_21205_().m_41720_() instanceof ArrowItem) return m_21205_();
		for (int i = 0; i < inventory.m_6643_(); i++) if (inventory.m_8020_(i).m_41720_() instanceof ArrowItem) return inventory.m_8020_(i);
		return abilities.f_35937_ ? new ItemStack(Items.f_42412_) : ItemStack.f_41583_;
	}

	/** drop */
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_()) return null;
		// No pickup delay or throw motion, and traceItem is ignored, unlike vanilla.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		m_9236_().m_7967_(item);
		return item;
	}


	// ---- attack and interaction ----
	public float m_36333_() { return (float) (1.0D / m_21133_(Attributes.f_22283_) * 20.0D); }
	public float m_36403_(float partialTick) { return Math.max(0.0F, Math.min(1.0F, (f_20922_ + partialTick) / m_36333_())); }
	public void m_36334_() { f_20922_ = 0; }

	/** attack: AttackEntityEvent, then player_attack damage scaled by the attack strength, with knockback */
	public void m_5706_(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
		// No enchantment bonus, critical, sweep or fire aspect, unlike vanilla.
		float damage = (float) m_21133_(Attributes.f_22281_);
		float strength = m_36403_(0.5F);
		damage *= 0.2F + strength * strength * 0.8F;
		m_36334_();
		if (damage <= 0.0F) return;
		if (target.m_6469_(m_269291_().m_269075_(this), damage)) {
			m_21335_(target);
			if (target instanceof LivingEntity living) m_21205_().m_41640_(living, this);
		}
	}

	/** interactOn: EntityInteract, then the entity's own interaction */
	public InteractionResult m_36157_(Entity target, InteractionHand hand) {
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
		if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
		// Vanilla then tries the held item on a living target if this does not consume.
		return target.m_6096_(this, hand);
	}
}
