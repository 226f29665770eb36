/*
 * Models the two kinds of shopper as a sealed, parcelable hierarchy. Each subtype passes its own
 * consent info up to the shared consentInfo property, so callers can read consent without checking
 * which subtype they hold.
 */
package tech.valteno.tops.base.model.constant

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.model.TopsConsentInfo

sealed class UserType(val consentInfo: TopsConsentInfo) : Parcelable {
    @Parcelize
    data class User(val userToken: String,
                    val userCartId: String,
                    val topsCustomer: TopsCustomer,
                    val isAlcoholVerificationAttempt: Boolean = false,
                    val originConsentInfo: TopsConsentInfo = TopsConsentInfo.UserConsentInfo()) : UserType(originConsentInfo)

    /**
     * A guest carries only a cart id and defaults to GuessConsentInfo.
     */
    @Parcelize
    data class Guest(val guestCartId: String, val originConsentInfo: TopsConsentInfo = TopsConsentInfo.GuessConsentInfo()) : UserType(originConsentInfo)
}
