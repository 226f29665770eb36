/*
 * Carries one set of address and tax fields as an immutable Parcelable value, so it can be passed
 * between Android components.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only isReceiverSomeoneElse has a default (false), so callers must supply every other field.
 */
@Parcelize
data class AddressInput(
    val isReceiverSomeoneElse: Boolean = false,
    val firstName: String,
    val lastName: String,
    val mobile: String,
    val addressName: String,
    val addressNo: String,
    val noticePoint: String,
    val taxFirstName: String,
    val taxLastName: String,
    val taxId: String,
    val taxPhoneNo: String,
    val company: String,
    val branchNo: String,
    val setAsDefault: Boolean
) : Parcelable
