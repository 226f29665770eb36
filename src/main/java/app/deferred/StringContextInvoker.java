/*
 * Stores a string key, a SessionHolder and a selector as a Kotlin Function0. invoke() passes both
 * stored values to one of three static methods.
 */
package app.deferred;

import com.braze.storage.f0_2;
import com.braze.support.ReflectionUtils;

import kotlin.jvm.functions.Function0;

import session.SessionHolder;

/**
 * Runs the call selected by {@code kind} with the stored key and holder.
 */
public final class StringContextInvoker implements Function0 {
    public final String key;
    public final SessionHolder holder;
    /**
     * 0 and 1 are explicit. 2 and every other value run com.braze.triggers.managers.a_2.a.
     */
    public final int kind;

    public StringContextInvoker(SessionHolder context, String key, int kind) {
        this.kind = kind;
        this.holder = context;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return f0_2.a(this.holder, this.key);
            case 1:
                SessionHolder context = this.holder;
                String key = this.key;
                // ReflectionUtils.e takes the key first, the reverse of the other two calls.
                return ReflectionUtils.e(key, context);
            default:
                return com.braze.triggers.managers.a_2.a(this.holder, this.key);
        }
    }

    /**
     * Takes the key before the holder and fixes kind to 1, so invoke() always runs
     * ReflectionUtils.e(key, context).
     */
    public StringContextInvoker(String key, SessionHolder context) {
        this.kind = 1;
        this.key = key;
        this.holder = context;
    }
}
