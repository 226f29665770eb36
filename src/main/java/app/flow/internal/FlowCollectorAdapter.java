/*
 * Turns a SendScope into a flow collector: each emitted value is sent on the producer's channel.
 */
package app.flow.internal;

import app.channels.ProducerJob;
import app.channels.SendScope;
import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.flow.ValueCollector;

import kotlin.Unit;

public final class FlowCollectorAdapter implements ValueCollector {
    public final SendScope delegate;

    public FlowCollectorAdapter(SendScope scope) {
        this.delegate = scope;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        Object result = ((ProducerJob) this.delegate).channel.send(obj, continuation2);
        // A suspension marker is passed up so the caller suspends; any other send result becomes
        // Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
