package tech.valteno.tops.instantsearch.fragment

import timber.log.Timber

/**
 * Passes each throwable to Timber's error logging and returns nothing.
 */
internal class TimberErrorLogger27(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.e(p1)
    }
}
