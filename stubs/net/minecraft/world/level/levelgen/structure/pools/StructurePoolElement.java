// Stand-in for Minecraft's StructurePoolElement (1.20.1, SRG names).
package net.minecraft.world.level.levelgen.structure.pools;

public abstract class StructurePoolElement {
	private final StructureTemplatePool.Projection projection;
	protected StructurePoolElement(StructureTemplatePool.Projection projection) { this.projection = projection; }
	public StructureTemplatePool.Projection m_210539_() { return projection; }
}
