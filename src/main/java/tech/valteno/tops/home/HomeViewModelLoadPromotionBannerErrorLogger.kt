/*
 * Logs any throwable it receives at error level through Timber, and exposes one shared function
 * instance for callers to reuse.
 */
package tech.valteno.tops.home

import timber.log.Timber

class HomeViewModelLoadPromotionBannerErrorLogger : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    Timber.e(throwable)
  }

  companion object {
    val instance: Function1<Throwable, Unit> = HomeViewModelLoadPromotionBannerErrorLogger()
  }
}
