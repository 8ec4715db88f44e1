/*
 * Runs the battlefield side of a raid owned by a VanatroughtRaidControllerEntity: standable
 * landing spots near a wanted position, an opening arrow volley, mounted riders on tagged horses
 * and a capped number of roof fires near the village. State lives in the controller's persistent
 * NBT. beginArrowVolley seeds the counters that tickArrowVolley spends, and mount tags each horse
 * with the controller's UUID so tickMounts and removeMounts can find it again. Camp and village
 * positions are read from the same tag; missing CampX/CampZ read as zero and a missing village
 * centre falls back to the controller's own position.
 */
package net.solnorix.deliverantia.raid;

import java.util.List;

import net.solnorix.deliverantia.npc.nicolette.NicoletteEntity;
import net.mcreator.deliverantia.entity.VanatroughtRaidControllerEntity;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Variant;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class RaidBattlefield {
    /**
     * Total arrows in one opening volley; spent two per tick call, so a volley lasts 24 calls.
     */
    private static final int ARROW_COUNT = 48;
    private RaidBattlefield() {}

    /**
     * Searches square rings of radius 0 to 5 around the wanted column and returns the first
     * surface spot that RaidCamp.safe accepts with the given headroom, or null when none of the
     * 121 columns qualifies.
     */
    public static BlockPos landing(ServerLevel level, BlockPos wanted, int height) {
        for (int ring = 0; ring <= 5; ring++) for (int x = -ring; x <= ring; x++)
            for (int z = -ring; z <= ring; z++) {
                // Skips interior cells so each ring visits only its perimeter; ring 2 checks 16
                // columns, because the inner ones were visited by earlier rings.
                if (ring > 0 && Math.abs(x) != ring && Math.abs(z) != ring) continue;
                BlockPos ground = RaidCamp.surface(level, wanted.m_7918_(x, 0, z));
                if (RaidCamp.safe(level, ground, height)) return ground;
            }
        return null;
    }

    public static void beginArrowVolley(VanatroughtRaidControllerEntity controller) {
        CompoundTag data = controller.getPersistentData();
        // The started flag makes this idempotent: a later call never re-arms the volley, even
        // after it has finished.
        if (data.m_128471_("RaidOpeningVolleyStarted")) return;
        data.m_128379_("RaidOpeningVolleyStarted", true);
        data.m_128405_("RaidVolleyRemaining", ARROW_COUNT);
        // Arrows whose ordinal is 3 or less are tagged as aftermath and are never cleared by
        // tickArrowVolley; ordinals count down, so these are the last three fired.
        data.m_128405_("RaidVolleyAftermath", 3);
    }

    public static void tickArrowVolley(ServerLevel level, VanatroughtRaidControllerEntity controller) {
        CompoundTag data = controller.getPersistentData();
        int remaining = data.m_128451_("RaidVolleyRemaining");
        if (remaining > 0) {
            // Fires at most two arrows per call; with 48 remaining the volley ends after 24 calls.
            int count = Math.min(2, remaining);
            // Post-decrement passes the count before decrementing as the ordinal, so the first
            // arrow is 48 and the last is 1.
            for (int i = 0; i < count; i++) spawnVolleyArrow(level, controller, remaining--);
            data.m_128405_("RaidVolleyRemaining", remaining);
        }
        // Arrow spawning above runs on every call; the cleanup below runs only when the
        // controller's tick count is a multiple of 20.
        if (controller.f_19797_ % 20 != 0) return;
        AABB area = new AABB(controller.m_20183_()).m_82377_(128, 80, 128);
        long now = level.m_46467_();
        // Collects volley arrows within 128 blocks horizontally and 80 vertically of the
        // controller, excluding aftermath arrows so they stay in the world.
        List<Arrow> found = level.m_6443_(Arrow.class, area, a -> a.getPersistentData().m_128471_("DeliverantiaRaidVolley")
                && !a.getPersistentData().m_128471_("DeliverantiaRaidAftermath"));
        // Discards arrows whose age, measured from the RaidVolleyBorn game time stamped at spawn,
        // has reached 160 ticks.
        for (Arrow arrow : found) if (now - arrow.getPersistentData().m_128454_("RaidVolleyBorn") >= 160)
            arrow.m_146870_();
    }

    /**
     * Spawns one arrow high in the air between the camp and the village, angled toward the
     * village; the ordinal decides the aftermath tag.
     */
    private static void spawnVolleyArrow(ServerLevel level, VanatroughtRaidControllerEntity controller, int ordinal) {
        CompoundTag data = controller.getPersistentData();
        Vec3 target = Vec3.m_82512_(data.m_128441_("RaidVillageCenter")
                ? BlockPos.m_122022_(data.m_128454_("RaidVillageCenter")) : controller.m_20183_());
        // The army point is the camp column centre at the target's height, so the direction
        // computed next is horizontal.
        Vec3 army = new Vec3(data.m_128459_("CampX") + .5, target.f_82480_, data.m_128459_("CampZ") + .5);
        Vec3 direction = target.m_82546_(army);
        // Falls back to +Z when camp and target are less than one block apart horizontally, so a
        // near-zero vector is never normalised.
        if (direction.m_165925_() < 1) direction = new Vec3(0, 0, 1);
        direction = direction.m_82541_();
        // Horizontal perpendicular of the march direction: direction (1,0,0) gives side (0,0,1).
        Vec3 side = new Vec3(-direction.f_82481_, 0, direction.f_82479_);
        // Depth falls in [8, 50) blocks ahead of the camp and spread in [-15, 15) to either side;
        // random values 0.5 and 0.5 give depth 29 and spread 0.
        double depth = 8 + level.f_46441_.m_188500_() * 42;
        double spread = (level.f_46441_.m_188500_() - .5) * 30;
        double x = army.f_82479_ + direction.f_82479_ * depth + side.f_82479_ * spread;
        double z = army.f_82481_ + direction.f_82481_ * depth + side.f_82481_ * spread;
        BlockPos ground = RaidCamp.surface(level, BlockPos.m_274561_(x, 0, z));
        // An unloaded column makes surface return null; the arrow is skipped, but the caller still
        // counts it as spent.
        if (ground == null) return;
        // Spawn height is 22 to 32 blocks above the ground.
        double y = ground.m_123342_() + 22 + level.f_46441_.m_188503_(11);
        Arrow arrow = new Arrow(level, x, y, z);
        arrow.m_5602_(controller);
        arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
        arrow.m_36781_(2);
        arrow.getPersistentData().m_128379_("DeliverantiaRaidVolley", true);
        arrow.getPersistentData().m_128356_("RaidVolleyBorn", level.m_46467_());
        if (ordinal <= data.m_128451_("RaidVolleyAftermath"))
            arrow.getPersistentData().m_128379_("DeliverantiaRaidAftermath", true);
        // Shoots mostly downward with a slight lean along the march direction, at speed 1.55 and
        // inaccuracy 7.
        arrow.m_6686_(direction.f_82479_ * .18, -1, direction.f_82481_ * .18, 1.55F, 7);
        level.m_7967_(arrow);
    }

    /**
     * Creates a tamed, saddled horse at the rider's position, tags it with the controller's UUID
     * and the mount flag, then seats the rider; if adding the horse fails, the rider gets no
     * halberd and no mount.
     */
    public static void mount(ServerLevel level, VanatroughtRaidControllerEntity controller, Mob rider) {
        Horse horse = EntityType.f_20457_.m_20615_(level);
        if (horse == null) return;
        BlockPos birth = rider.m_20183_();
        horse.m_7678_(rider.m_20185_(), rider.m_20186_(), rider.m_20189_(), rider.m_146908_(), 0);
        // Runs the normal spawn setup with the local difficulty at the rider's block; the speed
        // and health set below then override its results.
        horse.m_6518_(level, level.m_6436_(birth), MobSpawnType.EVENT, null, null);
        horse.m_30651_(true);
        horse.m_28464_(Variant.values()[level.f_46441_.m_188503_(Variant.values().length)]);
        // Marks the horse persistent so it does not despawn on its own; removeMounts discards it
        // instead.
        horse.m_21530_();
        horse.getPersistentData().m_128362_("RaidOwner", controller.m_20148_());
        horse.getPersistentData().m_128379_("DeliverantiaRaidMount", true);
        var speed = horse.m_21051_(Attributes.f_22279_);
        // Movement speed lands in [0.275, 0.32).
        if (speed != null) speed.m_22100_(.275 + level.f_46441_.m_188500_() * .045);
        var health = horse.m_21051_(Attributes.f_22276_);
        if (health != null) {
            // Max health is 24 to 32, then current health is filled to that maximum.
            health.m_22100_(24 + level.f_46441_.m_188503_(9));
            horse.m_21153_(horse.m_21233_());
        }
        float roll = level.f_46441_.m_188501_();
        // One roll picks the armour: below 0.18 the first item, 0.18 to 0.36 the second, otherwise
        // none, so about 64% of horses get no armour.
        ItemStack chest = roll < .18F ? new ItemStack(Items.f_42651_)
                : roll < .36F ? new ItemStack(Items.f_42654_) : ItemStack.f_41583_;
        // Horse inventory slot 400 is the saddle and 401 the armour.
        horse.m_141942_(400).m_142104_(new ItemStack(Items.f_42450_));
        horse.m_141942_(401).m_142104_(chest);
        if (!level.m_7967_(horse)) return;
        // Gives a 60% chance of an iron halberd in the main hand, replacing whatever the rider
        // held.
        if (level.f_46441_.m_188501_() < .6F) rider.m_8061_(EquipmentSlot.MAINHAND,
                new ItemStack(DeliverantiaModItems.IRON_HALBERD.get()));
        rider.m_7998_(horse, true);
    }

    /**
     * Discards horses within 192 blocks horizontally and 96 vertically whose RaidOwner UUID
     * matches this controller; horses outside that box are not touched.
     */
    public static void removeMounts(ServerLevel level, VanatroughtRaidControllerEntity controller) {
        AABB area = new AABB(controller.m_20183_()).m_82377_(192, 96, 192);
        for (Horse horse : level.m_6443_(Horse.class, area,
                h -> h.getPersistentData().m_128403_("RaidOwner")
                        && h.getPersistentData().m_128342_("RaidOwner").equals(controller.m_20148_())))
            horse.m_146870_();
    }

    /**
     * Lights at most one fire per call on a roof near the village, stops once RaidFireCount
     * reaches 2, and does nothing while the checked game rule is off.
     */
    public static boolean tryRaidFire(ServerLevel level, VanatroughtRaidControllerEntity controller) {
        CompoundTag data = controller.getPersistentData();
        if (!level.m_46469_().m_46207_(GameRules.f_46132_) || data.m_128451_("RaidFireCount") >= 2) return false;
        BlockPos village = data.m_128441_("RaidVillageCenter")
                ? BlockPos.m_122022_(data.m_128454_("RaidVillageCenter")) : controller.m_20183_();
        // Makes up to 64 random picks in an 81 by 81 square centred on the village, offsets -40 to
        // 40 on each axis.
        for (int attempt = 0; attempt < 64; attempt++) {
            BlockPos wanted = village.m_7918_(level.f_46441_.m_188503_(81) - 40, 0,
                    level.f_46441_.m_188503_(81) - 40);
            if (!level.m_46805_(wanted)) continue;
            BlockPos above = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, wanted);
            BlockPos roofBlock = above.m_7495_();
            BlockState roof = level.m_8055_(roofBlock);
            // The block under the open air must carry one of four block tags or be the one listed
            // block; any other column is skipped.
            if (!(roof.m_204336_(BlockTags.f_13090_) || roof.m_204336_(BlockTags.f_13097_)
                    || roof.m_204336_(BlockTags.f_13096_) || roof.m_204336_(BlockTags.f_13089_)
                    || roof.m_60713_(Blocks.f_50335_))) continue;
            if (!level.m_8055_(above).m_60795_()) continue;
            if (!Blocks.f_50083_.m_49966_().m_60710_(level, above)) continue;
            // Skips spots within 20 blocks of a living Nicolette.
            if (!level.m_6443_(NicoletteEntity.class, new AABB(above).m_82400_(20),
                    LivingEntity::m_6084_).isEmpty()) continue;
            // Flag 3 updates neighbours and notifies clients.
            level.m_7731_(above, Blocks.f_50083_.m_49966_(), 3);
            // The counter rises only on success, so a failed search does not use up the limit of
            // two.
            data.m_128405_("RaidFireCount", data.m_128451_("RaidFireCount") + 1);
            return true;
        }
        return false;
    }

    /**
     * Steers this controller's mounted riders: idle horses regroup in a 7 by 7 grid around the
     * task point, and horses whose rider has a living target chase it while the rider strikes on a
     * cooldown.
     */
    public static void tickMounts(ServerLevel level, VanatroughtRaidControllerEntity controller) {
        // The task point prefers the stored bell position, then the village centre, then the
        // controller's own position.
        BlockPos task = controller.getPersistentData().m_128441_("RaidBellPosV2")
                ? BlockPos.m_122022_(controller.getPersistentData().m_128454_("RaidBellPosV2"))
                : controller.getPersistentData().m_128441_("RaidVillageCenter")
                ? BlockPos.m_122022_(controller.getPersistentData().m_128454_("RaidVillageCenter"))
                : controller.m_20183_();
        // Every 40 controller ticks, writes the packed task position as RaidTarget onto the mobs
        // returned by RaidSoundRoster.living.
        if (controller.f_19797_ % 40 == 0)
            for (Mob mob : RaidSoundRoster.living(level, controller.m_20148_()))
                mob.getPersistentData().m_128356_("RaidTarget", task.m_121878_());
        // The search box is centred on the task point, not on the controller.
        AABB area = new AABB(task).m_82377_(128, 64, 128);
        for (Horse horse : level.m_6443_(Horse.class, area,
                h -> h.m_6084_() && h.getPersistentData().m_128471_("DeliverantiaRaidMount")
                        && h.getPersistentData().m_128403_("RaidOwner")
                        && h.getPersistentData().m_128342_("RaidOwner").equals(controller.m_20148_()))) {
            // Skips horses without a living Mob passenger, for example after the rider died.
            if (!(horse.m_146895_() instanceof Mob rider) || !rider.m_6084_()) continue;
            LivingEntity target = rider.m_5448_();
            if (target == null || !target.m_6084_()) {
                // Idle horses more than 5 blocks from the task centre (25 squared) get a new path
                // once per 20 of their own ticks.
                if (horse.m_20238_(Vec3.m_82512_(task)) > 25 && horse.f_19797_ % 20 == 0) {
                    // The entity id picks a grid slot with lane and file each in -3..3; id 10
                    // gives lane 0 and file -2.
                    int lane = Math.floorMod(horse.m_19879_(), 7) - 3;
                    int file = Math.floorMod(horse.m_19879_() / 7, 7) - 3;
                    horse.m_21573_().m_26519_(task.m_123341_() + .5 + lane,
                            task.m_123342_(), task.m_123343_() + .5 + file, .95);
                }
                continue;
            }
            horse.m_21573_().m_5624_(target, 1.18);
            // Strikes within 3.5 blocks (12.25 squared) once the rider's tick count reaches
            // MountedNextHit; a missing key reads 0, so the first strike can happen at once.
            if (horse.m_20280_(target) <= 12.25 && rider.f_19797_ >= rider.getPersistentData().m_128451_("MountedNextHit")) {
                rider.m_6674_(InteractionHand.MAIN_HAND);
                rider.m_7327_(target);
                // The next strike becomes allowed 22 to 30 rider ticks later.
                rider.getPersistentData().m_128405_("MountedNextHit",
                        rider.f_19797_ + 22 + level.f_46441_.m_188503_(9));
            }
        }
    }
}
