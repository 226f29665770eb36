/*
 * Defers a static i_2 call that takes the captured timestamp and manager, and returns its result
 * from invoke.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

public final class TimedManagerThunk implements Function0 {
    public final int kind;
    public final com.braze.managers.i_2 manager;
    public final long timestamp;

    public TimedManagerThunk(long j, com.braze.managers.i_2 manager, int i) {
        this.kind = i;
        this.timestamp = j;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This is reversed compared with TimedCallThunk: kind 0 calls b, and any other kind calls
        // a.
        switch (this.kind) {
            case 0:
                return com.braze.managers.i_2.b(this.timestamp, this.manager);
            default:
                return com.braze.managers.i_2.a(this.timestamp, this.manager);
        }
    }
}
