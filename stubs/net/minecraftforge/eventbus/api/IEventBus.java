// Stand-in for Forge's IEventBus: register subscribers and listeners, post events.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

	/** Runs the listeners of the event's type; true when the event ends canceled. */
	boolean post(Event event);
}
