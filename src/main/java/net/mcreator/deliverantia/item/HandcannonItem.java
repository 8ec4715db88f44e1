/*
 * Implements a held handcannon whose state lives in the stack's tag: a loaded flag, a sooty flag
 * and a use mode. Starting a use picks a mode from the loaded flag. The per-tick use callback then
 * sends that mode to tickReload, which takes one charge after RELOAD_TICKS and sets the loaded
 * flag, or to tickFuse, which calls fire after FUSE_TICKS. fire traces a ray against blocks and
 * then against living entities, deals damage that falls with distance, pushes the target, wears
 * its armor and recoils the shooter. fireFromNpc repeats that trace for a non-player shooter aimed
 * at a given target, and several callbacks reset the mode to MODE_NONE so no stale mode stays on
 * the stack.
 */
package net.mcreator.deliverantia.item;

import java.util.Optional;

import net.solnorix.deliverantia.combat.RangedCombat;
import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class HandcannonItem extends Item {
    /**
     * Ticks of held use before tickReload takes a charge; the reload sounds at ticks 1, 27 and 55
     * all fall inside this span.
     */
    public static final int RELOAD_TICKS = 90;
    /**
     * Ticks the fuse burns in tickFuse before fire is called, with vent particles emitted on each
     * of those ticks.
     */
    public static final int FUSE_TICKS = 8;
    /**
     * Registered on player.m_36335_() at the end of each player shot; m_7203_ checks that same
     * registry first and returns early while it holds.
     */
    public static final int SHOT_COOLDOWN_TICKS = 25;
    /**
     * Length in blocks of both the block ray and the entity search box, in fire and fireFromNpc
     * alike.
     */
    public static final double MAX_RANGE = 36.0D;
    /**
     * Player shot damage up to 18 blocks; fireFromNpc uses its own base of 16 instead.
     */
    public static final float BASE_DAMAGE = 28.0F;
    /**
     * Horizontal push on the shooter opposite the shot; NPC shots apply half of it.
     */
    public static final double RECOIL = 0.45D;

    /**
     * TAG_LOADED decides between ignition and reload, TAG_SOOTY is set on firing and cleared on
     * reloading, TAG_USE_MODE holds one of the MODE_ values read each use tick.
     */
    public static final String TAG_LOADED = "HandcannonLoaded";
    public static final String TAG_SOOTY = "HandcannonSooty";
    public static final String TAG_USE_MODE = "HandcannonUseMode";
    /**
     * Values stored under TAG_USE_MODE; a missing key reads back as 0, which equals MODE_NONE.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_RELOADING = 1;
    public static final int MODE_IGNITING = 2;

    public HandcannonItem() {
        super(new Item.Properties().m_41487_(1).m_41503_(180));
    }

    /**
     * Starts a use. A loaded cannon enters MODE_IGNITING unless the wet check is true, and an
     * unloaded one enters MODE_RELOADING only if hasCharge finds a charge. The mode is written
     * before player.m_6672_(hand) so the tick callback and m_6164_ read it from the first tick.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // This blocks a new shot or reload until the cooldown that fire adds has run out.
        if (player.m_36335_().m_41519_(this))
            return InteractionResultHolder.m_19100_(stack);

        CompoundTag tag = stack.m_41784_();
        if (tag.m_128471_(TAG_LOADED)) {
            // A wet handcannon cannot be ignited
            if (player.m_20071_()) {
                // Sound is played only where f_46443_ is false; the same guard opens tickReload
                // and tickFuse.
                if (!level.f_46443_)
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_11937_, SoundSource.PLAYERS, 0.8F, 1.2F);
                return InteractionResultHolder.m_19100_(stack);
            }
            tag.m_128405_(TAG_USE_MODE, MODE_IGNITING);
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }

        // No charge is removed here; this only gates the start, and consumeCharge does the removal
        // at RELOAD_TICKS.
        if (!hasCharge(player))
            return InteractionResultHolder.m_19100_(stack);

        tag.m_128405_(TAG_USE_MODE, MODE_RELOADING);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    /**
     * elapsed counts up from the start of the use because the remaining count starts at m_8105_
     * (72000) and falls. For example, remaining 71910 gives elapsed 90, the reload point.
     */
    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (!(entity instanceof Player player))
            return;

        int elapsed = m_8105_(stack) - remainingUseDuration;
        int mode = stack.m_41784_().m_128451_(TAG_USE_MODE);
        if (mode == MODE_RELOADING)
            tickReload(level, player, stack, elapsed);
        else if (mode == MODE_IGNITING)
            tickFuse(level, player, stack, elapsed);
    }

    /**
     * Server-side reload: plays three staged sounds, then at RELOAD_TICKS either loads the cannon
     * or, if no charge is left by then, clears the mode and ends the use without loading.
     */
    private void tickReload(Level level, Player player, ItemStack stack, int elapsed) {
        if (level.f_46443_)
            return;

        if (elapsed == 1)
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12334_, SoundSource.PLAYERS, 0.7F, 0.65F);
        else if (elapsed == 27)
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12011_, SoundSource.PLAYERS, 0.75F, 0.8F);
        else if (elapsed == 55)
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12104_, SoundSource.PLAYERS, 1.0F, 1.1F);

        // Both branches below set MODE_NONE, so any later tick of the same use dispatches to
        // neither tick method.
        if (elapsed < RELOAD_TICKS)
            return;

        // The charge may have left the inventory during the 90 ticks, so it is checked again here
        // instead of relying on the earlier hasCharge.
        if (!consumeCharge(player)) {
            stack.m_41784_().m_128405_(TAG_USE_MODE, MODE_NONE);
            player.m_5810_();
            return;
        }

        CompoundTag tag = stack.m_41784_();
        tag.m_128379_(TAG_LOADED, true);
        // A fresh load clears the soot that fire and fireFromNpc set.
        tag.m_128379_(TAG_SOOTY, false);
        tag.m_128405_(TAG_USE_MODE, MODE_NONE);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11841_, SoundSource.PLAYERS, 0.9F, 0.75F);
        player.m_5810_();
    }

    /**
     * Server-side fuse tick: aborts on the wet check, otherwise emits two particles at a vent
     * point and calls fire once elapsed reaches FUSE_TICKS.
     */
    private void tickFuse(Level level, Player player, ItemStack stack, int elapsed) {
        if (level.f_46443_)
            return;

        // Water or rain puts out the fuse
        if (player.m_20071_()) {
            stack.m_41784_().m_128405_(TAG_USE_MODE, MODE_NONE);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11937_, SoundSource.PLAYERS, 0.8F, 1.2F);
            player.m_5810_();
            return;
        }

        Vec3 look = player.m_20154_();
        // Vent point is 0.42 blocks along the look from the eye, then 0.22 down.
        Vec3 vent = player.m_146892_().m_82549_(look.m_82490_(0.42D)).m_82520_(0.0D, -0.22D, 0.0D);
        if (elapsed == 1)
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11942_, SoundSource.PLAYERS, 0.9F, 1.35F);
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123744_, vent.f_82479_, vent.f_82480_, vent.f_82481_, 1, 0.015D, 0.015D, 0.015D, 0.005D);
            serverLevel.m_8767_(ParticleTypes.f_123762_, vent.f_82479_, vent.f_82480_, vent.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.005D);
        }

        // fire sets MODE_NONE, so later ticks of the same use no longer reach this method.
        if (elapsed >= FUSE_TICKS)
            fire(level, player, stack);
    }

    /**
     * Resolves one player shot. Tag state is reset first. The block ray then fixes the far end,
     * and the nearest living entity whose inflated box the segment crosses becomes the target.
     */
    private void fire(Level level, Player player, ItemStack stack) {
        // The hand is chosen by identity against the main-hand stack; any other case counts as off
        // hand, and the durability callback at the end uses it.
        InteractionHand hand = player.m_21205_() == stack ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        CompoundTag tag = stack.m_41784_();
        tag.m_128379_(TAG_LOADED, false);
        tag.m_128379_(TAG_SOOTY, true);
        tag.m_128405_(TAG_USE_MODE, MODE_NONE);
        player.m_5810_();

        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_();
        // Crouching steadies the aim, moving spoils it
        double spread = player.m_6047_() ? 0.012D : (player.m_20184_().m_165925_() > 0.005D ? 0.065D : 0.035D);
        // Each axis gets its own random offset before the sum is normalized back to unit length.
        Vec3 direction = look.m_82520_(level.m_213780_().m_216328_(0.0D, spread), level.m_213780_().m_216328_(0.0D, spread), level.m_213780_().m_216328_(0.0D, spread)).m_82541_();
        Vec3 blockEnd = eye.m_82549_(direction.m_82490_(MAX_RANGE));
        BlockHitResult blockHit = level.m_45547_(new ClipContext(eye, blockEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        // On a miss the segment runs the full MAX_RANGE; otherwise it stops at the block, so
        // entities behind a wall are never tested.
        Vec3 end = blockHit.m_6662_() == HitResult.Type.MISS ? blockEnd : blockHit.m_82450_();

        LivingEntity target = null;
        Vec3 entityHit = null;
        // Starting from the squared length of the segment means only entities nearer than its end
        // can win; comparing squared values avoids a square root per candidate.
        double bestDistance = eye.m_82557_(end);
        // The shooter's box is stretched along the shot by MAX_RANGE and grown by 1.5 as a coarse
        // filter before the exact segment test.
        AABB searchBox = player.m_20191_().m_82369_(direction.m_82490_(MAX_RANGE)).m_82400_(1.5D);
        for (Entity candidate : level.m_6249_(player, searchBox, entity -> entity instanceof LivingEntity && entity.m_6084_() && entity.m_6087_() && !entity.m_5833_())) {
            // Each candidate's box is grown by 0.45 before the segment test, widening what counts
            // as a hit.
            Optional<Vec3> hit = candidate.m_20191_().m_82400_(0.45D).m_82371_(eye, end);
            if (hit.isEmpty())
                continue;
            double distance = eye.m_82557_(hit.get());
            if (distance < bestDistance) {
                bestDistance = distance;
                target = (LivingEntity) candidate;
                entityHit = hit.get();
            }
        }

        Vec3 impactLocation = entityHit != null ? entityHit : end;
        if (target != null) {
            // bestDistance holds a squared value, so it is rooted here.
            double distance = Math.sqrt(bestDistance);
            // Damage falls off beyond 18 blocks, down to a minimum of 8
            float damage = (float) Math.max(8.0D, BASE_DAMAGE - Math.max(0.0D, distance - 18.0D) * 0.33D);
            // Knockback and armor wear apply only when m_6469_ returns true.
            if (target.m_6469_(RangedCombat.source(level, "handcannon_shot", player, player), damage)) {
                // Knockback is the shot's horizontal direction scaled to 0.8, plus 0.15 upward.
                Vec3 knockback = direction.m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(0.8D);
                target.m_20256_(target.m_20184_().m_82520_(knockback.f_82479_, 0.15D, knockback.f_82481_));
                target.f_19864_ = true;
                damageArmor(target);
            }
        }

        if (level instanceof ServerLevel serverLevel) {
            Vec3 muzzle = eye.m_82549_(look.m_82490_(0.9D)).m_82520_(0.0D, -0.12D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123747_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123744_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 7, 0.12D, 0.12D, 0.12D, 0.035D);
            serverLevel.m_8767_(ParticleTypes.f_123755_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 18, 0.2D, 0.18D, 0.2D, 0.025D);
            serverLevel.m_8767_(ParticleTypes.f_123777_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 7, 0.16D, 0.15D, 0.16D, 0.01D);
            // Impact particles number 16 on an entity hit and 10 otherwise.
            serverLevel.m_8767_(ParticleTypes.f_123759_, impactLocation.f_82479_, impactLocation.f_82480_, impactLocation.f_82481_, target == null ? 10 : 16, 0.18D, 0.18D, 0.18D, 0.03D);
            if (target != null)
                serverLevel.m_8767_(ParticleTypes.f_123797_, impactLocation.f_82479_, impactLocation.f_82480_, impactLocation.f_82481_, 12, 0.2D, 0.2D, 0.2D, 0.08D);
        }
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 4.0F, 0.9F + level.m_213780_().m_188501_() * 0.1F);
        // Recoil is RECOIL times the horizontal look, reversed, plus 0.07 upward.
        player.m_20256_(player.m_20184_().m_82520_(-look.f_82479_ * RECOIL, 0.07D, -look.f_82481_ * RECOIL));
        player.f_19864_ = true;

        // Muzzle climb
        player.m_146926_(Math.max(-90.0F, player.m_146909_() - 6.0F));
        stack.m_41622_(1, player, owner -> owner.m_21190_(hand));
        // Added after the shot; m_7203_ checks it before anything else.
        player.m_36335_().m_41524_(this, SHOT_COOLDOWN_TICKS);
    }

    /**
     * Runs the same trace as fire with these differences: aim goes from the shooter's eye to the
     * target's eye with no spread, base damage is 16, and the damage source is m_269333_. Recoil
     * is halved, there is no cooldown or muzzle climb, and wear is charged to the main-hand slot.
     * For example, 30 blocks gives 16 - 3.96 = 12.04, and the floor of 8 needs about 42.2 blocks,
     * past MAX_RANGE. Any nearer entity on the line is struck instead of target.
     */
    public static void fireFromNpc(Level level, LivingEntity shooter, LivingEntity target, ItemStack stack) {
        // Returns on the client side or for an empty stack.
        if (level.f_46443_ || stack.m_41619_())
            return;

        CompoundTag tag = stack.m_41784_();
        tag.m_128379_(TAG_LOADED, false);
        tag.m_128379_(TAG_SOOTY, true);
        tag.m_128405_(TAG_USE_MODE, MODE_NONE);

        Vec3 eye = shooter.m_146892_();
        // Aim is the normalized vector from the shooter's eye to the target's eye.
        Vec3 direction = target.m_146892_().m_82546_(eye).m_82541_();
        Vec3 blockEnd = eye.m_82549_(direction.m_82490_(MAX_RANGE));
        BlockHitResult blockHit = level.m_45547_(new ClipContext(eye, blockEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, shooter));
        Vec3 end = blockHit.m_6662_() == HitResult.Type.MISS ? blockEnd : blockHit.m_82450_();

        LivingEntity struck = null;
        Vec3 entityHit = null;
        double bestDistance = eye.m_82557_(end);
        AABB searchBox = shooter.m_20191_().m_82369_(direction.m_82490_(MAX_RANGE)).m_82400_(1.5D);
        for (Entity candidate : level.m_6249_(shooter, searchBox, entity -> entity instanceof LivingEntity && entity.m_6084_() && entity.m_6087_() && !entity.m_5833_())) {
            Optional<Vec3> hit = candidate.m_20191_().m_82400_(0.45D).m_82371_(eye, end);
            if (hit.isEmpty())
                continue;
            double distance = eye.m_82557_(hit.get());
            if (distance < bestDistance) {
                bestDistance = distance;
                struck = (LivingEntity) candidate;
                entityHit = hit.get();
            }
        }

        Vec3 impactLocation = entityHit != null ? entityHit : end;
        if (struck != null) {
            double distance = Math.sqrt(bestDistance);
            float damage = (float) Math.max(8.0D, 16.0D - Math.max(0.0D, distance - 18.0D) * 0.33D);
            if (struck.m_6469_(level.m_269111_().m_269333_(shooter), damage)) {
                Vec3 knockback = direction.m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(0.8D);
                struck.m_20256_(struck.m_20184_().m_82520_(knockback.f_82479_, 0.15D, knockback.f_82481_));
                struck.f_19864_ = true;
                damageArmor(struck);
            }
        }

        if (level instanceof ServerLevel serverLevel) {
            Vec3 muzzle = eye.m_82549_(direction.m_82490_(0.9D)).m_82520_(0.0D, -0.12D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123747_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123744_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 7, 0.12D, 0.12D, 0.12D, 0.035D);
            serverLevel.m_8767_(ParticleTypes.f_123755_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 18, 0.2D, 0.18D, 0.2D, 0.025D);
            serverLevel.m_8767_(ParticleTypes.f_123777_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 7, 0.16D, 0.15D, 0.16D, 0.01D);
            serverLevel.m_8767_(ParticleTypes.f_123759_, impactLocation.f_82479_, impactLocation.f_82480_, impactLocation.f_82481_, struck == null ? 10 : 16, 0.18D, 0.18D, 0.18D, 0.03D);
            if (struck != null)
                serverLevel.m_8767_(ParticleTypes.f_123797_, impactLocation.f_82479_, impactLocation.f_82480_, impactLocation.f_82481_, 12, 0.2D, 0.2D, 0.2D, 0.08D);
        }
        level.m_5594_(null, shooter.m_20183_(), SoundEvents.f_11913_, SoundSource.NEUTRAL, 4.0F, 0.9F + level.m_213780_().m_188501_() * 0.1F);
        shooter.m_20256_(shooter.m_20184_().m_82520_(-direction.f_82479_ * RECOIL * 0.5D, 0.04D, -direction.f_82481_ * RECOIL * 0.5D));
        shooter.f_19864_ = true;
        stack.m_41622_(1, shooter, owner -> owner.m_21166_(EquipmentSlot.MAINHAND));
    }

    /**
     * Wears each non-empty armor slot by 2, each with a callback bound to its own slot.
     */
    private static void damageArmor(LivingEntity target) {
        for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET }) {
            ItemStack armorPiece = target.m_6844_(slot);
            if (!armorPiece.m_41619_())
                armorPiece.m_41622_(2, target, owner -> owner.m_21166_(slot));
        }
    }

    /**
     * Scans every inventory slot for HANDCANNON_CHARGE; when the f_35937_ ability flag is set it
     * reports true without scanning.
     */
    private static boolean hasCharge(Player player) {
        if (player.m_150110_().f_35937_)
            return true;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++)
            if (player.m_150109_().m_8020_(i).m_150930_(DeliverantiaModItems.HANDCANNON_CHARGE.get()))
                return true;
        return false;
    }

    /**
     * Removes one from the first matching slot only; when f_35937_ is set it reports true and
     * removes nothing.
     */
    private static boolean consumeCharge(Player player) {
        if (player.m_150110_().f_35937_)
            return true;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_150930_(DeliverantiaModItems.HANDCANNON_CHARGE.get())) {
                stack.m_41774_(1);
                return true;
            }
        }
        return false;
    }

    /**
     * A use that stops early clears the mode, so an interrupted reload or fuse keeps no progress,
     * while the loaded flag is left as it was.
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeCharged) {
        stack.m_41784_().m_128405_(TAG_USE_MODE, MODE_NONE);
    }

    /**
     * This total is what the tick callback subtracts the remaining count from; it is far above
     * RELOAD_TICKS and FUSE_TICKS.
     */
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        // Only MODE_RELOADING gives CROSSBOW; ignition and idle both give NONE.
        int mode = stack.m_41784_().m_128451_(TAG_USE_MODE);
        if (mode == MODE_IGNITING)
            return UseAnim.NONE;
        if (mode == MODE_RELOADING)
            return UseAnim.CROSSBOW;
        return UseAnim.NONE;
    }

    /**
     * On the server, each inventory tick clears the mode of any stack that is not the holder's
     * m_21211_ stack, so a mode set during an earlier use does not linger.
     */
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);
        if (!level.f_46443_ && entity instanceof LivingEntity living && living.m_21211_() != stack)
            stack.m_41784_().m_128405_(TAG_USE_MODE, MODE_NONE);
    }
}
