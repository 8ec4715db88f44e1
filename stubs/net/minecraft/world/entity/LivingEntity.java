// Stand-in for Minecraft's LivingEntity (1.20.1, SRG names): health, attributes, equipment, effects, item use and the hurt pipeline.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private static final TagKey<DamageType> BYPASSES_ARMOR = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft", "bypasses_armor"));
	private static final TagKey<DamageType> NO_KNOCKBACK = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft", "no_knockback"));

	private final AttributeMap attributes;
	private float health;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private boolean dead;
	private float lastHurt;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private float speed;

	public int f_20916_, f_20919_;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	public float f_20900_, f_20902_;
	public boolean f_20911_;
	public InteractionHand f_20912_;
	protected int f_20922_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = type != null && DefaultAttributes.m_22301_(type) ? DefaultAttributes.m_22297_(type) : m_21183_().m_22265_();
		this.attributes = new AttributeMap(supplier);
		this.health = m_21233_();
	}

	/** createLivingAttributes */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	// ---- attributes and health ----
	@Nullable public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
	public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public boolean m_21224_() { return m_21223_() <= 0.0F; }
	@Override public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }
	public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); }
	public MobType m_6336_() { return MobType.f_21640_; }
	public float m_6113_() { return speed; }
	public void m_7910_(float speed) { this.speed = speed; }
	/** canAttack: not a player on peaceful, and one that can be an enemy */
	public boolean m_6779_(LivingEntity target) {
		if (target instanceof Player p && (m_9236_().m_46791_() == Difficulty.PEACEFUL || p.m_5833_() || p.m_7500_())) return false;
		return target.m_6084_() && !target.m_20147_();
	}
	public boolean m_6162_() { return false; }

	// ---- equipment ----
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
		// Modifiers move at once here; vanilla moves them during the next tick's equipment check.
		refreshEquipment(slot);
	}

	/** Moves the item modifiers of the stack last seen in the slot off and those of the one now there on, as equipping does. */
	protected void refreshEquipment(EquipmentSlot slot) {
		ItemStack old = lastEquipment.getOrDefault(slot, ItemStack.f_41583_), stack = m_6844_(slot);
		if (old == stack) return;
		lastEquipment.put(slot, stack);
		for (Attribute a : Attributes.ALL) {
			AttributeInstance inst = attributes.m_22146_(a);
			if (inst == null) continue;
			if (!old.m_41619_()) for (AttributeModifier m : old.m_41720_().m_7167_(slot).get(a)) inst.m_22130_(m);
			if (!stack.m_41619_()) for (AttributeModifier m : stack.m_41720_().m_7167_(slot).get(a)) inst.m_22118_(m);
		}
	}

	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
	public void m_21190_(InteractionHand hand) {}
	public void m_21166_(EquipmentSlot slot) {}
	public void m_6674_(InteractionHand hand) { m_21011_(hand, false); }
	public void m_21011_(InteractionHand hand, boolean send) { f_20911_ = true; f_20912_ = hand; }

	// ---- effects ----
	public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		// No Forge MobEffectEvent is posted and no attribute modifiers of the effect are applied,
		// unlike vanilla.
		if (!m_7301_(effect)) return false;
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null) {
			activeEffects.put(effect.m_19544_(), effect);
			return true;
		}
		return old.m_19558_(effect);
	}

	public boolean m_7301_(MobEffectInstance effect) { return true; }
	public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

	/** tickEffects: each effect ticks; one that has run out is removed on the server. */
	protected void m_21217_() {
		for (MobEffectInstance inst : new ArrayList<>(activeEffects.values())) {
			// Expired effects are dropped without Forge's expiry event or removal of their
			// modifiers, unlike vanilla.
			if (!inst.m_19552_(this, () -> {}) && !m_9236_().f_46443_) activeEffects.remove(inst.m_19544_());
		}
	}

	// ---- ticking ----
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
		super.m_8119_();
		m_21329_();
		for (EquipmentSlot slot : EquipmentSlot.values()) refreshEquipment(slot);
		if (!m_213877_()) m_8107_();
		f_20922_++;
		if (m_21224_()) m_6153_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_20916_ > 0) f_20916_--;
		if (m_6084_()) m_21217_();
		f_20886_ = f_20885_;
		f_20884_ = f_20883_;
	}

	/** tickDeath */
	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_() && !m_9236_().f_46443_) m_142687_(RemovalReason.KILLED);
	}

	/** aiStep: server AI, then travel by the motion. */
	public void m_8107_() {
		if (m_21224_()) {
			f_20900_ = 0;
			f_20902_ = 0;
		} else if (!m_9236_().f_46443_) {
			m_6140_();
		}
		if (m_20159_()) {
			m_20202_().m_19956_(this, Entity::m_6034_);
			return;
		}
		// The strafe and forward inputs are not decayed by 0.98 each step and there is no jumping,
		// unlike vanilla aiStep.
		m_7023_(new Vec3(f_20900_, 0, f_20902_));
	}

	/** serverAiStep */
	protected void m_6140_() {}

	/** travel: accelerates along the facing by the speed while walking, falls by gravity, slows by friction. */
	public void m_7023_(Vec3 input) {
		Vec3 v = m_20184_();
		if (input.f_82481_ != 0 || input.f_82479_ != 0) {
			float accel = m_20096_() ? m_6113_() * 0.21600002F / (0.546F * 0.546F * 0.546F) : 0.02F;
			double sin = Math.sin(m_146908_() * Math.PI / 180), cos = Math.cos(m_146908_() * Math.PI / 180);
			double fx = input.f_82479_ * cos - input.f_82481_ * sin, fz = input.f_82481_ * cos + input.f_82479_ * sin;
			double len = Math.sqrt(fx * fx + fz * fz);
			if (len > 1) { fx /= len; fz /= len; }
			v = v.m_82520_(fx * accel, 0, fz * accel);
		}
		m_20256_(v);
		m_6478_(MoverType.SELF, m_20184_());
		v = m_20184_();
		// 0.546 is 0.6 × 0.91 on every ground block; vanilla uses the friction of the block below,
		// so ice slides further there, and it also handles fluids, climbing and gliding.
		double friction = m_20096_() ? 0.546 : 0.91;
		double vy = m_20068_() ? v.f_82480_ * 0.98 : (v.f_82480_ - 0.08) * 0.98;
		m_20334_(v.f_82479_ * friction, vy, v.f_82481_ * friction);
	}

	@Override
	public void m_6478_(MoverType type, Vec3 motion) {
		super.m_6478_(type, motion);
		// step up a block that the move ran into, as a walking mob does
		if (m_9236_() != null && isSolid(m_9236_().m_8055_(m_20183_())) && !isSolid(m_9236_().m_8055_(m_20183_().m_7494_()))) {
			// This lifts a whole block, while vanilla mobs step up only to their step height, 0.6
			// by default.
			m_6034_(m_20185_(), Math.floor(m_20186_()) + 1, m_20189_());
			f_19861_ = true;
		}
	}

	/** hasLineOfSight: no solid block between the eyes */
	public boolean m_142582_(Entity other) {
		if (other.m_9236_() != m_9236_()) return false;
		Vec3 from = m_146892_(), to = other.m_146892_();
		double len = from.m_82554_(to);
		if (len > 128.0D) return false;
		// Points sampled every quarter block are tested for whole-block solidity; vanilla traces a
		// ray against collision shapes, so partial blocks count differently.
		int steps = Math.max(1, (int) Math.ceil(len / 0.25D));
		for (int i = 1; i < steps; i++) {
			Vec3 p = from.m_82549_(to.m_82546_(from).m_82490_((double) i / steps));
			if (isSolid(m_9236_().m_8055_(net.minecraft.core.BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_)))) return false;
		}
		return true;
	}

	// ---- item use ----
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		// No Forge use-start event is posted, so nothing can change or cancel the duration, unlike
		// Forge.
		if (!stack.m_41619_() && !m_6117_()) {
			f_20935_ = stack;
			f_20936_ = stack.m_41720_().m_8105_(stack);
			usedHand = hand;
		}
	}

	/** updatingUsingItem: onUseTick each tick, finishing when the use time runs out. */
	protected void m_21329_() {
		if (!m_6117_()) return;
		ItemStack inHand = m_21120_(usedHand);
		if (inHand.m_41619_() || inHand.m_41720_() != f_20935_.m_41720_()) {
			m_5810_();
			return;
		}
		f_20935_ = inHand;
		f_20935_.m_41720_().m_5929_(m_9236_(), this, f_20935_, m_21212_());
		// There is no useOnRelease check or Forge use tick and finish event; vanilla leaves a
		// crossbow to finish on release.
		if (--f_20936_ == 0 && !m_9236_().f_46443_ && m_6117_()) {
			ItemStack result = f_20935_.m_41720_().m_5922_(f_20935_, m_9236_(), this);
			if (result != f_20935_) m_21008_(usedHand, result);
			m_5810_();
		}
	}

	/** releaseUsingItem */
	public void m_21253_() {
		if (!f_20935_.m_41619_()) f_20935_.m_41720_().m_5551_(f_20935_, m_9236_(), this, m_21212_());
		m_5810_();
	}

	public void m_5810_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	public boolean m_6117_() { return !f_20935_.m_41619_(); }
	public ItemStack m_21211_() { return f_20935_; }
	public int m_21212_() { return f_20936_; }
	public int m_21252_() { return m_6117_() ? f_20935_.m_41720_().m_8105_(f_20935_) - f_20936_ : 0; }
	public InteractionHand m_7655_() { return usedHand; }

	public boolean m_21254_() {
		if (!m_6117_() || f_20935_.m_41619_()) return false;
		// Only ShieldItem counts; Forge accepts any item whose use blocks.
		return f_20935_.m_41720_() instanceof ShieldItem && m_21252_() >= 5;
	}

	// ---- combat ----
	@Nullable public LivingEntity m_21188_() { return lastHurtByMob; }
	public int m_21213_() { return lastHurtByMobTimestamp; }
	public void m_6703_(@Nullable LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}
	/** setLastHurtMob */
	public void m_21335_(Entity target) {}

	/** hurt: LivingAttackEvent, shield, cooldown, actuallyHurt (LivingHurtEvent, armor, LivingDamageEvent, health), knockback, death. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Fire resistance, waking from sleep, freezing and the helmet against falling blocks are
		// not handled before the shield, unlike vanilla.
		if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
		boolean blocked = false;
		if (amount > 0.0F && m_21275_(source)) {
			amount = 0.0F;
			blocked = true;
			if (source.m_7640_() instanceof LivingEntity attacker && !source.m_269014_()) m_6728_(attacker);
		}
		boolean fresh = true;
		// No bypasses_cooldown check, which vanilla makes here.
		if (f_19802_ > 10) {
			if (amount <= lastHurt) return false;
			m_6475_(source, amount - lastHurt);
			lastHurt = amount;
			fresh = false;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20916_ = 10;
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity l) m_6703_(l);
		if (fresh) {
			m_5834_();
			if (attacker != null && !source.m_269533_(NO_KNOCKBACK)) {
				double dx = attacker.m_20185_() - m_20185_(), dz = attacker.m_20189_() - m_20189_();
				m_147240_(0.4F, dx, dz);
			}
		}
		// No totem of undying is checked before dying, unlike vanilla.
		if (m_21224_()) m_6667_(source);
		return !blocked || amount > 0.0F;
	}

	/** isDamageSourceBlocked: a raised shield stops what comes from in front. */
	public boolean m_21275_(DamageSource source) {
		// No bypasses_shield or piercing-arrow check, unlike vanilla.
		if (!m_21254_()) return false;
		Vec3 from = source.m_7270_();
		if (from == null) return false;
		Vec3 view = m_20252_(1.0F);
		Vec3 dir = m_20182_().m_82546_(from).m_82541_();
		dir = new Vec3(dir.f_82479_, 0.0D, dir.f_82481_);
		return dir.m_82526_(view) < 0.0D;
	}

	/** blockUsingShield */
	protected void m_6728_(LivingEntity attacker) {}

	/** actuallyHurt */
	protected void m_6475_(DamageSource source, float amount) {
		if (m_6673_(source)) return;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt)) return;
		amount = hurt.getAmount();
		if (amount <= 0) return;
		// Armor here loses no durability, and enchantment protection, the resistance effect and
		// absorption hearts are skipped, unlike vanilla.
		amount = m_21161_(source, amount);
		LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(damage)) return;
		amount = damage.getAmount();
		if (amount != 0.0F) m_21153_(m_21223_() - amount);
	}

	/** getDamageAfterArmorAbsorb */
	protected float m_21161_(DamageSource source, float amount) {
		if (source.m_269533_(BYPASSES_ARMOR)) return amount;
		return CombatRules.m_19272_(amount, (float) m_21230_(), (float) m_21133_(Attributes.f_22285_));
	}

	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0D - m_21133_(Attributes.f_22278_);
		if (strength <= 0.0D) return;
		f_19864_ = true;
		Vec3 v = m_20184_();
		double len = Math.sqrt(x * x + z * z);
		if (len < 1.0E-4) return;
		double kx = x / len * strength, kz = z / len * strength;
		m_20334_(v.f_82479_ / 2.0D - kx, m_20096_() ? Math.min(0.4D, v.f_82480_ / 2.0D + strength) : v.f_82480_, v.f_82481_ / 2.0D - kz);
	}

	/** die: LivingDeathEvent, then the dying state. */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		if (m_213877_() || dead) return;
		dead = true;
		Entity killer = source.m_7639_();
		if (killer instanceof LivingEntity l) l.m_21335_(this);
		// No loot drops and no death pose is set, unlike vanilla on the server.
		m_9236_().m_7605_(this, (byte) 3);
	}

	@Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
	@Nullable protected SoundEvent m_5592_() { return null; }

	// ---- rotation ----
	@Override public float m_5675_(float partialTick) { return f_20885_; }
	@Override public void m_5616_(float rot) { f_20885_ = rot; }
	@Override public void m_5618_(float rot) { f_20883_ = rot; }
	@Override public boolean m_6087_() { return !m_213877_(); }
	@Override public boolean m_6094_() { return m_6084_(); }
	public void m_274367_(float step) {}

	/**
	 * Only health is saved and loaded; vanilla also keeps effects, attributes, absorption and hurt
	 * and death times.
	 */
	@Override
	public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", m_21223_()); }

	@Override
	public void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }
}
