/*
 * Creates a new, empty MutableLiveData for a TopsBannerLayout on each call; only the factory
 * instance is shared, so separate calls never get the same LiveData.
 */
package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.home.model.TopsBannerLayout

class HomeViewModelPrimeBannerLiveDataFactory : Function0<MutableLiveData<TopsBannerLayout>> {
  override fun invoke(): MutableLiveData<TopsBannerLayout> = MutableLiveData()

  companion object {
    val instance: Function0<MutableLiveData<TopsBannerLayout>> =
        HomeViewModelPrimeBannerLiveDataFactory()
  }
}
