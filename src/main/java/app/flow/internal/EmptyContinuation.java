/*
 * Continuation with an empty coroutine context that ignores any result it is resumed with; a
 * shared INSTANCE is provided.
 */
package app.flow.internal;

import app.coroutines.Continuation2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext CONTEXT = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return CONTEXT;
    }

    /**
     * Values and failures alike are dropped; nothing runs.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
