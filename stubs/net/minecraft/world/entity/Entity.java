// Stand-in for Minecraft's Entity (1.20.1, SRG names): position, rotation, motion, data, riding; only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}

	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID f_19820_;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private AABB bb;
	private EntityDimensions dimensions;
	private RemovalReason removalReason;
	private boolean noGravity, invulnerable;
	private CompoundTag persistentData;
	private Component customName;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private int remainingFireTicks;

	public float f_19859_, f_19860_;
	public int f_19797_;
	public boolean f_19864_;
	public int f_19802_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		// The UUID follows from the counter id through a seeded Random, so every run repeats the
		// same sequence; vanilla draws it from the entity's random source.
		Random r = new Random(id * 0x9E3779B97F4A7C15L);
		this.f_19820_ = new UUID(r.nextLong(), r.nextLong());
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0, 0, 0);
	}

	// ---- identity ----
	public int m_19879_() { return id; }
	public UUID m_20148_() { return f_19820_; }
	public void m_20084_(UUID id) { f_19820_ = id; }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public RandomSource m_217043_() { return f_19796_; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public DamageSources m_269291_() { return level.m_269111_(); }

	protected void m_8097_() {}
	public void m_7350_(EntityDataAccessor<?> key) {}

	public CompoundTag getPersistentData() {
		if (persistentData == null) persistentData = new CompoundTag();
		return persistentData;
	}

	// ---- names and tags ----
	public Component m_7755_() { return customName != null ? customName : m_6095_().m_20676_(); }
	public Component m_5446_() { return m_7755_(); }
	public void m_6593_(@Nullable Component name) { customName = name; }
	public void m_20340_(boolean visible) {}
	public void m_213846_(Component message) {}
	public void m_6842_(boolean invisible) {}

	// ---- position, rotation, motion ----
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public double m_20227_(double scale) { return y + dimensions.f_20378_ * scale; }
	public double m_20188_() { return y + m_20192_(); }
	public float m_20192_() { return dimensions.f_20378_ * 0.85F; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float w = dimensions.f_20377_ / 2.0F;
		this.bb = new AABB(x - w, y, z - w, x + w, y + dimensions.f_20378_, z + w);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public void m_5616_(float yHeadRot) {}
	public void m_5618_(float yBodyRot) {}

	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
	public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }

	public Vec3 m_20154_() { return m_20252_(1.0F); }
	public Vec3 m_20252_(float partialTick) { return m_20171_(m_5686_(partialTick), m_5675_(partialTick)); }
	/** getViewYRot, getViewXRot */
	public float m_5675_(float partialTick) { return yRot; }
	public float m_5686_(float partialTick) { return xRot; }

	protected final Vec3 m_20171_(float xRot, float yRot) {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		float cosYaw = (float) Math.cos(yaw);
		float sinYaw = (float) Math.sin(yaw);
		float cosPitch = (float) Math.cos(pitch);
		float sinPitch = (float) Math.sin(pitch);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public AABB m_20191_() { return bb; }
	public float m_20205_() { return dimensions.f_20377_; }
	public float m_20206_() { return dimensions.f_20378_; }

	public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }
	public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}
	public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

	public boolean m_20068_() { return noGravity; }
	public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
	public boolean m_20096_() { return f_19861_; }
	public boolean f_19861_;

	/** move: moves by the given motion; stops on the top of a solid block when falling. */
	public void m_6478_(MoverType type, Vec3 motion) {
		// Only downward motion collides, and only with the column under the end point; sideways
		// and upward moves pass through blocks, unlike vanilla's box collision, and the mover type
		// is ignored.
		double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_;
		f_19861_ = false;
		if (motion.f_82480_ < 0 && level != null) {
			int fromY = (int) Math.floor(y), toY = (int) Math.floor(ny);
			BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
			for (int by = fromY - (y == Math.floor(y) ? 1 : 0); by >= toY; by--) {
				cursor.m_122178_((int) Math.floor(nx), by, (int) Math.floor(nz));
				if (isSolid(level.m_8055_(cursor))) {
					ny = by + 1;
					f_19861_ = true;
					m_20256_(new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_));
					break;
				}
			}
		}
		m_6034_(nx, ny, nz);
	}

	protected static boolean isSolid(BlockState state) { return state != null && !state.m_60795_() && state.m_60819_().m_76178_(); }

	// ---- life ----
	public void m_8119_() { m_6075_(); }

	/**
	 * Fire only counts down here; vanilla baseTick also burns the entity every second, checks
	 * fluids and handles portals.
	 */
	public void m_6075_() {
		f_19860_ = xRot;
		f_19859_ = yRot;
		if (remainingFireTicks > 0) remainingFireTicks--;
		if (f_19802_ > 0) f_19802_--;
		f_19797_++;
	}

	public boolean m_6084_() { return removalReason == null; }
	public boolean m_213877_() { return removalReason != null; }
	/**
	 * No level callback hears of the removal, unlike vanilla, which takes the entity out of its
	 * level this way.
	 */
	public void m_142687_(RemovalReason reason) {
		if (removalReason == null) removalReason = reason;
		m_20153_();
		new ArrayList<>(passengers).forEach(Entity::m_8127_);
	}
	public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

	/** hurt: a plain entity only marks itself hurt */
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6673_(source)) m_5834_();
		return false;
	}
	/**
	 * Only removal and the invulnerable flag count; vanilla also lets bypasses_invulnerability
	 * damage and creative players through and spares fire-immune types from fire and fall-immune
	 * types from falls.
	 */
	public boolean m_6673_(DamageSource source) { return m_213877_() || invulnerable; }
	public boolean m_20147_() { return invulnerable; }
	public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
	public void m_5834_() { f_19864_ = true; }
	public boolean m_7307_(Entity other) { return false; }
	public void m_7822_(byte id) {}
	/**
	 * No fire-protection reduction applies, unlike vanilla for living entities.
	 */
	public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
	public void m_7311_(int ticks) { remainingFireTicks = ticks; }
	public int m_20094_() { return remainingFireTicks; }
	public boolean m_6060_() { return remainingFireTicks > 0; }

	/**
	 * Any fluid in the feet block counts, lava included; vanilla tracks water only.
	 */
	public boolean m_20069_() { return level != null && !level.m_8055_(m_20183_()).m_60819_().m_76178_(); }
	public boolean m_20071_() { return m_20069_(); }
	public boolean m_6144_() { return false; }
	public Direction m_6350_() { return Direction.m_122364_(yRot); }
	public boolean m_6128_() { return false; }
	public boolean m_5825_() { return type.m_20672_(); }
	public boolean m_6072_() { return true; }
	public void m_6457_(ServerPlayer player) {}
	public void m_6452_(ServerPlayer player) {}
	public boolean m_5833_() { return false; }
	public boolean m_5829_() { return false; }
	public boolean m_6087_() { return false; }
	public boolean m_6094_() { return false; }
	public PushReaction m_7752_() { return PushReaction.NORMAL; }
	@Nullable public ItemStack m_142340_() { return null; }
	public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public Packet<ClientGamePacketListener> m_5654_() { return null; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (level != null) level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
	}
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	protected void m_7355_(BlockPos pos, BlockState state) {}

	@Nullable public ItemEntity m_19983_(ItemStack stack) { return m_19984_(stack, 0.0F); }
	@Nullable public ItemEntity m_19984_(ItemStack stack, float yOffset) {
		// No default pickup delay is set on the drop, unlike vanilla.
		if (stack.m_41619_() || level.f_46443_) return null;
		ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack);
		level.m_7967_(item);
		return item;
	}

	public SlotAccess m_141942_(int slot) { return SlotAccess.f_147290_; }

	// ---- riding ----
	public boolean m_7998_(Entity vehicle, boolean force) {
		// The force flag is ignored and the vehicle is never asked whether it takes a passenger,
		// unlike vanilla.
		if (vehicle == this || vehicle.vehicle == this) return false;
		if (this.vehicle != null) m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.m_19956_(this, Entity::m_6034_);
		return true;
	}
	public void m_8127_() {
		if (vehicle != null) {
			Entity v = vehicle;
			vehicle = null;
			v.passengers.remove(this);
		}
	}
	public void m_20153_() { m_8127_(); }
	public boolean m_20159_() { return vehicle != null; }
	@Nullable public Entity m_20202_() { return vehicle; }
	@Nullable public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
	public double m_6048_() { return dimensions.f_20378_ * 0.75D; }
	public double m_6049_() { return 0.0D; }

	@FunctionalInterface
	public interface MoveFunction { void m_20372_(Entity entity, double x, double y, double z); }

	protected void m_19956_(Entity passenger, MoveFunction move) {
		move.m_20372_(passenger, x, y + m_6048_() + passenger.m_6049_(), z);
	}

	// ---- saving ----
	public CompoundTag m_20240_(CompoundTag tag) {
		// Position, motion and rotation are single keys and the custom name is plain text; vanilla
		// writes Pos, Motion and Rotation lists and a JSON name, so tags do not carry between
		// them.
		tag.m_128347_("PosX", x);
		tag.m_128347_("PosY", y);
		tag.m_128347_("PosZ", z);
		tag.m_128347_("MotionX", deltaMovement.f_82479_);
		tag.m_128347_("MotionY", deltaMovement.f_82480_);
		tag.m_128347_("MotionZ", deltaMovement.f_82481_);
		tag.m_128350_("YRot", yRot);
		tag.m_128350_("XRot", xRot);
		tag.m_128362_("UUID", f_19820_);
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Invulnerable", invulnerable);
		if (customName != null) tag.m_128359_("CustomName", customName.getString());
		if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
		m_20334_(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
		if (tag.m_128403_("UUID")) f_19820_ = tag.m_128342_("UUID");
		noGravity = tag.m_128471_("NoGravity");
		invulnerable = tag.m_128471_("Invulnerable");
		if (tag.m_128441_("CustomName")) customName = Component.m_237113_(tag.m_128461_("CustomName"));
		if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}

	protected void m_7378_(CompoundTag tag) {}
	protected void m_7380_(CompoundTag tag) {}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + m_7755_().getString() + "/" + id + ", " + String.format("%.2f, %.2f, %.2f", x, y, z) + "]";
	}
}
