package tech.valteno.tops.checkout

import timber.log.Timber

/** Bound reference to [Timber.Forest.e] used as the error handler when loading the payment caption. */
internal class LoadPaymentCaptionErrorReference(private val receiver: Any?) : (Throwable) -> Unit {

    /**
     * Only a Timber.Forest receiver works here; other values throw ClassCastException on each
     * call.
     */
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
