/*
 * Registers a captured y_2 instance as an event subscriber. Trigger forwards each event, with the
 * instance, to the y_2.a overload for the event type that kind selects, and returns nothing.
 */
package app.callbacks2;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;
import com.braze.managers.y_2;

public final class ProfileEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final y_2 manager;

    public ProfileEventSubscriber(y_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // The a0_2 and b0_2 used here are the event classes imported from the internal events
        // package. Kind 0 takes an a0_2 event, 1 a b0_2 event, 2 an o_2 event, and any other kind
        // an h_2 event; an event of the wrong class throws ClassCastException.
        switch (this.kind) {
            case 0:
                y_2.a(this.manager, (a0_2) event);
                return;
            case 1:
                y_2.a(this.manager, (b0_2) event);
                return;
            case 2:
                y_2.a(this.manager, (com.braze.events.internal.o_2) event);
                return;
            default:
                y_2.a(this.manager, (com.braze.events.internal.h_2) event);
                return;
        }
    }
}
