// Stand-in for Minecraft's Structure (1.20.1): the type that structure tags name; the stand-in generates none.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
