package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.home.model.TopsBannerLayout

/**
 * Each call returns a new, empty live data for an optional brand banner layout.
 */
internal object HomeBrandBannerLiveDataFactory : () -> MutableLiveData<TopsBannerLayout?> {

    override fun invoke(): MutableLiveData<TopsBannerLayout?> = MutableLiveData()
}
