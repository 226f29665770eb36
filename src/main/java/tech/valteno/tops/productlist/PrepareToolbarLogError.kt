/*
 * Error callback that logs each throwable it receives at error level through Timber.
 */
package tech.valteno.tops.productlist

import timber.log.Timber

internal class PrepareToolbarLogError(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
