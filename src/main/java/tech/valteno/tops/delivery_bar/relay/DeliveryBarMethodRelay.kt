/*
 * Carries one shipping method type as an immutable value compared by content.
 */
package tech.valteno.tops.delivery_bar.relay

import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType

data class DeliveryBarMethodRelay(
        val topsCustomerShippingMethodType: TopsCustomerShippingMethodType
)
