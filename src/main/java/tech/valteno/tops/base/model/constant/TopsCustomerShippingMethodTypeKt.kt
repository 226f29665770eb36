/*
 * Converts a shipping method type into the authentication module's DeliveryMethod, creating a new
 * instance per call; the JvmName fixes the class name Java callers see.
 */
@file:JvmName("TopsCustomerShippingMethodTypeKt")

package tech.valteno.tops.base.model.constant

import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod

/**
 * UNKNOWN reaches the else branch and becomes Standard, the same result as DELIVERY.
 */
fun TopsCustomerShippingMethodType.toDeliveryMethod(): DeliveryMethod =
    when (this) {
        TopsCustomerShippingMethodType.EXPRESS -> DeliveryMethod.Express()
        TopsCustomerShippingMethodType.DELIVERY -> DeliveryMethod.Standard()
        TopsCustomerShippingMethodType.PICKUP -> DeliveryMethod.Pickup()
        else -> DeliveryMethod.Standard()
    }
