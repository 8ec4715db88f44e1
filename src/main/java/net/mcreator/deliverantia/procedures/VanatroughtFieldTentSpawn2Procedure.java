/*
 * Places a tent entity when an item is used on a block. On the server it first checks that the 3x3
 * column of 36 blocks, from one to four above the target, is all empty. If so it plays the wool
 * placing sound and spawns the entity type registered as deliverantia:vanatrought_field_tent,
 * centred on the block top and turned to the user's yaw. It then takes one item from the stack
 * unless the user is a player with instant-build ability. On the client, or when any checked block
 * is occupied, nothing happens.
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

public class VanatroughtFieldTentSpawn2Procedure {
    /**
     * The coordinates are those of the clicked block: for x=10, y=64, z=-5 the check covers x 9 to
     * 11, y 65 to 68 and z -6 to -4, and the tent appears at (10.5, 65.0, -4.5).
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // Requires a free 3x3 area, four blocks high, above the target block
        if (!world.m_5776_() && world.m_46859_(BlockPos.m_274561_(x + -1, y + 1, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 1, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x, y + 1, z + -1)) && world.m_46859_(BlockPos.m_274561_(x, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 1, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x + -1, y + 2, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 2, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x, y + 2, z + -1)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x + -1, y + 3, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 3, z)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 3, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x, y + 3, z + -1)) && world.m_46859_(BlockPos.m_274561_(x, y + 3, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 3, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x + 1, y + 3, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 3, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 3, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x + -1, y + 4, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 4, z)) && world.m_46859_(BlockPos.m_274561_(x + -1, y + 4, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x, y + 4, z + -1)) && world.m_46859_(BlockPos.m_274561_(x, y + 4, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 4, z + 1))
                && world.m_46859_(BlockPos.m_274561_(x + 1, y + 4, z + -1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 4, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 4, z + 1))) {
            // The sound plays at the clicked block, not one block higher at the spawn point, and
            // the null player argument lets every nearby listener hear it.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place")), SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place")), SoundSource.NEUTRAL, 1, 1, false);
                }
            }
            if (world instanceof ServerLevel && entity != null) {
                ServerLevel _level = (ServerLevel) world;
                // The id is parsed on every call; if no entity type is registered under it the
                // lookup gives null, no entity is spawned, and the item below is still used up.
                EntityType<?> _entityToSpawn = ResourceLocation.m_135820_("deliverantia:vanatrought_field_tent") != null ? BuiltInRegistries.f_256780_.m_6612_(ResourceLocation.m_135820_("deliverantia:vanatrought_field_tent")).orElse(null) : null;
                Entity entityToSpawn = _entityToSpawn != null ? _entityToSpawn.m_20615_(_level) : null;
                if (entityToSpawn != null) {
                    // The tent faces the same way as the placing entity
                    float yaw = entity.m_146908_();
                    // Adding 0.5 to x and z centres the entity on the block, y + 1.0 stands it on
                    // the block's top face, and pitch is fixed at zero.
                    entityToSpawn.m_7678_(x + 0.5, y + 1.0, z + 0.5, yaw, 0.0F);
                    entityToSpawn.m_146922_(yaw);
                    entityToSpawn.m_146926_(0.0F);
                    // The previous-tick rotations are set to match so that the first rendered
                    // frame does not interpolate from zero.
                    entityToSpawn.f_19859_ = yaw;
                    entityToSpawn.f_19860_ = 0.0F;
                    // Living entities keep separate body and head rotations, each with a previous
                    // value, so all four get the same yaw or the model would swing round on spawn.
                    if (entityToSpawn instanceof LivingEntity livingEntityToSpawn) {
                        livingEntityToSpawn.f_20883_ = yaw;
                        livingEntityToSpawn.f_20885_ = yaw;
                        livingEntityToSpawn.f_20884_ = yaw;
                        livingEntityToSpawn.f_20886_ = yaw;
                    }
                    // The entity is added only after its position and rotation are final, so it
                    // enters the level already placed and facing.
                    _level.m_7967_(entityToSpawn);
                }
            }
            // A non-player entity, or a player without instant-build ability, loses one item
            // whenever the space check passed, whatever the world type or the spawn outcome.
            if (!(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150110_().f_35937_)) {
                itemstack.m_41774_(1);
            }
        }
    }
}
