/*
 * Defines an invisible-to-damage controller mob that holds a raid's state and shows it to nearby
 * players as a boss bar. Four synched values (initialized flag, tick, wave, remaining) get
 * defaults in m_8097_, are written to and read back from the saved tag under fixed keys, and are
 * otherwise left to VanatroughtControllerRaidTickProcedure, which is called on every m_6075_ pass
 * with this entity. The procedure, or other callers, can refresh the bar through updateRaidBossBar
 * and turn it off through hideRaidBossBar.
 */
package net.mcreator.deliverantia.entity;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.procedures.VanatroughtControllerRaidTickProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class VanatroughtRaidControllerEntity extends PathfinderMob {
	/**
	 * The four raid values live in the entity's synched data rather than plain fields, so they
	 * travel with the entity. Each accessor must get a default in m_8097_ before it is read.
	 */
	public static final EntityDataAccessor<Boolean> DATA_raidInitialized = SynchedEntityData.m_135353_(VanatroughtRaidControllerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_raidTick = SynchedEntityData.m_135353_(VanatroughtRaidControllerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_raidWave = SynchedEntityData.m_135353_(VanatroughtRaidControllerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_raidRemaining = SynchedEntityData.m_135353_(VanatroughtRaidControllerEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * The bar's title comes from m_5446_() at field initialization, which runs after the super
	 * constructor. It is drawn in yellow with a ten-notch overlay, and its progress starts at the
	 * boss event's default until updateRaidBossBar is called.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(m_5446_(), BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.NOTCHED_10);

	public VanatroughtRaidControllerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet's contents are not read; the entity type always comes from the mod's
		// registry object, so this constructor only works after entity registration has run.
		this(DeliverantiaModEntities.VANATROUGHT_RAID_CONTROLLER.get(), world);
	}

	public VanatroughtRaidControllerEntity(EntityType<VanatroughtRaidControllerEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawning packet so the client can build the entity through the packet
		// constructor above instead of the vanilla path.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// A fresh controller starts as not initialized, at tick 0, wave 0 and 0 remaining. These
		// are also the values m_7378_ keeps when a saved tag lacks a key.
		this.f_19804_.m_135372_(DATA_raidInitialized, false);
		this.f_19804_.m_135372_(DATA_raidTick, 0);
		this.f_19804_.m_135372_(DATA_raidWave, 0);
		this.f_19804_.m_135372_(DATA_raidRemaining, 0);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	// Immune to players, arrows, potions and a set of damage types; everything else is handled normally
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The checks run in order, and the first match returns false before super is reached, so
		// no amount is applied for any listed source. Only sources that pass every check reach the
		// inherited handling.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		// These instanceof tests look at the entity the source returns from m_7640_. Any source
		// whose entity is an arrow, a player, a thrown potion or an effect cloud is refused,
		// whatever its damage type.
		if (damagesource.m_7640_() instanceof AbstractArrow)
			return false;
		if (damagesource.m_7640_() instanceof Player)
			return false;
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268565_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268448_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268714_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268526_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268482_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268493_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key strings here must match those in m_7378_ exactly. A mismatch would silently
		// reset that value to its default on reload.
		compound.m_128379_("DataraidInitialized", this.f_19804_.m_135370_(DATA_raidInitialized));
		compound.m_128405_("DataraidTick", this.f_19804_.m_135370_(DATA_raidTick));
		compound.m_128405_("DataraidWave", this.f_19804_.m_135370_(DATA_raidWave));
		compound.m_128405_("DataraidRemaining", this.f_19804_.m_135370_(DATA_raidRemaining));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only when its key is present, so tags saved before a key existed
		// load with the defaults from m_8097_ for that value.
		if (compound.m_128441_("DataraidInitialized"))
			this.f_19804_.m_135381_(DATA_raidInitialized, compound.m_128471_("DataraidInitialized"));
		if (compound.m_128441_("DataraidTick"))
			this.f_19804_.m_135381_(DATA_raidTick, compound.m_128451_("DataraidTick"));
		if (compound.m_128441_("DataraidWave"))
			this.f_19804_.m_135381_(DATA_raidWave, compound.m_128451_("DataraidWave"));
		if (compound.m_128441_("DataraidRemaining"))
			this.f_19804_.m_135381_(DATA_raidRemaining, compound.m_128451_("DataraidRemaining"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The inherited logic runs first, then the raid procedure gets the entity's level, its
		// current x, y and z, and the entity itself. All raid progress therefore advances once per
		// call, after the inherited work.
		VanatroughtControllerRaidTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// The player passed to this callback is also handed to the boss bar, and the paired
		// callback below hands it to the bar's other method. This keeps the bar's audience tied to
		// the players the entity reports through these two calls.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	public void hideRaidBossBar() {
		// Only the shared bossInfo is changed; the raid values in synched data are left as they
		// are.
		this.bossInfo.m_8321_(false);
		this.bossInfo.m_7706_();
	}

	public void updateRaidBossBar(int remaining, int total) {
		// A total of zero or less gives 0 and avoids dividing by zero. Otherwise the ratio is
		// clamped to [0, 1]: remaining 3 of total 12 gives 0.25, and remaining 15 of total 12
		// gives 1.0.
		float progress = total <= 0 ? 0.0F : Mth.m_14036_((float) remaining / total, 0.0F, 1.0F);
		this.bossInfo.m_142711_(progress);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attribute set and overrides five values. Each call returns the
		// builder, which is reassigned so the chain keeps every earlier setting.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1024);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
