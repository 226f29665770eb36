package tech.valteno.tops.checkout

import timber.log.Timber

/** Bound reference to [Timber.Forest.e] used as the error handler when performing the Dofin status check. */
internal class PerformDofinStatusErrorReference(private val receiver: Any?) : (Throwable) -> Unit {

    /**
     * The receiver must be a Timber.Forest; anything else, including null, throws on first
     * invocation.
     */
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
