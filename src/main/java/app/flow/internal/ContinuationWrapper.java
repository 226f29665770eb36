/*
 * Wraps a continuation to report a different CoroutineContext while forwarding resumption
 * unchanged, and exposes the wrapped continuation as the caller frame when it is a StackFrame.
 */
package app.flow.internal;

import app.coroutines.Continuation2;
import app.coroutines.frames.StackFrame;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements Continuation2, StackFrame {
    public final CoroutineContext context;
    public final Continuation2 delegate;

    public ContinuationWrapper(CoroutineContext context, Continuation2 continuation2) {
        this.delegate = continuation2;
        this.context = context;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation2 continuation2 = this.delegate;
        // Otherwise null, so the chain of caller frames ends at this wrapper.
        if (continuation2 instanceof StackFrame) {
            return (StackFrame) continuation2;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
