/*
 * Function object logging each throwable at error level through the given Timber forest.
 */
package tech.valteno.tops.checkout

import timber.log.Timber

class ErrorLogReference18(
    private val timber: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        timber.e(throwable)
    }
}
