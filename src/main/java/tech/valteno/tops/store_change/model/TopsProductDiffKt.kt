/*
 * Builds a localized message saying a product diff is not available for the chosen store change
 * mode, or returns null when the flag for that mode is set.
 */
package tech.valteno.tops.store_change.model

import tech.valteno.mmonetworking.model.ProductDiff
import tech.valteno.tops.R
import tech.valteno.tops.base.provider.StoreConfigProvider

internal fun ProductDiff.unavailableItemMessage(
  storeChangeMode: StoreChangeMode,
  storeConfigProvider: StoreConfigProvider
): String? {
  // Only the flag for the current mode is checked, so a product without express support still
  // yields null in Pickup mode when pickup is supported. If storeConfig is null, the title passed
  // to getString is null.
  val context = storeConfigProvider.wrapContext
  val storeConfig = storeConfigProvider.storeConfig
  val shippingMethodConfig = storeConfig?.shippingMethodConfig
  return when {
    !isExpressSupported && storeChangeMode is StoreChangeMode.Express -> {
      context.getString(R.string.error_item_not_available_for,
        shippingMethodConfig?.expressTitle)
    }
    !isStandardSupported && storeChangeMode is StoreChangeMode.Delivery -> {
      context.getString(R.string.error_item_not_available_for,
        shippingMethodConfig?.standardTitle)
    }
    !isPickupSupported && storeChangeMode is StoreChangeMode.Pickup -> {
      context.getString(R.string.error_item_not_available_for,
        shippingMethodConfig?.pickupTitle)
    }
    else -> null
  }
}
