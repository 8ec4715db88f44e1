// Stand-in for Minecraft's StructureTemplatePool (1.20.1, SRG names): a weighted list of pieces (an entry once per weight).
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.ArrayList;
import java.util.List;

public class StructureTemplatePool {
	private final List<StructurePoolElement> f_210560_;

	public StructureTemplatePool(List<StructurePoolElement> templates) { f_210560_ = new ArrayList<>(templates); }

	public enum Projection { TERRAIN_MATCHING, RIGID }
}
