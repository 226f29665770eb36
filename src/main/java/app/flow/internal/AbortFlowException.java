/*
 * Cancellation exception that stops a flow once no more elements are needed and records which
 * collector raised it.
 */
package app.flow.internal;

import app.flow.ValueCollector;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    /**
     * Marked transient, so Java serialization leaves the collector out.
     */
    public final transient ValueCollector collector;

    public AbortFlowException(ValueCollector collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    // No stack trace is captured for this exception.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
