/*
 * Wraps one TopsShippingMethodType in an immutable value with generated equality.
 */
package tech.valteno.tops.checkout.section.shipping_method.relay

import tech.valteno.tops.checkout.model.TopsShippingMethodType

data class ShippingMethodRelay(
    val topsShippingMethodType: TopsShippingMethodType,
)
