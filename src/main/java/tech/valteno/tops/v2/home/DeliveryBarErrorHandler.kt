/*
 * Logs every throwable it receives as an error through the injected Timber forest.
 */
package tech.valteno.tops.v2.home

import timber.log.Timber

class DeliveryBarErrorHandler(private val forest: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        forest.e(error)
    }
}
