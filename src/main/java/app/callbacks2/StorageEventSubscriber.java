/*
 * Forwards events to a captured s0_2 instance through one of two s0_2.a overloads, chosen by kind.
 */
package app.callbacks2;

import com.braze.events.IEventSubscriber;
import com.braze.managers.s0_2;

public final class StorageEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final s0_2 manager;

    public StorageEventSubscriber(s0_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // Only kind 0 expects a q_2 event. Every other kind casts to t_2, so any unmatched kind
        // makes the instance a t_2 subscriber.
        switch (this.kind) {
            case 0:
                s0_2.a(this.manager, (com.braze.events.internal.q_2) event);
                return;
            default:
                s0_2.a(this.manager, (com.braze.events.internal.t_2) event);
                return;
        }
    }
}
