/*
 * Bundles the cart ID, user token and store code into one Parcelable value.
 */
package tech.valteno.tops.debug_info.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopsDebugBaseData(
    val cartId: String = "",
    val userToken: String = "",
    val storeCode: String = ""
) : Parcelable
