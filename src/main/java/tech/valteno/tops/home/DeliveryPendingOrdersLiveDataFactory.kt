package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

/**
 * Each call returns a new live data for an optional pending order list, holding no value until one
 * is set.
 */
internal object DeliveryPendingOrdersLiveDataFactory
    : () -> MutableLiveData<List<DeliveryPendingOrder>?> {

    override fun invoke(): MutableLiveData<List<DeliveryPendingOrder>?> = MutableLiveData()
}
