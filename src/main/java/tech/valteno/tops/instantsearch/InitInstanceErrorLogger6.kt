/*
 * Error callback that hands each throwable to Timber's error log through the given forest.
 */
package tech.valteno.tops.instantsearch

import timber.log.Timber

private class InitInstanceErrorLogger6(private val receiver: Timber.Forest) : kotlin.Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable): Unit = receiver.e(throwable)
}
