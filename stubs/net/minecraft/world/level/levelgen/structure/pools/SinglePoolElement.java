// Stand-in for Minecraft's SinglePoolElement (1.20.1, SRG names): one structure template.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class SinglePoolElement extends StructurePoolElement {
	private final ResourceLocation template;

	protected SinglePoolElement(ResourceLocation template, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
		// Drops the processor list, which Minecraft's element keeps and runs on placement.
		super(projection); this.template = template;
	}
	public static Function<StructureTemplatePool.Projection, SinglePoolElement> m_210512_(String id, Holder<StructureProcessorList> processors) {
		return projection -> new SinglePoolElement(new ResourceLocation(id), processors, projection);
	}
	@Override public String toString() { return "Single[" + template + "]"; }
}
