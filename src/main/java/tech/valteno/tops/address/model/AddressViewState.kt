/*
 * Holds the optional address an address screen shows, null by default.
 */
package tech.valteno.tops.address.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddressViewState(
  val topsAddress: TopsAddress? = null
) : Parcelable
