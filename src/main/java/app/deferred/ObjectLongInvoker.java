/*
 * Stores an untyped target, a long and a selector as a Kotlin Function0. invoke() casts the target
 * to the type the chosen case needs and passes it, with the long, to one of five static methods. A
 * target of the wrong type fails with ClassCastException only when invoke() runs.
 */
package app.deferred;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.managers.a0_2;
import com.braze.storage.y_2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Runs the call selected by {@code kind} with the stored target and long value.
 */
public final class ObjectLongInvoker implements Function0 {
    public final long token;
    public final Object target;
    public final int kind;

    public ObjectLongInvoker(Object target, long token, int kind) {
        this.kind = kind;
        this.target = target;
        this.token = token;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                long token = this.token;
                return y_2.a((Map.Entry) this.target, token);
            case 1:
                // The target must be a triggers h_2 that is also an a_2. Both casts are checked at
                // run time.
                return com.braze.triggers.managers.g_2.a(
                        (com.braze.triggers.actions.a_2) ((com.braze.triggers.actions.h_2) this.target), this.token);
            case 2:
                return Braze.o0((Braze) this.target, this.token);
            case 3:
                String breadcrumb = (String) this.target;
                long tokenValue = this.token;
                // BrazeUser.f0 takes the long first and the string second.
                return BrazeUser.f0(tokenValue, breadcrumb);
            default:
                return a0_2.a((a0_2) this.target, this.token);
        }
    }
}
