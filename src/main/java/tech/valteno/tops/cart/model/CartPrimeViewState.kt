/*
 * Wraps an optional banner layout for the cart's prime section; it is null by default.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.home.model.TopsBannerLayout

@Parcelize
data class CartPrimeViewState(
    val topsBannerLayout: TopsBannerLayout? = null
): Parcelable
