/*
 * Sends every throwable it receives to the stored Timber forest as an error log.
 */
package tech.valteno.tops.instantsearch.fragment

import timber.log.Timber

internal class TimberErrorLogger27(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
