/*
 * Subscribes a captured m_2 instance to events. Trigger forwards the event and the instance to the
 * m_2.a overload picked by kind and returns nothing.
 */
package app.callbacks2;

import com.braze.events.IEventSubscriber;

public final class ManagerSubscriber implements IEventSubscriber {
    public final int kind;
    public final com.braze.managers.m_2 manager;

    public ManagerSubscriber(com.braze.managers.m_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // Kind 0 expects an s_2 event, kind 1 a u_2 event, and anything else a v_2 event. An event
        // of the wrong class fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                com.braze.managers.m_2.a(this.manager, (com.braze.events.internal.s_2) event);
                return;
            case 1:
                com.braze.managers.m_2.a(this.manager, (com.braze.events.internal.u_2) event);
                return;
            default:
                com.braze.managers.m_2.a(this.manager, (com.braze.events.internal.v_2) event);
                return;
        }
    }
}
