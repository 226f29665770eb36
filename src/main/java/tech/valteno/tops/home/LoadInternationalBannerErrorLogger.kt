/*
 * Reports an international banner failure to Timber.e, stack trace and all.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal object LoadInternationalBannerErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
