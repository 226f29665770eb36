package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.cart.model.TopsCartCurrentInfo

/**
 * Each call returns a fresh live data for current cart info, empty until a value is set.
 */
internal object CartCurrentInfoLiveDataFactory : () -> MutableLiveData<TopsCartCurrentInfo> {

    override fun invoke(): MutableLiveData<TopsCartCurrentInfo> = MutableLiveData()
}
