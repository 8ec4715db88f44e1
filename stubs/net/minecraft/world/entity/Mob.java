// Stand-in for Minecraft's Mob (1.20.1, SRG names): goal and target selectors, navigation, controls, target, melee attack.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_;
	public final GoalSelector f_21346_;
	protected PathNavigation f_21344_;
	protected LookControl f_21365_;
	protected MoveControl f_21342_;
	private final Sensing sensing;
	protected int f_21364_;
	private LivingEntity target;
	private boolean persistenceRequired, noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21345_ = new GoalSelector();
		this.f_21346_ = new GoalSelector();
		this.f_21365_ = new LookControl(this);
		this.f_21342_ = new MoveControl(this);
		this.f_21344_ = m_6037_(level);
		this.sensing = new Sensing(this);
		if (level != null && !level.f_46443_) m_8099_();
	}

	/** createMobAttributes */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
	}

	protected void m_8099_() {}
	protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

	public PathNavigation m_21573_() { return f_21344_; }
	public LookControl m_21563_() { return f_21365_; }
	public MoveControl m_21566_() { return f_21342_; }
	public Sensing m_21574_() { return sensing; }

	@Nullable public LivingEntity m_5448_() { return target; }

	/** setTarget: LivingChangeTargetEvent may cancel or change it. */
	public void m_6710_(@Nullable LivingEntity target) {
		LivingChangeTargetEvent event = ForgeHooks.onLivingChangeTarget(this, target, LivingChangeTargetEvent.LivingTargetType.MOB_TARGET);
		if (!event.isCanceled()) this.target = event.getNewTarget();
	}

	public void m_21530_() { persistenceRequired = true; }
	public void m_21557_(boolean noAi) { this.noAi = noAi; }
	/**
	 * Does nothing in this stub, unlike Minecraft's Mob, which stores the aggressive flag in the
	 * mob's synced data.
	 */
	public void m_21561_(boolean aggressive) {}
	public boolean m_6785_(double distance) { return true; }
	@Nullable protected SoundEvent m_7515_() { return null; }

	/** finalizeSpawn */
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		// This stub only hands the data back, while Minecraft's Mob also adds a random follow
		// range modifier here and may make the mob left-handed.
		return data;
	}

	@Override
	protected void m_6140_() {
		if (noAi) return;
		sensing.m_26789_();
		if ((f_19797_ + m_19879_()) % 2 == 0 || f_19797_ <= 1) {
			f_21346_.m_25373_();
			f_21345_.m_25373_();
		} else {
			f_21346_.m_186081_(false);
			f_21345_.m_186081_(false);
		}
		// The jump control and the custom server step that Minecraft's Mob also runs at this point
		// are skipped in this stub.
		f_21344_.m_7638_();
		f_21342_.m_8126_();
		f_21365_.m_8128_();
	}

	/** doHurtTarget: the attack damage attribute as mob_attack damage, with attack knockback. */
	public boolean m_7327_(Entity target) {
		float damage = (float) m_21133_(Attributes.f_22281_);
		float knockback = m_21051_(Attributes.f_22282_) != null ? (float) m_21133_(Attributes.f_22282_) : 0.0F;
		// This stub applies no enchantment damage bonus, fire aspect or shield disabling, all of
		// which Minecraft's Mob applies when it attacks.
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
		if (hurt) {
			if (knockback > 0.0F && target instanceof LivingEntity living) {
				living.m_147240_(knockback * 0.5F, Math.sin(m_146908_() * Math.PI / 180F), -Math.cos(m_146908_() * Math.PI / 180F));
				m_20256_(m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
			}
			m_21335_(target);
		}
		return hurt;
	}

	/** interact: mobInteract for a player's use. */
	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!m_6084_()) return InteractionResult.PASS;
		// The leash and held-item checks that Minecraft's Mob makes before calling mobInteract are
		// skipped here.
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		tag.m_128379_("NoAI", noAi);
		tag.m_128365_("ArmorItems", saveSlots(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD));
		tag.m_128365_("HandItems", saveSlots(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND));
	}

	private ListTag saveSlots(EquipmentSlot... slots) {
		ListTag list = new ListTag();
		for (EquipmentSlot slot : slots) list.add(m_6844_(slot).m_41619_() ? new CompoundTag() : m_6844_(slot).m_41739_(new CompoundTag()));
		return list;
	}

	private void loadSlots(ListTag list, EquipmentSlot... slots) {
		for (int i = 0; i < slots.length && i < list.size(); i++) m_8061_(slots[i], ItemStack.m_41712_(list.m_128728_(i)));
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		noAi = tag.m_128471_("NoAI");
		if (tag.m_128441_("ArmorItems")) loadSlots(tag.m_128437_("ArmorItems", 10), EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);
		if (tag.m_128441_("HandItems")) loadSlots(tag.m_128437_("HandItems", 10), EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND);
	}
}
