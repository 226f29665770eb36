/*
 * Pairs a relay type with a string value as a Parcelable, so it can be put in an Intent or Bundle.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.relay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant.BecomeTheOneInputRelayType

@Parcelize
data class BecomeTheOneInputRelay(
    val type: BecomeTheOneInputRelayType,
    val value: String
): Parcelable
