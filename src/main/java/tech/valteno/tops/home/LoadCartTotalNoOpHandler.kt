/*
 * Discards the throwable, logging only a fixed debug "no op" line instead.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal object LoadCartTotalNoOpHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.d("no op")
    }
}
