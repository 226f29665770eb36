/*
 * Parcelable state holding an offer string, empty by default, and two check flags that start
 * false.
 */
package tech.valteno.t1p_sdk.consent_pdpa.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConsentPDPAVewState(
    val offer: String = "",
    val isCheckOffer: Boolean = false,

    val isCheckTermConditions: Boolean = false,
): Parcelable
