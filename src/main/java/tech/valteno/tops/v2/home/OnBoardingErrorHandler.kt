/*
 * Logs each throwable it receives as an error through Timber.
 */
package tech.valteno.tops.v2.home

import timber.log.Timber

internal class OnBoardingErrorHandler(private val forest: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) =
        forest.e(e)
}
