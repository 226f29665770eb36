/*
 * Logs each received throwable at error level through the Timber forest given at construction.
 */
package tech.valteno.tops.instantsearch.fragment

import timber.log.Timber

internal class TimberErrorLogger24(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
