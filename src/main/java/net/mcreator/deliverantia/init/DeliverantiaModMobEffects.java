/*
 * Registers four mob effects in a deferred register under the deliverantia namespace. Each effect
 * object is built only when Forge fires the registry event, which needs REGISTRY to be attached to
 * the mod event bus. Other code then reaches each effect through its RegistryObject.
 */
package net.mcreator.deliverantia.init;

import net.mcreator.deliverantia.potion.BleedingMobEffect;
import net.mcreator.deliverantia.potion.ContusionMobEffect;
import net.mcreator.deliverantia.potion.VDisableAttackMobEffect;
import net.mcreator.deliverantia.potion.VanatroughtThreatMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeliverantiaModMobEffects {
	/**
	 * The register name, combined with the namespace, gives ids such as deliverantia:bleeding;
	 * renaming one changes the saved id of that effect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "deliverantia");
	/**
	 * Each supplier builds a new effect instance when registration runs; calling get() on these
	 * fields before then fails, because nothing is registered yet.
	 */
	public static final RegistryObject<MobEffect> V_DISABLE_ATTACK = REGISTRY.register("v_disable_attack", () -> new VDisableAttackMobEffect());
	public static final RegistryObject<MobEffect> VANATROUGHT_THREAT = REGISTRY.register("vanatrought_threat", () -> new VanatroughtThreatMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	public static final RegistryObject<MobEffect> CONTUSION = REGISTRY.register("contusion", () -> new ContusionMobEffect());
}
