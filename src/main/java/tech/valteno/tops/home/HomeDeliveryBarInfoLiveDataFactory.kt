package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.base.model.TopsDeliveryBarInfo

/**
 * Each call returns a new, empty live data for optional delivery bar info.
 */
internal object HomeDeliveryBarInfoLiveDataFactory : () -> MutableLiveData<TopsDeliveryBarInfo?> {

    override fun invoke(): MutableLiveData<TopsDeliveryBarInfo?> = MutableLiveData()
}
