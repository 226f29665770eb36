/*
 * Defers one of three static m_2 calls that take the captured m_2 instance, and invoke returns
 * that call's result.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

public final class ManagerRefThunk implements Function0 {
    public final int kind;
    public final com.braze.managers.m_2 manager;

    public ManagerRefThunk(com.braze.managers.m_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs c and kind 1 runs a. Kind 2 or any other value runs b, so case numbers do
        // not follow method letters.
        switch (this.kind) {
            case 0:
                return com.braze.managers.m_2.c(this.manager);
            case 1:
                return com.braze.managers.m_2.a(this.manager);
            default:
                return com.braze.managers.m_2.b(this.manager);
        }
    }
}
