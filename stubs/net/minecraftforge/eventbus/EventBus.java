// Stand-in for Forge's EventBus: listeners by event type and priority, run in order on post.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, boolean receiveCanceled, Consumer<Event> call) {}

	private final Map<EventPriority, List<Listener>> listeners = new EnumMap<>(EventPriority.class);

	public EventBus() {
		for (EventPriority p : EventPriority.values())
			listeners.put(p, new ArrayList<>());
	}

	/** A Class: its public static @SubscribeEvent methods; an object: its public instance ones. */
	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || Modifier.isStatic(m.getModifiers()) != statics)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterCount() + " arguments. Event handler methods must require a single argument.");
			m.setAccessible(true);
			Object self = statics ? null : target;
			add(m.getParameterTypes()[0], s.priority(), s.receiveCanceled(), e -> invoke(m, self, e));
		}
	}

	/**
	 * Unwraps the reflective wrapper, so a handler's runtime exception or error reaches the caller
	 * of post as thrown, and a checked one comes wrapped in RuntimeException. Forge calls handlers
	 * through generated classes, not reflection.
	 */
	private static void invoke(Method m, Object self, Event e) {
		try {
			m.invoke(self, e);
		} catch (InvocationTargetException x) {
			Throwable t = x.getCause();
			if (t instanceof RuntimeException r)
				throw r;
			if (t instanceof Error r)
				throw r;
			throw new RuntimeException(t);
		} catch (IllegalAccessException x) {
			throw new RuntimeException(x);
		}
	}

	private synchronized void add(Class<?> type, EventPriority p, boolean receiveCanceled, Consumer<Event> call) {
		listeners.get(p).add(new Listener(type, receiveCanceled, call));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		add(eventType, priority, receiveCanceled, e -> consumer.accept((T) e));
	}

	@Override
	public boolean post(Event event) {
		for (EventPriority p : EventPriority.values()) {
			List<Listener> snapshot;
			synchronized (this) {
				snapshot = new ArrayList<>(listeners.get(p));
			}
			for (Listener l : snapshot) {
				if (!l.type.isInstance(event) || event.isCanceled() && !l.receiveCanceled)
					continue;
				l.call.accept(event);
			}
		}
		return event.isCanceled();
	}
}
