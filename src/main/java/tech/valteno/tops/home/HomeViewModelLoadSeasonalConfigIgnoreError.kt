/*
 * Takes a throwable and does nothing with it, not even logging, through one shared function
 * instance.
 */
package tech.valteno.tops.home

class HomeViewModelLoadSeasonalConfigIgnoreError : Function1<Throwable, Unit> {
  // The error is intentionally ignored.
  override fun invoke(it: Throwable) {
  }

  companion object {
    val instance: Function1<Throwable, Unit> = HomeViewModelLoadSeasonalConfigIgnoreError()
  }
}
