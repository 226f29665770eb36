/*
 * Logs each throwable at error level; the receiver must be Timber.Forest.
 */
package tech.valteno.tops.cart

import timber.log.Timber

class ThrowableLogFunction11(private val receiver: Any) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { (receiver as Timber.Forest).e(e) }
}
