/*
 * Function object that logs a place picker error through Timber.
 */
package tech.valteno.tops.address

import timber.log.Timber

/**
 * Reference for Timber::e(Throwable).
 */
internal object PlacePickerErrorLogger : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    Timber.e(t)
  }
}
