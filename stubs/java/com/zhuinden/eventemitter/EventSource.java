// Stand-in for the event-emitter library (no registry serves it): a source of one-shot events that one observer at a time listens to.
package com.zhuinden.eventemitter;

public interface EventSource<T> {
    interface EventObserver<T> {
        void onEventReceived(T event);
    }

    interface NotificationToken {
        void stopListening();
    }

    NotificationToken startListening(EventObserver<T> observer);
}
