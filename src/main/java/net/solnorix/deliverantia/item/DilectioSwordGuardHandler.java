/*
 * Lets a server player block hits while holding a DilectioSwordItem, with no shield involved. The
 * attack and hurt event handlers both pass the hit's two source entities to tryBlock and cancel
 * the event when it returns true. tryBlock runs its cheap item checks first and the frontal-arc
 * geometry in isAttackerInFront last. A successful block then charges the sword and returns true.
 */
package net.solnorix.deliverantia.item;

import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.mcreator.deliverantia.item.DilectioSwordItem;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class DilectioSwordGuardHandler {
	private DilectioSwordGuardHandler() {
	}

	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		// Events another listener already canceled are skipped, so a hit that was stopped
		// elsewhere never costs sword durability.
		if (event.isCanceled() || !(event.getEntity() instanceof ServerPlayer player))
			return;
		if (tryBlock(player, event.getSource().m_7640_(), event.getSource().m_7639_()))
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (event.isCanceled() || !(event.getEntity() instanceof ServerPlayer player))
			return;
		if (tryBlock(player, event.getSource().m_7640_(), event.getSource().m_7639_())) {
			// The amount is zeroed before canceling, so the hit still deals no damage if a later
			// listener clears the cancel flag.
			event.setAmount(0.0F);
			event.setCanceled(true);
		}
	}

	private static boolean tryBlock(ServerPlayer player, Entity directAttacker, Entity trueAttacker) {
		// All three early returns leave the event untouched, so a normal hit proceeds.
		if (!player.m_6117_())
			return false;
		if (!(player.m_21211_().m_41720_() instanceof DilectioSwordItem))
			return false;
		if (hasShield(player))
			return false;

		// The direct attacker is preferred, with trueAttacker as the fallback; when both are null
		// the hit has no source entity and cannot be blocked.
		Entity attacker = directAttacker != null ? directAttacker : trueAttacker;
		if (attacker == null || !isAttackerInFront(player, attacker))
			return false;

		ItemStack sword = player.m_21211_();
		// Durability, sound, the call with 40 and m_5810_ all run only after every check has
		// passed, and they run once for each call that returns true.
		sword.m_41622_(1, player, broken -> broken.m_21190_(player.m_7655_()));
		player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), DeliverantiaModSounds.COMBAT_SWORD_BLOCK.get(), SoundSource.MASTER, 0.85F, 1.0F);
		player.m_36335_().m_41524_(sword.m_41720_(), 40);
		player.m_5810_();
		return true;
	}

	/**
	 * Returns true when either stack read here holds a ShieldItem, and tryBlock then refuses the
	 * sword guard.
	 */
	private static boolean hasShield(Player player) {
		return player.m_21205_().m_41720_() instanceof ShieldItem || player.m_21206_().m_41720_() instanceof ShieldItem;
	}

	/**
	 * Tests the flattened direction to the attacker against the flattened view direction. As the
	 * existing comment says, the arc is wider than a half circle: an attacker exactly to the side
	 * scores 0 and is inside, while one straight behind scores -1 and is outside.
	 */
	private static boolean isAttackerInFront(Player player, Entity attacker) {
		Vec3 difference = attacker.m_20182_().m_82546_(player.m_20182_());
		// The vertical component is dropped, so height differences never change the result; an
		// attacker standing straight above or below counts as frontal through the near-zero check.
		Vec3 towardAttacker = new Vec3(difference.f_82479_, 0.0D, difference.f_82481_);
		Vec3 view = player.m_20252_(1.0F);
		Vec3 horizontalView = new Vec3(view.f_82479_, 0.0D, view.f_82481_);
		// Without a usable horizontal direction the attack counts as frontal
		if (towardAttacker.m_82556_() < 1.0e-4D || horizontalView.m_82556_() < 1.0e-4D)
			return true;
		// Guard arc is wider than a half circle
		return horizontalView.m_82541_().m_82526_(towardAttacker.m_82541_()) > -0.35D;
	}
}
