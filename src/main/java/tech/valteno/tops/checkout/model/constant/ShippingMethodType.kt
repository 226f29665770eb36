/*
 * Maps server shipping codes to the two shipping kinds, each with a pickup flag and a slot-title
 * string resource.
 */
package tech.valteno.tops.checkout.model.constant

import androidx.annotation.StringRes

import tech.valteno.tops.R

enum class ShippingMethodType(val isPickup: Boolean, val carrierCode: String, val methodCode: String, @StringRes val title: Int) {
  DELIVERY(isPickup = false, carrierCode = "1", methodCode = "home_delivery", title = R.string.delivery_time_slot),
  PICKUP(isPickup = true, carrierCode = "pickupatstore", methodCode = "pickupatstore", title = R.string.pickup_time_slot);

  companion object {
    /**
     * Lookup maps are built once from values(), keyed by carrier code and by method code.
     */
    private val carrierCodeMap = values().associateBy { it.carrierCode }
    private val methodCodeMap = values().associateBy { it.methodCode }

    /**
     * Any code not in the map, such as "express", falls back to DELIVERY rather than failing or
     * returning null.
     */
    fun fromCarrierCode(shippingSlug: String): ShippingMethodType = carrierCodeMap[shippingSlug] ?: DELIVERY
    fun fromMethodCode(methodCode: String): ShippingMethodType = methodCodeMap[methodCode] ?: DELIVERY
  }
}
