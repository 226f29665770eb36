package tech.valteno.tops.instantsearch.fragment

import timber.log.Timber

/**
 * Sends the throwable to Timber at error level; nothing is rethrown.
 */
internal class TimberErrorLogger6(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.e(p1)
    }
}
