package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Each call returns a new, empty live data for an optional list of promotion products.
 */
internal object HomePromotionProductLiveDataFactory
    : () -> MutableLiveData<List<TopsCoreProduct>?> {

    override fun invoke(): MutableLiveData<List<TopsCoreProduct>?> = MutableLiveData()
}
