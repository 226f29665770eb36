/*
 * Holds the cart button's item count and loading flag.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CartButtonViewState(
    val itemCount: Int = 0,
    val isLoading: Boolean = false,
) : Parcelable {
    /**
     * True only with at least one item and no load running; itemCount 3 with isLoading true gives
     * false.
     */
    fun isEnabled(): Boolean = itemCount > 0 && !isLoading
}
