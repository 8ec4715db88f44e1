/*
 * A wandering herald mob that blows a goat horn and removes itself after a fixed lifetime. On the
 * server, each AI step counts ticks in persistent data, so the count survives saving and
 * reloading. The horn sounds on the first tick and, while DeliverantiaUltimatumOffered is still
 * false, again at ticks 800 and 1600; after tick 2400 the entity is discarded.
 */
package net.solnorix.deliverantia.raid;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public final class VanatroughtHeraldEntity extends PathfinderMob {
	public VanatroughtHeraldEntity(EntityType<? extends VanatroughtHeraldEntity> type, Level level) {
		super(type, level);
		m_274367_(0.6F);
		m_21530_();
	}

	@Override
	protected void m_8099_() {
		// Goals run in priority order: floating first, then watching players within 14 blocks,
		// wandering at speed 0.65, and idle looking around.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 14.0F));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.65));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Client-side copies return here, so only the server counts ticks and plays the horn.
		if (m_9236_().f_46443_)
			return;
		// At 20 ticks per second, ticks 800, 1600 and 2400 fall at 40, 80 and 120 seconds.
		int lifetime = getPersistentData().m_128451_("HeraldLifetime") + 1;
		getPersistentData().m_128405_("HeraldLifetime", lifetime);
		boolean ignored = !getPersistentData().m_128471_("DeliverantiaUltimatumOffered");
		// Once the ultimatum flag is set, only the first-tick horn has played and later reminders
		// are skipped.
		if (lifetime == 1 || ignored && (lifetime == 800 || lifetime == 1600))
			playReflectionHorn();
		if (lifetime > 2400)
			m_146870_();
	}

	private void playReflectionHorn() {
		// The sound is looked up by id on each call, and if the registry has no such entry nothing
		// plays; a volume of 4 makes it heard farther than a volume of 1 would.
		SoundEvent horn = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "item.goat_horn.sound.0"));
		if (horn != null)
			m_9236_().m_5594_(null, m_20183_(), horn, SoundSource.NEUTRAL, 4.0F, 1.0F);
	}

	@Override
	public boolean m_6785_(double distance) {
		return false;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 30).m_22268_(Attributes.f_22279_, 0.27)
				.m_22268_(Attributes.f_22277_, 48).m_22268_(Attributes.f_22278_, 0.35);
	}
}
