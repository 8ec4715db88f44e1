// Stand-in for Minecraft's Brain (1.20.1, SRG names): keeps memories and the active activity.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;

public class Brain<E> {
	private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();
	private Activity activity = Activity.f_37979_;

	/** setMemory */
	public <U> void m_21879_(MemoryModuleType<U> type, U value) {
		// This stub stores any memory type, while Minecraft's Brain ignores memory types it was
		// not built with.
		if (value == null) memories.remove(type); else memories.put(type, value);
	}

	/** getMemory */
	@SuppressWarnings("unchecked")
	public <U> Optional<U> m_21952_(MemoryModuleType<U> type) { return Optional.ofNullable((U) memories.get(type)); }

	/** setActiveActivityIfPossible */
	public void m_21889_(Activity activity) { this.activity = activity; }

	/** isActive */
	public boolean m_21954_(Activity activity) { return this.activity == activity; }
}
