/*
 * Adjusts melee damage on the server by weapon kind against the target's armor materials. onHurt
 * classifies the hit with kind and weaponKind, measures plate, mail and padded coverage over four
 * armor slots, scales the amount with PhysicalDamageRules.multiplier and plays a material sound. A
 * per-player persistent flag, toggled by the debug command, makes attackStarted, onHurt and
 * onDamage send chat messages that trace a hit from click to final damage. The inspect command
 * reports the same numbers for the held weapon against any living target.
 */
package net.solnorix.deliverantia.combat;

import java.util.Locale;

import net.mcreator.deliverantia.init.DeliverantiaModSounds;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "deliverantia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class PhysicalDamageHandler {
	private PhysicalDamageHandler() {
	}

	/**
	 * Persistent-data key for the per-player flag that every debug message checks.
	 */
	private static final String DEBUG = "deliverantiaCombatDebug";
	private static final TagKey<Item> SLASH = tag("combat/slash_weapons");
	private static final TagKey<Item> BLUNT = tag("combat/blunt_weapons");
	private static final TagKey<Item> PIERCE = tag("combat/pierce_weapons");
	private static final TagKey<Item> PLATE = tag("combat/plate_armor");
	private static final TagKey<Item> MAIL = tag("combat/mail_armor");
	private static final TagKey<Item> PADDED = tag("padded_armor");
	private static final EquipmentSlot[] SLOTS = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
	/**
	 * Coverage share of each slot in SLOTS; a full set of one material sums to 1.
	 */
	private static final float[] COVERAGE = { 0.20F, 0.40F, 0.25F, 0.15F };

	/**
	 * Runs even for canceled attacks, so the debug message can report whether the attack was
	 * canceled.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public static void attackStarted(AttackEntityEvent event) {
		if (event.getEntity() instanceof ServerPlayer player && player.getPersistentData().m_128471_(DEBUG))
			player.m_213846_(Component.m_237110_("combat.deliverantia.click",
					String.valueOf(ForgeRegistries.ITEMS.getKey(player.m_21205_().m_41720_())),
					event.getTarget().m_5446_(), event.isCanceled()));
	}

	@SubscribeEvent
	public static void commands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("deliverantia_combat")
				.requires(source -> source.m_6761_(2))
				.then(Commands.m_82127_("debug").executes(context -> {
					ServerPlayer player = context.getSource().m_81375_();
					// A missing key reads as false, so the first use turns debugging on.
					boolean enabled = !player.getPersistentData().m_128471_(DEBUG);
					player.getPersistentData().m_128379_(DEBUG, enabled);
					player.m_213846_(Component.m_237110_("combat.deliverantia.debug", enabled ? "ON" : "OFF"));
					return 1;
				}))
				.then(Commands.m_82127_("inspect")
						.then(Commands.m_82129_("target", EntityArgument.m_91449_()).executes(context -> {
							ServerPlayer player = context.getSource().m_81375_();
							Entity entity = EntityArgument.m_91452_(context, "target");
							// A non-living target makes the command return 0 with no message.
							if (!(entity instanceof LivingEntity target))
								return 0;
							float[] armor = coverage(target);
							PhysicalDamageRules.Kind kind = weaponKind(player.m_21205_());
							// Only the plate and mail percentages are shown, but the multiplier
							// also includes padding.
							player.m_213846_(Component.m_237110_("combat.deliverantia.inspect",
									target.m_5446_(),
									Component.m_237115_("combat.deliverantia.kind." + kind.name().toLowerCase(Locale.ROOT)),
									Math.round(armor[0] * 100.0F), Math.round(armor[1] * 100.0F),
									PhysicalDamageRules.multiplier(kind, armor[0], armor[1], armor[2])));
							return 1;
						}))));
	}

	/**
	 * Only a player who caused the damage and has the debug flag set receives the message.
	 */
	private static void debug(DamageSource source, String key, Object... arguments) {
		if (source.m_7639_() instanceof ServerPlayer player && player.getPersistentData().m_128471_(DEBUG))
			player.m_213846_(Component.m_237110_(key, arguments));
	}

	private static TagKey<Item> tag(String name) {
		return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("deliverantia", name));
	}

	/**
	 * All of these count as NONE and are left unscaled: hits whose source carries the checked
	 * vanilla tag, hits of other damage types, and hits where the direct entity is not the living
	 * attacker.
	 */
	private static PhysicalDamageRules.Kind kind(DamageSource source) {
		if (source.m_269533_(DamageTypeTags.f_268490_))
			return PhysicalDamageRules.Kind.NONE;
		if (!(source.m_276093_(DamageTypes.f_268464_)
				|| source.m_276093_(DamageTypes.f_268566_)
				|| source.m_276093_(DamageTypes.f_268511_)))
			return PhysicalDamageRules.Kind.NONE;
		if (source.m_7640_() instanceof LivingEntity attacker && source.m_7639_() == attacker)
			return weaponKind(attacker.m_21205_());
		return PhysicalDamageRules.Kind.NONE;
	}

	public static PhysicalDamageRules.Kind weaponKind(ItemStack weapon) {
		// Tags are checked in this order, so an item in both the blunt and slash tags counts as
		// BLUNT.
		if (weapon.m_204117_(BLUNT))
			return PhysicalDamageRules.Kind.BLUNT;
		if (weapon.m_204117_(PIERCE))
			return PhysicalDamageRules.Kind.PIERCE;
		if (weapon.m_204117_(SLASH))
			return PhysicalDamageRules.Kind.SLASH;
		return PhysicalDamageRules.Kind.NONE;
	}

	private static float[] coverage(LivingEntity target) {
		float plate = 0.0F;
		float mail = 0.0F;
		float padded = 0.0F;

		for (int i = 0; i < SLOTS.length; i++) {
			ItemStack piece = target.m_6844_(SLOTS[i]);
			// Each slot counts toward its first matching material only: a plate helmet with a mail
			// chestplate gives {0.2, 0.4, 0}.
			if (piece.m_204117_(PLATE))
				plate += COVERAGE[i];
			else if (piece.m_204117_(MAIL))
				mail += COVERAGE[i];
			else if (piece.m_204117_(PADDED))
				padded += COVERAGE[i];
		}

		return new float[] { plate, mail, padded };
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onHurt(LivingHurtEvent event) {
		if (event.isCanceled() || event.getEntity().m_9236_().m_5776_()
				|| event.getAmount() <= 0.0F || !Float.isFinite(event.getAmount()))
			return;

		PhysicalDamageRules.Kind kind = kind(event.getSource());
		float[] coverage = coverage(event.getEntity());
		// Both debug messages go out before the NONE check, so unscaled hits are traced too.
		debug(event.getSource(), "combat.deliverantia.source", event.getSource().m_19385_(),
				event.getSource().m_269533_(DamageTypeTags.f_268490_), Math.round(coverage[0] * 100), Math.round(coverage[1] * 100));
		float base = event.getAmount();
		float multiplier = PhysicalDamageRules.multiplier(kind, coverage[0], coverage[1], coverage[2]);
		debug(event.getSource(), "combat.deliverantia.hit",
				Component.m_237115_("combat.deliverantia.kind." + kind.name().toLowerCase(Locale.ROOT)),
				base, multiplier, base * multiplier);
		if (kind == PhysicalDamageRules.Kind.NONE)
			return;
		// For example, a 10-point slash against full plate becomes 8.5, while a blunt hit on full
		// plate becomes 14.5.
		event.setAmount(base * multiplier);
		if (coverage[0] + coverage[1] > 0.0F) {
			LivingEntity target = event.getEntity();
			// Any plate or mail plays a metal sound at the target. Slashes use the slash sound and
			// every other kind uses the pierce sound, with blunt pitched down to 0.9.
			target.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
					kind == PhysicalDamageRules.Kind.SLASH ? DeliverantiaModSounds.COMBAT_SLASH_METAL.get() : DeliverantiaModSounds.COMBAT_PIERCE_METAL.get(),
					SoundSource.MASTER, 0.85F, kind == PhysicalDamageRules.Kind.BLUNT ? 0.9F : 1.0F);
		} else if (coverage[2] > 0.0F && kind == PhysicalDamageRules.Kind.SLASH) {
			// Padding alone makes a sound only for slashes.
			LivingEntity target = event.getEntity();
			target.m_9236_().m_5594_(null, target.m_20183_(), DeliverantiaModSounds.COMBAT_SLASH_PADDED.get(), SoundSource.MASTER, 0.85F, 1.0F);
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onDamage(LivingDamageEvent event) {
		LivingEntity target = event.getEntity();
		// Reports the amount as it reaches this lowest-priority handler.
		if (!event.isCanceled() && !target.m_9236_().m_5776_() && event.getAmount() > 0.0F)
			debug(event.getSource(), "combat.deliverantia.final", event.getAmount());
	}
}
