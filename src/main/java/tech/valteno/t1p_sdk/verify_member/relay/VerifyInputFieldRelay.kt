/*
 * Pairs a VerifyRelayType with a string value in one Parcelable object.
 */
package tech.valteno.t1p_sdk.verify_member.relay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.verify_member.model.constant.VerifyRelayType

@Parcelize
data class VerifyInputFieldRelay(
        val type: VerifyRelayType,
        val value: String
) : Parcelable
