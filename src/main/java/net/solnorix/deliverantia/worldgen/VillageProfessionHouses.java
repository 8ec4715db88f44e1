/*
 * Adds three house templates to the plains village house pool when the server is about to start,
 * by appending elements directly into the pool's template list. The event handler looks up the
 * pool and the empty processor list in the server's registries. It then claims the pool in a
 * weak-keyed set, so that one pool object is extended at most once, and calls add for each
 * template with its weight. add reads the list through a reflected field and inserts the same
 * element once per unit of weight.
 */
package net.solnorix.deliverantia.worldgen;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber(modid = "deliverantia")
public final class VillageProfessionHouses {
    private static final ResourceLocation PLAINS_HOUSES =
            new ResourceLocation("minecraft", "village/plains/houses");
    private static final ResourceKey<StructureProcessorList> EMPTY_PROCESSORS =
            ResourceKey.m_135785_(Registries.f_257011_, new ResourceLocation("minecraft", "empty"));
    /**
     * The field is looked up once when the class initialises, and every call to add reads through
     * that same Field object.
     */
    private static final Field TEMPLATES = ObfuscationReflectionHelper.findField(StructureTemplatePool.class, "f_210560_");
    /**
     * Keys are held weakly, so a pool object that is no longer referenced drops out. A new pool
     * object from a later server start is not in the set and gets extended afresh.
     */
    private static final Set<StructureTemplatePool> MODIFIED_POOLS =
            Collections.newSetFromMap(new WeakHashMap<>());

    private VillageProfessionHouses() {
    }

    @SubscribeEvent
    public static void addProfessionHouses(ServerAboutToStartEvent event) {
        Registry<StructureTemplatePool> pools = event.getServer().m_206579_().m_175515_(Registries.f_256948_);
        Registry<StructureProcessorList> processors = event.getServer().m_206579_().m_175515_(Registries.f_257011_);
        StructureTemplatePool plainsPool = pools.m_7745_(PLAINS_HOUSES);
        // If the pool is not in the registry there is nothing to extend, and the handler returns
        // before marking anything.
        if (plainsPool == null) {
            return;
        }
        // A set built by newSetFromMap over a WeakHashMap is not thread-safe, so the check and the
        // insert happen under its lock. add returns false when this exact pool object was already
        // claimed, and the handler then stops.
        synchronized (MODIFIED_POOLS) {
            if (!MODIFIED_POOLS.add(plainsPool)) {
                return;
            }
        }

        var emptyProcessors = processors.m_246971_(EMPTY_PROCESSORS);
        // Weights 5, 4 and 4 put 13 new entries in the list: five copies of the charcoal burner
        // element and four of each of the other two.
        add(plainsPool, emptyProcessors, "deliverantia:village/plains/houses/charcoal_burner_house", 5);
        add(plainsPool, emptyProcessors, "deliverantia:village/plains/houses/tailor_house", 4);
        add(plainsPool, emptyProcessors, "deliverantia:village/plains/houses/forge_smith_house", 4);
    }

    private static void add(StructureTemplatePool pool, Holder<StructureProcessorList> processors, String location, int weight) {
        try {
            // The unchecked cast assumes the field holds a list of elements. The list read here is
            // the pool's own object, so additions show up in the pool directly.
            List<StructurePoolElement> templates = (List<StructurePoolElement>) TEMPLATES.get(pool);
            // The factory returned by m_210512_ is applied with RIGID to make one element. The
            // loop then adds that same instance weight times, so a weight of 0 or less adds
            // nothing.
            StructurePoolElement piece = SinglePoolElement.m_210512_(location, processors)
                    .apply(StructureTemplatePool.Projection.RIGID);
            for (int i = 0; i < weight; i++) {
                templates.add(piece);
            }
        } catch (IllegalAccessException exception) {
            // A reflection access failure is rethrown unchecked with the original exception kept
            // as its cause.
            throw new IllegalStateException("Unable to extend the plains village house pool", exception);
        }
    }
}
