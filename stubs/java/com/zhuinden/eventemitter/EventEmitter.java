// Stand-in for the event-emitter library (no registry serves it): delivers each emitted event once; events emitted while nobody listens wait for the next observer.
package com.zhuinden.eventemitter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class EventEmitter<T> implements EventSource<T> {
    private final List<EventObserver<T>> observers = new ArrayList<>();
    private final Queue<T> pending = new ArrayDeque<>();

    public void emit(T event) {
        if (observers.isEmpty()) {
            pending.add(event);
            return;
        }
        for (EventObserver<T> observer : new ArrayList<>(observers)) {
            observer.onEventReceived(event);
        }
    }

    @Override
    public NotificationToken startListening(EventObserver<T> observer) {
        observers.add(observer);
        while (!pending.isEmpty() && observers.contains(observer)) {
            observer.onEventReceived(pending.poll());
        }
        return () -> observers.remove(observer);
    }
}
