/*
 * Chooses and marks the raid camp. select scores candidate spots in the four cardinal directions
 * from the controller and stores CampX, CampZ and a direction code; placePavises then builds a row
 * of two-block pavises ahead of the camp, and cleanup removes them. The helpers point, surface and
 * safe turn a direction code and offsets into a column, find its top surface and test whether it
 * can be stood on; RaidBattlefield uses them as well. The RaidPavises list in the controller's
 * persistent data links placement to cleanup, and the block event handlers drop rows whose
 * positions another break or placement touched.
 */
package net.solnorix.deliverantia.raid;

import java.util.List;

import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.mcreator.deliverantia.init.DeliverantiaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class RaidCamp {
    private RaidCamp() {}

    /**
     * Turns an (along, side) offset into a column for a direction code: 1 marches +x, 2 +z, 3 -x,
     * any other value -z; y is always 0. Start (0,0), along 24, side 0, code 1 gives (24,0,0).
     */
    public static BlockPos point(double startX, double startZ, double along, double side, int direction) {
        return switch (direction) {
            case 1 -> BlockPos.m_274561_(startX + along, 0, startZ + side);
            case 2 -> BlockPos.m_274561_(startX - side, 0, startZ + along);
            case 3 -> BlockPos.m_274561_(startX - along, 0, startZ - side);
            default -> BlockPos.m_274561_(startX + side, 0, startZ - along);
        };
    }

    /**
     * Returns the position just above the topmost motion-blocking non-leaf block, or null when the
     * column's chunk is not loaded.
     */
    public static BlockPos surface(ServerLevel level, BlockPos column) {
        if (!level.m_46805_(column)) return null;
        return level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, column);
    }

    /**
     * Returns false for null or outside the world border. The floor must be one of twelve listed
     * blocks and, except for one, have a full solid top. Blocks two and three under the feet need
     * collision and no fluid. Each clearance block from the feet up must be fluid-free, have no
     * collision and pass the listed state checks.
     */
    public static boolean safe(ServerLevel level, BlockPos feet, int clearance) {
        if (feet == null || !level.m_6857_().m_61937_(feet)) return false;
        BlockState floor = level.m_8055_(feet.m_7495_());
        if (!floor.m_60713_(Blocks.f_50440_) && !floor.m_60713_(Blocks.f_50493_)
                && !floor.m_60713_(Blocks.f_152481_)
                && !floor.m_60713_(Blocks.f_50546_) && !floor.m_60713_(Blocks.f_50599_)
                && !floor.m_60713_(Blocks.f_50069_) && !floor.m_60713_(Blocks.f_49992_)
                && !floor.m_60713_(Blocks.f_49994_) && !floor.m_60713_(Blocks.f_50127_)
                && !floor.m_60713_(Blocks.f_50334_) && !floor.m_60713_(Blocks.f_50122_)
                && !floor.m_60713_(Blocks.f_50228_)) return false;
        // Apart from the one exempt block, the floor needs a full solid top face.
        if (!floor.m_60713_(Blocks.f_152481_)
                && !floor.m_60783_(level, feet.m_7495_(), Direction.UP)) return false;
        // Rejects ground that sits over a gap or fluid two or three blocks down.
        for (int below = 2; below <= 3; below++) {
            BlockPos hole = feet.m_6625_(below);
            BlockState hidden = level.m_8055_(hole);
            if (hidden.m_60812_(level, hole).m_83281_()
                    || !hidden.m_60819_().m_76178_()) return false;
        }
        // Clearance counts blocks from the feet upward; 3 checks the feet, the head and one block
        // above.
        for (int dy = 0; dy < clearance; dy++) {
            BlockPos position = feet.m_6630_(dy);
            BlockState state = level.m_8055_(position);
            if (!state.m_60819_().m_76178_() || state.m_155947_()
                    || state.m_204336_(BlockTags.f_13035_)
                    || !state.m_60812_(level, position).m_83281_()) return false;
        }
        return true;
    }

    /**
     * Tries 12 starts at distances 24, 32 and 40 in each direction, sampling 28 columns per start
     * in a grid 4 deep and 7 wide, 12 to 24 blocks beyond the start.
     */
    public static boolean select(ServerLevel level, VanatroughtRaidControllerEntity controller) {
        CompoundTag data = controller.getPersistentData();
        double bestScore = Double.MAX_VALUE;
        BlockPos best = null;
        int bestDirection = 0;
        for (int direction = 0; direction < 4; direction++) for (int distance : new int[] { 24, 32, 40 }) {
            BlockPos start = point(controller.m_20185_(), controller.m_20189_(), distance, 0, direction);
            int valid = 0;
            int lowest = 10_000;
            int highest = -10_000;
            for (int depth : new int[] { 12, 16, 20, 24 })
                for (int side = -12; side <= 12; side += 4) {
                    BlockPos sample = surface(level, point(start.m_123341_(), start.m_123343_(), depth, side, direction));
                    if (safe(level, sample, 3)) {
                        valid++;
                        lowest = Math.min(lowest, sample.m_123342_());
                        highest = Math.max(highest, sample.m_123342_());
                    }
                }
            // At least 14 of the 28 samples must be standable.
            if (valid >= 14) {
                // Lower is better: each block of height range costs 8, each missing sample 4, and
                // distance adds directly; range 2 with 26 valid samples at distance 24 scores 16 +
                // 8 + 24 = 48.
                double score = (highest - lowest) * 8.0 + (28 - valid) * 4.0 + distance;
                // A strict comparison keeps the earlier candidate on ties, meaning the lower
                // direction code and the shorter distance.
                if (score < bestScore) {
                    bestScore = score;
                    best = start;
                    bestDirection = direction;
                }
            }
        }
        if (best == null) {
            // When no candidate qualifies, players within 256 blocks get an action-bar message and
            // nothing is stored.
            for (ServerPlayer player : level.m_6907_())
                if (player.m_20280_(controller) < 256.0 * 256.0)
                    player.m_5661_(Component.m_237115_("message.deliverantia.raid.search"), true);
            return false;
        }
        // Stores the start column of the winning candidate; its y is dropped.
        data.m_128347_("CampX", best.m_123341_());
        data.m_128347_("CampZ", best.m_123343_());
        data.m_128405_("DeliverantiaRaidDirection", bestDirection);
        data.m_128379_("SafeCamp", true);
        return true;
    }

    public static void placePavises(ServerLevel level, VanatroughtRaidControllerEntity controller) {
        CompoundTag data = controller.getPersistentData();
        ListTag placed = new ListTag();
        // Pavises face back against the march direction: code 1 marches toward +x and faces west.
        Direction facing = switch (data.m_128451_("DeliverantiaRaidDirection")) {
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            case 3 -> Direction.EAST;
            default -> Direction.SOUTH;
        };
        // Seven columns, 22 blocks along from the camp, spaced 4 apart across the line.
        for (int side : new int[] { -12, -8, -4, 0, 4, 8, 12 }) {
            BlockPos feet = surface(level, point(data.m_128459_("CampX"), data.m_128459_("CampZ"), 22, side,
                    data.m_128451_("DeliverantiaRaidDirection")));
            // Needs a standable floor with two blocks of headroom that are both air.
            if (!safe(level, feet, 2) || !level.m_8055_(feet).m_60795_()
                    || !level.m_8055_(feet.m_7494_()).m_60795_())
                continue;
            BlockState down = DeliverantiaModBlocks.PAVISE_DOWN.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing);
            BlockState up = DeliverantiaModBlocks.PAVISE_UP.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing);
            // Flag 2 notifies clients without neighbour updates.
            level.m_7731_(feet, down, 2);
            level.m_7731_(feet.m_7494_(), up, 2);
            CompoundTag row = new CompoundTag();
            row.m_128356_("Pos", feet.m_121878_());
            row.m_128359_("Facing", facing.m_122433_());
            placed.add(row);
        }
        // Replaces any earlier RaidPavises list with only the rows placed in this call.
        data.m_128365_("RaidPavises", placed);
    }

    /** Removes the stored pavises in loaded chunks; returns true once none remain recorded. */
    public static boolean cleanup(ServerLevel level, VanatroughtRaidControllerEntity controller) {
        // Type 10 selects a list of compound tags.
        ListTag rows = controller.getPersistentData().m_128437_("RaidPavises", 10);
        // Iterates backwards so removing a row does not shift rows not yet visited.
        for (int index = rows.size() - 1; index >= 0; index--) {
            CompoundTag row = rows.m_128728_(index);
            BlockPos feet = BlockPos.m_122022_(row.m_128454_("Pos"));
            // Rows in unloaded chunks are kept for a later call.
            if (!level.m_46805_(feet)) continue;
            Direction facing = Direction.m_122402_(row.m_128461_("Facing"));
            for (BlockPos part : new BlockPos[] { feet.m_7494_(), feet }) {
                Block expected = part.equals(feet)
                        ? DeliverantiaModBlocks.PAVISE_DOWN.get()
                        : DeliverantiaModBlocks.PAVISE_UP.get();
                BlockState state = level.m_8055_(part);
                // Removes a part only if it still holds the expected pavise half with the recorded
                // facing, so a different block at that position is left.
                if (state.m_60713_(expected)
                        && state.m_61143_(HorizontalDirectionalBlock.f_54117_) == facing)
                    level.m_7471_(part, false);
            }
            // The row is dropped whether or not its blocks matched.
            rows.remove(index);
        }
        return rows.isEmpty();
    }

    /**
     * For every controller within 160 blocks of the event, drops rows whose lower or upper pavise
     * position equals the event position.
     */
    private static void forget(BlockEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        List<VanatroughtRaidControllerEntity> controllers = level.m_45976_(
                VanatroughtRaidControllerEntity.class, new AABB(event.getPos()).m_82400_(160));
        for (VanatroughtRaidControllerEntity controller : controllers) {
            ListTag rows = controller.getPersistentData().m_128437_("RaidPavises", 10);
            for (int index = rows.size() - 1; index >= 0; index--) {
                BlockPos stored = BlockPos.m_122022_(rows.m_128728_(index).m_128454_("Pos"));
                if (stored.equals(event.getPos()) || stored.m_7494_().equals(event.getPos())) rows.remove(index);
            }
        }
    }

    /**
     * Lowest priority lets other handlers cancel first; cancelled breaks keep the row.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void broken(BlockEvent.BreakEvent event) {
        if (!event.isCanceled()) forget(event);
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void placed(BlockEvent.EntityPlaceEvent event) {
        if (!event.isCanceled()) forget(event);
    }
}
