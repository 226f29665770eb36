/*
 * Adapts a captured a0_2 manager to the event-subscriber interface. Trigger forwards each
 * delivered event, with that manager, to the overload of a0_2.a chosen by kind. One instance
 * handles one event type, so the kind has to match the event class the subscriber receives.
 */
package app.callbacks2;

import com.braze.events.IEventSubscriber;
import com.braze.managers.a0_2;

public final class ManagerEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final a0_2 manager;

    public ManagerEventSubscriber(a0_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // Each cast selects the overload at compile time. An event whose runtime class differs
        // from the cast for this kind throws ClassCastException before the manager sees it. Kinds
        // outside 0 to 3 all use the d_2 overload.
        switch (this.kind) {
            case 0:
                a0_2.a(this.manager, (com.braze.events.internal.r_2) event);
                return;
            case 1:
                a0_2.a(this.manager, (com.braze.events.internal.q_2) event);
                return;
            case 2:
                a0_2.a(this.manager, (com.braze.events.internal.k_2) event);
                return;
            case 3:
                a0_2.a(this.manager, (com.braze.events.internal.j_2) event);
                return;
            default:
                a0_2.a(this.manager, (com.braze.events.internal.d_2) event);
                return;
        }
    }
}
