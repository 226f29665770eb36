/*
 * Wraps one delivery time slot item as an immutable, value-compared data object.
 */
package tech.valteno.tops.delivery_bar.relay

import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

data class DeliveryTimeSlotRelay(val topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem)
