/*
 * Groups a guest flag, the base data, a customer and a store config into one Parcelable snapshot,
 * with defaults for every field.
 */
package tech.valteno.tops.debug_info.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.authentication.model.TopsCustomer

@Parcelize
data class TopsDebugInfo (
    val isGuestUser: Boolean = false,
    val topsDebugBaseData: TopsDebugBaseData = TopsDebugBaseData(),
    val topsCustomer: TopsCustomer = TopsCustomer(),
    val storeConfig: StoreConfig = StoreConfig()
) : Parcelable
