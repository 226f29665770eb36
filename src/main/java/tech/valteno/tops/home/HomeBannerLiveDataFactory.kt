package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.home.model.TopsBannerLayout

/**
 * Each call returns a new, empty live data for an optional home banner layout.
 */
internal object HomeBannerLiveDataFactory : () -> MutableLiveData<TopsBannerLayout?> {

    override fun invoke(): MutableLiveData<TopsBannerLayout?> = MutableLiveData()
}
