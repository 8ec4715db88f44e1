// Stand-in for Minecraft's SoundEvents (1.20.1, SRG names): the vanilla sounds the code names, registered under minecraft: ids.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	/**
	 * Only these ids are registered here; Minecraft registers every vanilla sound.
	 */
	public static final SoundEvent f_11668_ = of("block.anvil.land");
	public static final SoundEvent f_11677_ = of("item.armor.equip_iron");
	public static final SoundEvent f_11687_ = of("entity.arrow.shoot");
	public static final SoundEvent f_11841_ = of("item.crossbow.loading_end");
	public static final SoundEvent f_11913_ = of("entity.generic.explode");
	public static final SoundEvent f_11937_ = of("block.fire.extinguish");
	public static final SoundEvent f_11942_ = of("item.flintandsteel.use");
	public static final SoundEvent f_12011_ = of("block.iron_trapdoor.open");
	public static final SoundEvent f_12104_ = of("block.lever.click");
	public static final SoundEvent f_12311_ = of("block.piston.contract");
	public static final SoundEvent f_12334_ = of("block.sand.place");
	public static final SoundEvent f_12382_ = of("entity.skeleton.shoot");
	public static final SoundEvent f_12442_ = of("block.stone.break");
	public static final SoundEvent f_12630_ = of("block.wood.break");
	public static final SoundEvent f_12632_ = of("block.wooden_button.click_on");
	public static final SoundEvent f_12634_ = of("block.wood.hit");

	static { // looked up by id only
		of("intentionally_empty");
		of("item.goat_horn.sound.0");
	}

	private static SoundEvent of(String id) {
		ResourceLocation location = new ResourceLocation(id);
		return BuiltInRegistries.f_256894_.register(location, SoundEvent.m_262824_(location));
	}
}
