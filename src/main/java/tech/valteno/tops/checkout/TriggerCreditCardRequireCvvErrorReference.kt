package tech.valteno.tops.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/** Bound reference to [Timber.Forest.e] used as the error handler when triggering the credit card CVV requirement. */
internal class TriggerCreditCardRequireCvvErrorReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, "e", "e(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Unit> {

    /**
     * A receiver other than Timber.Forest, including null, is accepted here but throws when
     * invoked.
     */
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
