/*
 * Wraps a captured d_2 manager as a Function0 so that one of six static calls taking it can run
 * later. The kind, stored once in the constructor, picks the call, and invoke returns that call's
 * result unchanged.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

public final class DataManagerCallThunk implements Function0 {
    public final int kind;
    public final com.braze.managers.d_2 manager;

    public DataManagerCallThunk(com.braze.managers.d_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 are spread over three classes: 0 and 1 go to f_2, 2 and 3 to g_2, and 4 to
        // h_2.a. Any other kind, such as 5 or -1, reaches the default and calls h_2.b.
        switch (this.kind) {
            case 0:
                return com.braze.managers.f_2.a(this.manager);
            case 1:
                return com.braze.managers.f_2.b(this.manager);
            case 2:
                return com.braze.managers.g_2.c(this.manager);
            case 3:
                return com.braze.managers.g_2.b(this.manager);
            case 4:
                return com.braze.managers.h_2.a(this.manager);
            default:
                return com.braze.managers.h_2.b(this.manager);
        }
    }
}
