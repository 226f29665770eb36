package tech.valteno.tops.checkout

import timber.log.Timber

/** Bound reference to [Timber.Forest.e] used as the error handler when loading T1 information. */
internal class LoadT1InformationMethodErrorReference(private val receiver: Any?) : (Throwable) -> Unit {

    /**
     * Casting fails at call time, not construction, if the receiver is not Timber.Forest.
     */
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
