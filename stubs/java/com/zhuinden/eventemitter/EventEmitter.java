// Stand-in for the event-emitter library (no registry serves it): emits each event to the current observer, queueing events while none listens.
package com.zhuinden.eventemitter;

import java.util.ArrayDeque;

public class EventEmitter<T> implements EventSource<T> {
    private final ArrayDeque<T> pending = new ArrayDeque<>();
    private EventObserver<T> observer;

    public void emit(T event) {
        if (observer != null) {
            observer.onEventReceived(event);
        } else {
            pending.add(event);
        }
    }

    @Override
    public NotificationToken startListening(EventObserver<T> eventObserver) {
        observer = eventObserver;
        while (observer == eventObserver && !pending.isEmpty()) {
            eventObserver.onEventReceived(pending.poll());
        }
        return () -> {
            if (observer == eventObserver) {
                observer = null;
            }
        };
    }
}
