package net.solnorix.deliverantia.npc.nicolette;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Nicolette Da Vallis. She keeps a routine around her home, follows a player or waits at a spot,
 * talks through a server-driven menu whose topics open with each player's trust, mends armour,
 * digs a tunnel on commission, and leaves for good (the farewell) when a player strikes her.
 */
public class NicoletteEntity extends PathfinderMob {
	private static final EntityDataAccessor<Integer> DATA_FAREWELL = SynchedEntityData.m_135353_(NicoletteEntity.class, EntityDataSerializers.f_135028_);
	private static final int FAREWELL_TICKS = 60;
	private static final int TUNNEL_LENGTH = 16;
	private static final int ROUTINE = 0, FOLLOW = 1, WAIT = 2;
	private static final String LABEL = "gui.deliverantia.nicolette.";
	private static final String LOCKED_LINE = "dialogue.deliverantia.nicolette.locked\u0000Todavía no.";
	/**
	 * A choice's action is its index here; the server looks the name up again and re-checks trust.
	 */
	private static final List<String> ACTIONS = List.of("goodbye", "more", "back", "forge", "personal", "faith", "stay", "valley", "asentura",
			"people", "equipment", "repair", "commissions", "follow", "wait_here", "resume_routine", "manage_equipment", "memories", "book",
			"accept_dilectio", "remove_helmet", "remove_leggings", "remove_boots", "remove_weapon");
	private static final List<String> MAIN_MENU = List.of("forge", "personal", "faith", "stay", "valley", "asentura", "people", "equipment", "repair",
			"commissions", "more", "goodbye");
	private static final List<String> MORE_MENU = List.of("follow", "wait_here", "resume_routine", "manage_equipment", "memories", "book", "back",
			"goodbye");
	private static final List<String> MEMORIES_MENU = List.of("accept_dilectio", "back");
	private static final List<String> EQUIPMENT_MENU = List.of("remove_helmet", "remove_leggings", "remove_boots", "remove_weapon", "back");

	private boolean narrativeSpawn;
	@Nullable
	private BlockPos home;
	private final Map<UUID, Integer> trust = new HashMap<>();
	@Nullable
	private UUID tunnelPlayer;
	@Nullable
	private Direction tunnelDirection;
	private int tunnelSteps;
	private int mode = ROUTINE;
	@Nullable
	private UUID followPlayer;
	@Nullable
	private BlockPos waitPos;

	public record DialogueChoice(String label, int action) {
	}

	public NicoletteEntity(PlayMessages.SpawnEntity packet, Level level) {
		this(NicoletteRegistry.NICOLETTE, level);
	}

