/*
 * Handles a strike on a broken hot steel bar. When the entity holds the blacksmith hammer, the
 * code plays a sound, wears the hammer down, removes the block without drops, emits one particle,
 * and puts the held item on a cooldown if the entity is a player. A non-living entity counts as
 * holding an empty stack, so it never passes the hammer check.
 */
package net.mcreator.deliverantia.procedures;

import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HotSteelBarBroke5Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((DeliverantiaModBlocks.HOT_STEEL_BAR_BROKE_3.get() == DeliverantiaModBlocks.HOT_STEEL_BAR_BROKE_3.get()) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeliverantiaModItems.BLACKSMITH_HAMMER.get()) {
			// The server broadcasts the sound to nearby players, while the client plays it locally
			// only.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty")), SoundSource.BLOCKS, (float) 2, (float) 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty")), SoundSource.BLOCKS, (float) 2, (float) 1, false);
				}
			}
			{
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// Adds 5 damage to the held stack; once that breaks it, the stack loses one item
				// and its damage resets to 0.
				if (_ist.m_220157_(5, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// The false flag destroys the block without dropping items.
			world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			// Random x and z offsets of 0.65–0.75 place the particle 1/32 above the block base,
			// rising at 0.04.
			world.m_7106_(ParticleTypes.f_123756_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.65, 0.75), y + 0.03125, z + Mth.m_216263_(RandomSource.m_216327_(), 0.65, 0.75), 0, 0.04, 0);
			// A 20-tick cooldown on the held item blocks an immediate repeat strike.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
		}
	}
}
