/*
 * Creates a new, empty MutableLiveData of TopsPicksShowALL on each call; only the factory instance
 * is shared, so separate calls never get the same LiveData.
 */
package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.base.model.TopsPicksShowALL

class HomeViewModelTopsPicksShowAllLiveDataFactory : Function0<MutableLiveData<TopsPicksShowALL>> {
  override fun invoke(): MutableLiveData<TopsPicksShowALL> = MutableLiveData()

  companion object {
    val instance: Function0<MutableLiveData<TopsPicksShowALL>> =
        HomeViewModelTopsPicksShowAllLiveDataFactory()
  }
}
