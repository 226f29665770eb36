package tech.valteno.tops.checkout

import timber.log.Timber

/** Bound reference to [Timber.Forest.e] used as the error handler when triggering the credit card CVV requirement. */
internal class TriggerCreditCardRequireCvvErrorReference(private val receiver: Any?) : (Throwable) -> Unit {

    /**
     * A receiver other than Timber.Forest, including null, is accepted here but throws when
     * invoked.
     */
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
