/*
 * Subscribes a captured h_2 instance to one of five event types, one per kind. Each delivered
 * event is forwarded, with the instance, to the matching h_2.a overload.
 */
package app.callbacks2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class UserChangeSubscriber implements IEventSubscriber {
    public final int kind;
    public final com.braze.managers.h_2 manager;

    public UserChangeSubscriber(com.braze.managers.h_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // Kind 3 is the only one that takes the public BrazeUserChangeEvent. Kinds 0, 1 and 2 and
        // the default take the internal event classes q_2, c_2, b_2 and d_2. An event whose class
        // does not match the kind fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                com.braze.managers.h_2.a(this.manager, (com.braze.events.internal.q_2) event);
                return;
            case 1:
                com.braze.managers.h_2.a(this.manager, (com.braze.events.internal.c_2) event);
                return;
            case 2:
                com.braze.managers.h_2.a(this.manager, (com.braze.events.internal.b_2) event);
                return;
            case 3:
                com.braze.managers.h_2.a(this.manager, (BrazeUserChangeEvent) event);
                return;
            default:
                com.braze.managers.h_2.a(this.manager, (com.braze.events.internal.d_2) event);
                return;
        }
    }
}
