/*
 * Flags the current store invalid when its text contains "null".
 */
package tech.valteno.tops.base.extension

import tech.valteno.mmonetworking.model.CustomerShippingInformation

fun CustomerShippingInformation.isCurrentStoreInvalid() = (currentStore.contains("null"))
