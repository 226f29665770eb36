/*
 * Models an item to add to the cart as one of two parcelable variants: a plain item, or a bundle
 * that also carries its selected bundle options.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.BundleOption

sealed class TopsAddToCartItem(
    open val itemId: String = "",
    open val sku: String = "",
    open val quantity: Int = 1,
    open val bundleOptions: List<BundleOption> = listOf(),
) : Parcelable {

    /**
     * Simple passes no options, so its bundleOptions keeps the base default, an empty list.
     */
    @Parcelize
    class Simple(
        override val itemId: String = "",
        override val sku: String = "",
        override val quantity: Int = 1
    ) : TopsAddToCartItem(itemId, sku, quantity)

    @Parcelize
    class Bundle(
        override val itemId: String = "",
        override val sku: String = "",
        override val quantity: Int = 1,
        override val bundleOptions: List<BundleOption> = listOf(),
    ) : TopsAddToCartItem(itemId, sku, quantity, bundleOptions)

}
