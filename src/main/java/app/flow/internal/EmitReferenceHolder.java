/*
 * Holds the shared emit reference, passed once through FunctionArity.requireArity with 3 during
 * class initialization.
 */
package app.flow.internal;

import app.functions.FunctionArity;

public abstract class EmitReferenceHolder {
    public static final EmitReference EMIT_REFERENCE;

    static {
        EmitReference reference = EmitReference.EMIT;
        FunctionArity.requireArity(3, reference);
        EMIT_REFERENCE = reference;
    }
}
