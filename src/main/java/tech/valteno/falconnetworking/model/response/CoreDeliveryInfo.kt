/*
 * Carries two delivery-option flags in a Parcelable data class; both default to true.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreDeliveryInfo(
    val isExpressAvailable: Boolean = true,
    val isStandardAvailable: Boolean = true
) : Parcelable
