/*
 * CoroutineContext that stores a Throwable next to a delegate context and forwards fold, get,
 * minusKey and plus to the delegate, so it behaves like the delegate for every lookup and
 * combination.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {

    public final CoroutineContext delegate;
    /**
     * None of the four context methods reads this field.
     */
    public final Throwable exception;

    public ExceptionContext(CoroutineContext delegate, Throwable exception) {
        this.delegate = delegate;
        this.exception = exception;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 function) {
        return this.delegate.fold(initial, function);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    /**
     * plus and minusKey return the delegate's result, not a new ExceptionContext, so the returned
     * context no longer carries the exception.
     */
    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
