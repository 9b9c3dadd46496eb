/*
 * Keeps event handlers grouped by event class, each paired with an executor. addListener is
 * synchronized because the outer map is a plain HashMap, while the inner maps are concurrent.
 */
package di;

import events.EventHandler;
import events.EventSink;
import events.EventSource;
import updates.UpdateEvent;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSource, EventSink {

    public final HashMap<Class<?>, ConcurrentHashMap<EventHandler, Executor>> listenersByType = new HashMap();

    public ArrayDeque pending = new ArrayDeque();
    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    public final synchronized void addListener(Executor executor, EventHandler listener) {

        // null check
        executor.getClass();

        // Every listener is filed under UpdateEvent.class whatever its own type. The inner map is
        // created on first use, and adding the same listener again replaces its executor.
        if (!listenersByType.containsKey(UpdateEvent.class)) {
            listenersByType.put(UpdateEvent.class, new ConcurrentHashMap<EventHandler, Executor>());
        }
        ((ConcurrentHashMap)
                        listenersByType.get(UpdateEvent.class))
                .put(listener, executor);
    }
}
