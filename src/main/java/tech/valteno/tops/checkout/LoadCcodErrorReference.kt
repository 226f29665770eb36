package tech.valteno.tops.checkout

import timber.log.Timber

/** Bound reference to [Timber.Forest.e] used as the error handler when loading CCOD. */
internal class LoadCcodErrorReference(private val receiver: Any?) : (Throwable) -> Unit {

    /**
     * The receiver must be a Timber.Forest; any other value throws ClassCastException when
     * invoked.
     */
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
