/*
 * Logs any throwable as an error through Timber, for use as an error callback.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
