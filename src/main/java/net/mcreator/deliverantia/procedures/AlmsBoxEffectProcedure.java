/*
 * Lets a player holding a groschen pay 5 groschen for one random buff they do not already have.
 * Before charging, it checks a per-player lock in AlmsBlessingData, the total coin count and the
 * list of missing effects, and each failed check sends a message and charges nothing. After the
 * effect is applied, coins are removed from the inventory, the lock is set to expire when the
 * granted duration ends, and a coin sound plays.
 */
package net.mcreator.deliverantia.procedures;

import java.util.ArrayList;
import java.util.List;

import net.solnorix.deliverantia.combat.AlmsBlessingData;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AlmsBoxEffectProcedure {
	private static final MobEffect[] EFFECTS = {
		MobEffects.f_19616_, MobEffects.f_19605_, MobEffects.f_19595_, MobEffects.f_19600_, MobEffects.f_19598_
	};

	/**
	 * Index-aligned with EFFECTS: DURATIONS[i] is the tick length given for EFFECTS[i].
	 */
	private static final int[] DURATIONS = {3000, 600, 6000, 3600, 6000};

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof ServerPlayer player))
			return;
		if (!player.m_21205_().m_150930_(DeliverantiaModItems.GROSCHEN.get()))
			return;
		AlmsBlessingData data = AlmsBlessingData.get(player.m_284548_());
		// This game time is used both to test the lock and to set its expiry, so the two must come
		// from the same clock.
		long now = player.m_284548_().m_7654_().m_129783_().m_46467_();
		// A previous blessing blocks donating until its time has passed and its effect is gone
		CompoundTag previous = data.getLock(player.m_20148_());
		if (previous != null) {
			// An unparseable stored name gives a null id, and the effect check is then skipped.
			ResourceLocation id = ResourceLocation.m_135820_(previous.m_128461_("Effect"));
			MobEffect effect = id == null ? null : ForgeRegistries.MOB_EFFECTS.getValue(id);
			// Either condition blocks: for example, a lock whose "Until" time has passed still
			// blocks while the player has that effect active.
			if (now < previous.m_128454_("Until") || effect != null && player.m_21023_(effect)) {
				player.m_5661_(Component.m_264568_("alms.deliverantia.wait",
						"Ya recibiste una bendicion. Espera a que termine antes de donar de nuevo."), true);
				return;
			}
		}
		// Coins are counted across every slot first, so a player with fewer than 5 loses nothing.
		int coins = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_150930_(DeliverantiaModItems.GROSCHEN.get()))
				coins += stack.m_41613_();
		}
		if (coins < 5) {
			player.m_5661_(Component.m_264568_("alms.deliverantia.cost", "Necesitas 5 groschen. No se ha cobrado nada."), true);
			return;
		}
		// Only effects the player lacks are candidates, so a new blessing never refreshes an
		// existing one.
		List<Integer> choices = new ArrayList<>();
		for (int i = 0; i < EFFECTS.length; i++)
			if (!player.m_21023_(EFFECTS[i]))
				choices.add(i);
		if (choices.isEmpty()) {
			player.m_5661_(Component.m_264568_("alms.deliverantia.full", "Ya tienes esos beneficios. No se ha cobrado nada."), true);
			return;
		}
		int chosen = choices.get(player.m_217043_().m_188503_(choices.size()));
		// If the effect is refused, the method returns before any coin is taken.
		if (!player.m_7292_(new MobEffectInstance(EFFECTS[chosen], DURATIONS[chosen], 0)))
			return;
		// Removes 5 coins across stacks in slot order; with stacks of 3 and 4, it takes 3 and then
		// 2.
		int remaining = 5;
		for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_150930_(DeliverantiaModItems.GROSCHEN.get())) {
				int taken = Math.min(remaining, stack.m_41613_());
				stack.m_41774_(taken);
				remaining -= taken;
			}
		}
		player.m_150109_().m_6596_();
		// The lock expires at now plus the granted duration, for example 600 ticks for the second
		// entry.
		data.lock(player.m_20148_(), now + DURATIONS[chosen],
				ForgeRegistries.MOB_EFFECTS.getKey(EFFECTS[chosen]).toString());
		player.m_284548_().m_6263_(null, x, y, z, DeliverantiaModSounds.ALMS_BOX_COIN.get(), SoundSource.BLOCKS, 0.8F, 1.2F);
	}
}
