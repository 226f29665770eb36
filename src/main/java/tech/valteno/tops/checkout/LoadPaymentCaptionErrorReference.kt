package tech.valteno.tops.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/** Bound reference to [Timber.Forest.e] used as the error handler when loading the payment caption. */
internal class LoadPaymentCaptionErrorReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, "e", "e(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Unit> {

    /**
     * Only a Timber.Forest receiver works here; other values throw ClassCastException on each
     * call.
     */
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
