/*
 * Given a block position, the acting entity and an item stack, spawns one fixed entity type on top
 * of that block. The world must not be client side, and each of the 36 positions above the block
 * has to pass the world's check before anything happens. If they all pass it plays a wool placing
 * sound at the block, adds the entity centred above it with the user's yaw, and uses up one item
 * from the stack.
 */
package net.mcreator.deliverantia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Places the deliverantia:vanatrought_deployable_3 entity above the given block, facing the same way as the user,
 * when the 3x4x3 space above it is empty.
 */
public class VanatroughtDeployable3SpawnProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null user ends the call, because the spawned entity takes its facing from the user's
		// yaw.
		if (entity == null)
			return;
		// && short-circuits at the first failing position; the tests cover x-1..x+1 and z-1..z+1
		// on layers y+1 to y+4, e.g. block (-8, 12, 20) checks x -9..-7, y 13..16, z 19..21.
		if (!world.m_5776_() && world.m_46859_(BlockPos.m_274561_(x + (-1), y + 1, z + (-1)))
				&& world.m_46859_(BlockPos.m_274561_(x + (-1), y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x + (-1), y + 1, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 1, z + (-1))) && world.m_46859_(BlockPos.m_274561_(x, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 1, z + 1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z + (-1)))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x + (-1), y + 2, z + (-1))) && world.m_46859_(BlockPos.m_274561_(x + (-1), y + 2, z))
				&& world.m_46859_(BlockPos.m_274561_(x + (-1), y + 2, z + 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z + (-1)))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z + (-1))) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z + 1)) && world.m_46859_(BlockPos.m_274561_(x + (-1), y + 3, z + (-1)))
				&& world.m_46859_(BlockPos.m_274561_(x + (-1), y + 3, z)) && world.m_46859_(BlockPos.m_274561_(x + (-1), y + 3, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 3, z + (-1))) && world.m_46859_(BlockPos.m_274561_(x, y + 3, z))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 3, z + 1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 3, z + (-1)))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 3, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 3, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x + (-1), y + 4, z + (-1))) && world.m_46859_(BlockPos.m_274561_(x + (-1), y + 4, z))
				&& world.m_46859_(BlockPos.m_274561_(x + (-1), y + 4, z + 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 4, z + (-1)))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 4, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 4, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 4, z + (-1))) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 4, z))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 4, z + 1))) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel serverLevel && entity != null) {
				// A null parse result or an id with no registered entity type ends in a null type,
				// and then nothing is spawned.
				ResourceLocation entityId = ResourceLocation.m_135820_("deliverantia:vanatrought_deployable_3");
				EntityType<?> entityType = entityId != null
						? BuiltInRegistries.f_256780_.m_6612_(entityId).orElse(null)
						: null;
				if (entityType != null) {
					Entity spawned = entityType.m_20615_(serverLevel);
					if (spawned != null) {
						float yaw = entity.m_146908_();
						// The 0.5 offsets centre the entity horizontally on the block and y+1
						// rests it on the top face, so block (-8, 12, 20) gives (-7.5, 13, 20.5).
						spawned.m_7678_(x + 0.5, y + 1, z + 0.5, yaw, 0);
						spawned.m_146922_(yaw);
						spawned.m_146926_(0);
						// The same yaw and zero pitch also go into these extra rotation fields,
						// and into four more for a living entity, so every stored angle matches
						// the user's facing.
						spawned.f_19859_ = yaw;
						spawned.f_19860_ = 0;
						if (spawned instanceof LivingEntity living) {
							living.f_20883_ = yaw;
							living.f_20884_ = yaw;
							living.f_20885_ = yaw;
							living.f_20886_ = yaw;
						}
						// The entity joins the level only after its position and rotation are
						// final.
						serverLevel.m_7967_(spawned);
					}
				}
			}
			// The stack loses one item unless the user is a player with the abilities flag
			// f_35937_ set.
			if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				itemstack.m_41774_(1);
			}
		}
	}
}
