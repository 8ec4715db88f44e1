// Stand-in for Minecraft's ItemSupplier (1.20.1, SRG names).
package net.minecraft.world.entity.projectile;

public interface ItemSupplier {
}
