/*
 * Persists one server-wide lifecycle record for the narrative Nicolette: whether one was spawned,
 * whether it is alive, its UUID and its home. Every lookup goes through the overworld's data
 * storage, so all dimensions share the same record. mayClaim lets the first claimant take the
 * record and afterwards admits only that UUID near its home. markDead freezes the record so no new
 * claim succeeds, and releaseAfterFarewell clears it so a fresh spawn can claim again. Each change
 * calls setDirty so it gets saved.
 */
package net.solnorix.deliverantia.npc.nicolette;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public final class NicoletteWorldData extends SavedData {
    private static final String DATA_NAME = "deliverantia_nicolette_lifecycle";
    private boolean spawned;
    private boolean alive;
    @Nullable
    private UUID entityUuid;
    @Nullable
    private BlockPos home;

    public static NicoletteWorldData get(ServerLevel level) {
        ServerLevel overworld = level.m_7654_().m_129783_();
        // Whatever level is passed, the data is loaded from or created in the overworld.
        return overworld.m_8895_().m_164861_(NicoletteWorldData::load, NicoletteWorldData::new, DATA_NAME);
    }

    private static NicoletteWorldData load(CompoundTag tag) {
        NicoletteWorldData data = new NicoletteWorldData();
        data.spawned = tag.m_128471_("Spawned");
        data.alive = tag.m_128471_("Alive");
        data.entityUuid = tag.m_128403_("EntityUuid") ? tag.m_128342_("EntityUuid") : null;
        // Keys missing from the tag read as false or 0, so without the HasHome flag the home stays
        // null instead of becoming 0,0,0.
        if (tag.m_128471_("HasHome")) {
            data.home = new BlockPos(tag.m_128451_("HomeX"), tag.m_128451_("HomeY"), tag.m_128451_("HomeZ"));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("Spawned", this.spawned);
        tag.m_128379_("Alive", this.alive);
        if (this.entityUuid != null) {
            tag.m_128362_("EntityUuid", this.entityUuid);
        }
        if (this.home != null) {
            tag.m_128379_("HasHome", true);
            tag.m_128405_("HomeX", this.home.m_123341_());
            tag.m_128405_("HomeY", this.home.m_123342_());
            tag.m_128405_("HomeZ", this.home.m_123343_());
        }
        return tag;
    }

    public boolean mayClaim(NicoletteEntity nicolette, BlockPos candidateHome) {
        if (!this.spawned) {
            this.spawned = true;
            this.alive = true;
            this.entityUuid = nicolette.m_20148_();
            // An immutable copy is stored so a mutable position passed in cannot change the home
            // later.
            this.home = candidateHome.m_7949_();
            this.m_77762_();
            return true;
        }
        // Once a record exists, any other UUID, or the same UUID after death, is refused.
        if (!this.alive || this.entityUuid == null || !this.entityUuid.equals(nicolette.m_20148_())) {
            return false;
        }
        // Distance is squared, so the limit is 2 blocks. From home 0,64,0, a candidate at 1,64,1
        // gives 2 and passes, while 2,64,1 gives 5 and fails.
        return this.home == null || this.home.m_123331_(candidateHome) <= 4.0;
    }

    public boolean matches(NicoletteEntity nicolette) {
        return this.spawned && this.alive && this.entityUuid != null && this.entityUuid.equals(nicolette.m_20148_());
    }

    @Nullable
    public BlockPos getHome() {
        return this.home;
    }

    public void markDead(NicoletteEntity nicolette) {
        if (!matches(nicolette)) {
            return;
        }
        this.alive = false;
        this.m_77762_();
    }

    public void releaseAfterFarewell(NicoletteEntity nicolette) {
        // Resets when no UUID is recorded or it matches; a different Nicolette cannot clear the
        // record.
        if (this.entityUuid != null && !this.entityUuid.equals(nicolette.m_20148_())) {
            return;
        }
        this.spawned = false;
        this.alive = false;
        this.entityUuid = null;
        this.home = null;
        this.m_77762_();
    }
}
