/*
 * Declares the mod's sound events in a deferred register under the deliverantia namespace. The
 * sounds cover bells, an alms box, a horn, bombard fire, combat hits, a raid cry and voiced lines.
 * Each entry builds its event from a ResourceLocation only when Forge runs registration. Other
 * code plays a sound by calling get() on the matching field.
 */
package net.mcreator.deliverantia.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeliverantiaModSounds {
	/**
	 * REGISTRY must be added to the mod event bus before registration starts; otherwise none of
	 * these suppliers run and every get() fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "deliverantia");
	/**
	 * The ResourceLocation repeats the namespace and register name, giving
	 * deliverantia:one_large_bell. The sound id then equals the registry id. If one string is
	 * edited without the other, the two ids no longer match.
	 */
	public static final RegistryObject<SoundEvent> ONE_LARGE_BELL = REGISTRY.register("one_large_bell", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "one_large_bell")));
	/**
	 * The bell entries differ only by name. Each is a separate event, so choosing between one,
	 * three, seven or eleven means picking a different field.
	 */
	public static final RegistryObject<SoundEvent> THREE_LARGE_BELL = REGISTRY.register("three_large_bell", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "three_large_bell")));
	public static final RegistryObject<SoundEvent> SEVEN_LARGE_BELL = REGISTRY.register("seven_large_bell", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "seven_large_bell")));
	public static final RegistryObject<SoundEvent> ELEVEN_LARGE_BELL = REGISTRY.register("eleven_large_bell", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "eleven_large_bell")));
	public static final RegistryObject<SoundEvent> ALMS_BOX_COIN = REGISTRY.register("alms_box_coin", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "alms_box_coin")));
	public static final RegistryObject<SoundEvent> MEDIEVAL_HORN = REGISTRY.register("medieval_horn", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "medieval_horn")));
	public static final RegistryObject<SoundEvent> BOMBARD_FIRE = REGISTRY.register("bombard_fire", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "bombard_fire")));
	/**
	 * The distant variant is its own event rather than a volume setting, so callers must choose
	 * between BOMBARD_FIRE and this one themselves.
	 */
	public static final RegistryObject<SoundEvent> BOMBARD_FIRE_DISTANT = REGISTRY.register("bombard_fire_distant", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "bombard_fire_distant")));
	public static final RegistryObject<SoundEvent> CANNONBALL_FLYING = REGISTRY.register("cannonball_flying", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "cannonball_flying")));
	public static final RegistryObject<SoundEvent> NICOLETTE_FAREWELL = REGISTRY.register("nicolette_farewell", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "nicolette_farewell")));
	/**
	 * The combat entries split hits by material and action. Each pairing needs its own field, so a
	 * new material means adding a new entry in the same form.
	 */
	public static final RegistryObject<SoundEvent> COMBAT_PIERCE_METAL = REGISTRY.register("combat_pierce_metal", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "combat_pierce_metal")));
	public static final RegistryObject<SoundEvent> NICOLETTE_SIGH = REGISTRY.register("nicolette_sigh", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "nicolette_sigh")));
	public static final RegistryObject<SoundEvent> COMBAT_SWORD_BLOCK = REGISTRY.register("combat_sword_block", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "combat_sword_block")));
	public static final RegistryObject<SoundEvent> COMBAT_SLASH_METAL = REGISTRY.register("combat_slash_metal", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "combat_slash_metal")));
	public static final RegistryObject<SoundEvent> COMBAT_SLASH_PADDED = REGISTRY.register("combat_slash_padded", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "combat_slash_padded")));
	public static final RegistryObject<SoundEvent> COMBAT_SHIELD_BASH = REGISTRY.register("combat_shield_bash", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "combat_shield_bash")));
	/**
	 * The last entry follows the same pattern; new sounds can be appended in this form.
	 */
	public static final RegistryObject<SoundEvent> RAID_WAR_CRY = REGISTRY.register("raid_war_cry", () -> SoundEvent.m_262824_(new ResourceLocation("deliverantia", "raid_war_cry")));
}
