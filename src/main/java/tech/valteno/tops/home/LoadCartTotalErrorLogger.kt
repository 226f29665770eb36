/*
 * Records a cart total failure via Timber.e, keeping the full stack trace.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal object LoadCartTotalErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
