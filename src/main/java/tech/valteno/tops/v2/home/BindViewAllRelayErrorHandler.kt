/*
 * Function reference that forwards a Throwable to Timber's error-level log through the receiver
 * held since construction.
 */
package tech.valteno.tops.v2.home

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal class BindViewAllRelayErrorHandler(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */
    receiver,
    /* owner = */
    Timber.Forest::class.java,
    /* name = */
    "e",
    /* signature = */
    "e(Ljava/lang/Throwable;)V",
    /* flags = */
    0
) , Function1<Throwable, Any?> {
    override fun invoke(throwable: Throwable): Any? {
        // The receiver must be Timber.Forest, or the cast throws ClassCastException.
        return (this.receiver as Timber.Forest).e(throwable)
    }
}
