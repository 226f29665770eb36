/*
 * Captures a long timestamp, an i_2 manager and a string tag. On invoke it passes all three, in
 * that order, to i_2.a or i_2.b.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

public final class TimedCallThunk implements Function0 {
    public final int kind;
    public final com.braze.managers.i_2 manager;
    public final String tag;
    public final long timestamp;

    /**
     * Parameters come in the order timestamp, manager, tag, kind, which differs from the order the
     * fields are declared in, so callers must follow this signature.
     */
    public TimedCallThunk(long j, com.braze.managers.i_2 manager, String str, int i) {
        this.kind = i;
        this.timestamp = j;
        this.manager = manager;
        this.tag = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 picks a; any other value picks b.
        switch (this.kind) {
            case 0:
                return com.braze.managers.i_2.a(this.timestamp, this.manager, this.tag);
            default:
                return com.braze.managers.i_2.b(this.timestamp, this.manager, this.tag);
        }
    }
}
