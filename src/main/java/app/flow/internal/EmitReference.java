/*
 * Function reference to ValueCollector.emit as a three-argument function taking the collector, the
 * value and the continuation; EMIT is the shared instance, built with arity 3, the method name and
 * its JVM signature, and invoke casts and returns emit's result.
 */
package app.flow.internal;

import app.coroutines.Continuation2;
import app.flow.ValueCollector;
import app.functions.FunctionRef;
import app.lambdas.TriFunction;

public final class EmitReference extends FunctionRef implements TriFunction {
    public static final EmitReference EMIT = new EmitReference(3, ValueCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int i, Class<?> cls, String str, String str2, int flags) {
        super(i, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((ValueCollector) obj).emit(obj2, (Continuation2) obj3);
    }
}
