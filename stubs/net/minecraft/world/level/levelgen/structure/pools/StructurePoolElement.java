// Stand-in for Minecraft's StructurePoolElement (1.20.1, SRG names).
package net.minecraft.world.level.levelgen.structure.pools;

public abstract class StructurePoolElement {
	/**
	 * The projection is not kept here; Minecraft's element stores it.
	 */
	protected StructurePoolElement(StructureTemplatePool.Projection projection) {}
}
