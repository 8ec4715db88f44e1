// Stand-in for Minecraft's MemoryModuleType (1.20.1, SRG names): the memory the code names.
package net.minecraft.world.entity.ai.memory;

public class MemoryModuleType<U> {
	public static final MemoryModuleType<Long> f_26325_ = new MemoryModuleType<>("heard_bell_time");

	private final String name;

	public MemoryModuleType(String name) { this.name = name; }

	@Override
	public String toString() { return name; }
}
