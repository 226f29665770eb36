// Stand-in for the event-emitter library (no registry serves it): a source of one-time events that observers listen to.
package com.zhuinden.eventemitter;

public interface EventSource<T> {
    NotificationToken startListening(EventObserver<T> observer);

    interface EventObserver<T> {
        void onEventReceived(T event);
    }

    interface NotificationToken {
        void stopListening();
    }
}
