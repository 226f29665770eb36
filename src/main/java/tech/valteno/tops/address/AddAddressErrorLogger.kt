/*
 * Error callback that logs each received throwable at error level through Timber.
 */
package tech.valteno.tops.address

import timber.log.Timber

private object AddAddressErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Timber.e(throwable)
}
