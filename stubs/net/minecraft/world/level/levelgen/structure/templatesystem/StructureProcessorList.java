// Stand-in for Minecraft's StructureProcessorList (1.20.1): the stand-in's lists hold no processors.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureProcessorList {
}
