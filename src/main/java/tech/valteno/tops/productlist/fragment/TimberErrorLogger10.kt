/*
 * Logs each received Throwable at error level through the given Timber forest.
 */
package tech.valteno.tops.productlist.fragment

import timber.log.Timber

internal class TimberErrorLogger10(private val receiver: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