	public NicoletteEntity(EntityType<? extends NicoletteEntity> type, Level level) {
		super(type, level);
		m_274367_(0.6F);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_FAREWELL, 0);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new MovementGoal());
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.6) {
			@Override
			public boolean m_8036_() {
				return mode == ROUTINE && tunnelDirection == null && !isFarewellActive() && super.m_8036_();
			}
		});
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}

	/**
	 * Walks to where her movement mode wants her: the followed player, her waiting spot, or back
	 * home when the routine has taken her more than 16 blocks away.
	 */
	private final class MovementGoal extends Goal {
		private MovementGoal() {
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			return destination() != null;
		}

		/**
		 * Ticked every tick, so the every-10-ticks re-path below is reached whatever her entity id
		 * (running goals otherwise tick only on every other tick).
		 */
		@Override
		public boolean m_183429_() {
			return true;
		}

		@Override
		public void m_8037_() {
			Vec3 destination = destination();
			if (destination != null && f_19797_ % 10 == 0)
				m_21573_().m_26519_(destination.f_82479_, destination.f_82480_, destination.f_82481_, 1.0);
		}

		@Override
		public void m_8041_() {
			m_21573_().m_26573_();
		}
	}

	@Nullable
	private Vec3 destination() {
		if (tunnelDirection != null || isFarewellActive())
			return null;
		if (mode == FOLLOW) {
			Player player = followPlayer == null ? null : m_9236_().m_46003_(followPlayer);
			return player != null && m_20280_(player) > 9.0 ? player.m_20182_() : null;
		}
		BlockPos spot = mode == WAIT ? waitPos : home;
		double reach = mode == WAIT ? 2.0 : 256.0;
		return spot != null && m_20275_(spot.m_123341_() + 0.5, spot.m_123342_(), spot.m_123343_() + 0.5) > reach ? Vec3.m_82512_(spot) : null;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (m_9236_().f_46443_)
			return;
		int farewell = this.f_19804_.m_135370_(DATA_FAREWELL);
		if (farewell > 0) {
			m_21573_().m_26573_();
			this.f_19804_.m_135381_(DATA_FAREWELL, farewell + 1);
			if (farewell + 1 >= FAREWELL_TICKS && m_9236_() instanceof ServerLevel level) {
				NicoletteWorldData.get(level).releaseAfterFarewell(this);
				m_146870_();
			}
		} else if (tunnelDirection != null && f_19797_ % 20 == 0) {
			digTunnel();
		}
	}

	/**
	 * One step of the commissioned tunnel: clears the two blocks ahead (feet and head) and walks
	 * in. It ends after 16 steps or at a block that cannot be broken.
	 */
	private void digTunnel() {
		BlockPos ahead = m_20183_().m_121945_(tunnelDirection);
		for (BlockPos pos : new BlockPos[]{ahead, ahead.m_7494_()}) {
			BlockState state = m_9236_().m_8055_(pos);
			if (state.m_60800_(m_9236_(), pos) < 0) {
				tunnelDirection = null;
				return;
			}
			if (!state.m_60795_())
				m_9236_().m_46961_(pos, true);
		}
		m_21573_().m_26519_(ahead.m_123341_() + 0.5, ahead.m_123342_(), ahead.m_123343_() + 0.5, 1.0);
		if (++tunnelSteps >= TUNNEL_LENGTH)
			tunnelDirection = null;
	}

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		if (isFarewellActive())
			return InteractionResult.PASS;
		if (player instanceof ServerPlayer serverPlayer) {
			String greeting = NicoletteDialogues.greeting(m_217043_(), getTrust(serverPlayer));
			speak(serverPlayer, greeting);
			openMenu(serverPlayer, MAIN_MENU, greeting.substring(greeting.indexOf('\u0000') + 1));
		}
		return InteractionResult.m_19078_(m_9236_().f_46443_);
	}

	public void handleDialogueAction(ServerPlayer player, int action) {
		if (action < 0 || action >= ACTIONS.size() || isFarewellActive())
			return;
		String name = ACTIONS.get(action);
		if (getTrust(player) < threshold(name)) {
			speak(player, LOCKED_LINE);
			openMenu(player, MAIN_MENU, "");
			return;
		}
		switch (name) {
			case "more" -> openMenu(player, MORE_MENU, "");
			case "back" -> openMenu(player, MAIN_MENU, "");
			case "forge" -> talk(player, NicoletteDialogues.forge(m_217043_()));
			case "personal" -> talk(player, NicoletteDialogues.daily(m_217043_()));
			case "faith" -> talk(player, NicoletteDialogues.faith(m_217043_()));
			case "stay" -> talk(player, NicoletteDialogues.silence(m_217043_()));
			case "valley" -> talk(player, NicoletteDialogues.valley(m_217043_()));
			case "asentura" -> talk(player, NicoletteDialogues.asentura(m_217043_()));
			case "people" -> talk(player, NicoletteDialogues.people(m_217043_()));
			case "equipment", "repair" -> {
				for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
					ItemStack worn = player.m_6844_(slot);
					if (worn.m_41768_())
						worn.m_41721_(0);
				}
				talk(player, NicoletteDialogues.forge(m_217043_()));
			}
			case "commissions" -> tunnelPlayer = player.m_20148_();
			case "follow" -> setMode(FOLLOW, player.m_20148_(), null);
			case "wait_here" -> setMode(WAIT, null, m_20183_());
			case "resume_routine" -> setMode(ROUTINE, null, null);
			case "manage_equipment" -> openMenu(player, EQUIPMENT_MENU, "");
			case "memories" -> openMenu(player, MEMORIES_MENU, "");
			case "book" -> NicoletteDialogueNetwork.openPoetryBook(player);
			case "accept_dilectio" -> give(player, new ItemStack(DeliverantiaModItems.DILECTIO_SWORD.get()));
			case "remove_helmet", "remove_leggings", "remove_boots", "remove_weapon" -> {
				EquipmentSlot slot = slotFor(name);
				ItemStack worn = m_6844_(slot);
				m_8061_(slot, ItemStack.f_41583_);
				give(player, worn);
				openMenu(player, EQUIPMENT_MENU, "");
			}
			default -> {
			}
		}
	}

	private static int threshold(String name) {
		return switch (name) {
			case "valley" -> 10;
			case "asentura" -> 20;
			case "people", "manage_equipment", "remove_helmet", "remove_leggings", "remove_boots", "remove_weapon" -> 40;
			case "follow", "memories", "accept_dilectio" -> 60;
			case "book" -> 75;
			default -> 0;
		};
	}

	private static EquipmentSlot slotFor(String name) {
		return switch (name) {
			case "remove_helmet" -> EquipmentSlot.HEAD;
			case "remove_leggings" -> EquipmentSlot.LEGS;
			case "remove_boots" -> EquipmentSlot.FEET;
			default -> EquipmentSlot.MAINHAND;
		};
	}

	private void openMenu(ServerPlayer player, List<String> menu, String text) {
		int playerTrust = getTrust(player);
		List<DialogueChoice> choices = new ArrayList<>();
		for (String name : menu) {
			// Only the pieces she actually wears are offered back.
			if (name.startsWith("remove_") && m_6844_(slotFor(name)).m_41619_())
				continue;
			choices.add(new DialogueChoice(LABEL + name + (playerTrust < threshold(name) ? "_locked" : ""), ACTIONS.indexOf(name)));
		}
		NicoletteDialogueNetwork.open(player, this, "Nicolette Da Vallis", text, playerTrust, choices);
	}

	/**
	 * A topic line: she says it, the player's trust rises by one, and the main menu comes back.
	 */
	private void talk(ServerPlayer player, String line) {
		speak(player, line);
		setTrust(player, getTrust(player) + 1);
		openMenu(player, MAIN_MENU, line.substring(line.indexOf('\u0000') + 1));
	}

	private void speak(ServerPlayer player, String line) {
		int separator = line.indexOf('\u0000');
		String key = line.substring(0, separator);
		String spanish = line.substring(separator + 1);
		NicoletteDialogueNetwork.sendSpoken(player, key, spanish, NicoletteTranslationData.english(key, spanish));
	}

	private static void give(ServerPlayer player, ItemStack stack) {
		if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack))
			player.m_36176_(stack, false);
	}

	private void setMode(int newMode, @Nullable UUID newFollowPlayer, @Nullable BlockPos newWaitPos) {
		mode = newMode;
		followPlayer = newFollowPlayer;
		waitPos = newWaitPos;
		m_21573_().m_26573_();
	}

	private int getTrust(Player player) {
		return trust.getOrDefault(player.m_20148_(), 0);
	}

	public int setTrust(ServerPlayer player, int value) {
		trust.put(player.m_20148_(), Math.max(0, Math.min(100, value)));
		return getTrust(player);
	}

	public boolean isNarrativeSpawn() {
		return narrativeSpawn;
	}

	@Nullable
	public BlockPos getHomePosition() {
		return home;
	}

	public void bindNarrativeHome(BlockPos pos) {
		narrativeSpawn = true;
		home = pos.m_7949_();
	}

	public boolean isWaitingForTunnelDirection(UUID player) {
		return player.equals(tunnelPlayer);
	}

	/**
	 * The tunnel runs along the main horizontal axis from the player to the block they broke.
	 */
	public void setTunnelDirectionFromPlayer(ServerPlayer player, BlockPos pos) {
		double dx = pos.m_123341_() + 0.5 - player.m_20185_();
		double dz = pos.m_123343_() + 0.5 - player.m_20189_();
		tunnelDirection = Math.abs(dx) >= Math.abs(dz) ? (dx >= 0 ? Direction.EAST : Direction.WEST) : (dz >= 0 ? Direction.SOUTH : Direction.NORTH);
		tunnelPlayer = null;
		tunnelSteps = 0;
	}

	public boolean isFarewellActive() {
		return this.f_19804_.m_135370_(DATA_FAREWELL) > 0;
	}

	public float getFarewellAlpha(float partialTick) {
		int farewell = this.f_19804_.m_135370_(DATA_FAREWELL);
		return farewell <= 0 ? 1.0F : Math.max(0.0F, 1.0F - (farewell + partialTick) / FAREWELL_TICKS);
	}

	/**
	 * A player's blow does her no harm; it starts the farewell instead. While it runs she takes
	 * no damage at all.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (isFarewellActive())
			return false;
		if (damagesource.m_7639_() instanceof Player && !m_9236_().f_46443_) {
			this.f_19804_.m_135381_(DATA_FAREWELL, 1);
			tunnelDirection = null;
			m_5496_(DeliverantiaModSounds.NICOLETTE_FAREWELL.get(), 1.0F, 1.0F);
			return false;
		}
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SoundEvent m_7515_() {
		return DeliverantiaModSounds.NICOLETTE_SIGH.get();
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("NarrativeSpawn", narrativeSpawn);
		if (home != null)
			compound.m_128356_("Home", home.m_121878_());
		CompoundTag trustTag = new CompoundTag();
		trust.forEach((player, value) -> trustTag.m_128405_(player.toString(), value));
		compound.m_128365_("Trust", trustTag);
		if (tunnelPlayer != null)
			compound.m_128362_("TunnelPlayer", tunnelPlayer);
		if (tunnelDirection != null)
			compound.m_128359_("TunnelDirection", tunnelDirection.name());
		compound.m_128405_("TunnelSteps", tunnelSteps);
		compound.m_128405_("Mode", mode);
		if (followPlayer != null)
			compound.m_128362_("FollowPlayer", followPlayer);
		if (waitPos != null)
			compound.m_128356_("WaitPos", waitPos.m_121878_());
		compound.m_128405_("Farewell", this.f_19804_.m_135370_(DATA_FAREWELL));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		narrativeSpawn = compound.m_128471_("NarrativeSpawn");
		home = compound.m_128441_("Home") ? BlockPos.m_122022_(compound.m_128454_("Home")) : null;
		trust.clear();
		CompoundTag trustTag = compound.m_128469_("Trust");
		for (String player : trustTag.m_128431_())
			trust.put(UUID.fromString(player), trustTag.m_128451_(player));
		tunnelPlayer = compound.m_128403_("TunnelPlayer") ? compound.m_128342_("TunnelPlayer") : null;
		tunnelDirection = compound.m_128441_("TunnelDirection") ? Direction.valueOf(compound.m_128461_("TunnelDirection")) : null;
		tunnelSteps = compound.m_128451_("TunnelSteps");
		mode = compound.m_128451_("Mode");
		followPlayer = compound.m_128403_("FollowPlayer") ? compound.m_128342_("FollowPlayer") : null;
		waitPos = compound.m_128441_("WaitPos") ? BlockPos.m_122022_(compound.m_128454_("WaitPos")) : null;
		this.f_19804_.m_135381_(DATA_FAREWELL, compound.m_128451_("Farewell"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 30).m_22268_(Attributes.f_22279_, 0.27).m_22268_(Attributes.f_22277_, 32);
	}
}
