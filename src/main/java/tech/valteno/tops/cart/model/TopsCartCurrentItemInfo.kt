/*
 * Parcelable cart line item whose computed properties derive bundle status, the effective quantity
 * and an update-cart item from its stored fields.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.GTMData

@Parcelize
data class TopsCartCurrentItemInfo(
        val sku: String,
        val name: String,
        val qty: Int,
        val price: Double,
        val unit: String,
        val brand: String,
        val category: String,
        val isAlcohol: Boolean,
        val bundleOptions: List<BundleOption>,
        val imageUrl: String,
        val gtmData: GTMData
) : Parcelable {
    /**
     * Only the first bundle option's quantity counts; with no options this falls back to 1.
     */
    val optionQty: Int
        get() = bundleOptions.firstOrNull()?.optionQty ?: 1

    val isBundle: Boolean
        get() = bundleOptions.isNotEmpty()

    // Bundle items count the base quantity plus the bundled option quantity per unit
    private fun getBundleQty() = (qty * optionQty) + qty

    /**
     * Example: qty 2 with optionQty 3 gives 2*3+2 = 8; a non-bundle item reports qty unchanged.
     */
    val realQty: Int
        get() = if (isBundle) getBundleQty() else qty

    /**
     * Builds a new object on each access and passes raw qty, not realQty, with two empty lists and
     * false between category and isAlcohol.
     */
    val toTopsUpdateCartItem: TopsUpdateCartItem
        get() = TopsUpdateCartItem(
            sku,
            name,
            qty,
            price,
            unit,
            brand,
            category,
            emptyList(),
            emptyList(),
            false,
            isAlcohol,
            bundleOptions,
            gtmData
        )
}
