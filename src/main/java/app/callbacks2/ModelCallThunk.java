/*
 * Defers one of five static r_2 calls that take the captured l_2 model, and returns the chosen
 * call's result when invoke runs.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

public final class ModelCallThunk implements Function0 {
    public final int kind;
    public final com.braze.models.l_2 model;

    public ModelCallThunk(com.braze.models.l_2 model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Letters do not follow case numbers: 0 calls e, 1 calls c, 2 calls d and 3 calls b. Every
        // other kind, including 4, calls a.
        switch (this.kind) {
            case 0:
                return com.braze.managers.r_2.e(this.model);
            case 1:
                return com.braze.managers.r_2.c(this.model);
            case 2:
                return com.braze.managers.r_2.d(this.model);
            case 3:
                return com.braze.managers.r_2.b(this.model);
            default:
                return com.braze.managers.r_2.a(this.model);
        }
    }
}
