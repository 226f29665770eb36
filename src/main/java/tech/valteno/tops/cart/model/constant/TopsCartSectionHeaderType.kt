/*
 * Parcelable enum pairing each cart section header kind with the string resource for its title.
 */
package tech.valteno.tops.cart.model.constant

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.R

@Parcelize
enum class TopsCartSectionHeaderType(@StringRes val titleRes:Int) : Parcelable {
    DELIVERY_LOCK(R.string.delivery_lock),
    NORMAL(R.string.normal)
}
