/*
 * Creates a new MutableConsumableLiveData of Boolean on each call; only the factory instance is
 * shared, so every caller gets its own holder rather than a common one.
 */
package tech.valteno.tops.home

import tech.valteno.tops.base.event.MutableConsumableLiveData

class HomeViewModelShouldShowOnBoardingConsumableLiveDataFactory :
    Function0<MutableConsumableLiveData<Boolean>> {
  override fun invoke(): MutableConsumableLiveData<Boolean> = MutableConsumableLiveData()

  companion object {
    val instance: Function0<MutableConsumableLiveData<Boolean>> =
        HomeViewModelShouldShowOnBoardingConsumableLiveDataFactory()
  }
}
