/*
 * Carries a customer account response as a Parcelable value that Android components can pass to
 * each other. Every field has a default, so an instance can be built with no arguments.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.model.CoreT1Card

/**
 * Point limits and conversion rate default to -1 rather than 0. The nested customer defaults to
 * its own no-argument instance.
 */
@Parcelize
data class CoreT1CustomerAccount(
    val token: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val memberLanguagePreference: String = "",
    val cards: List<CoreT1Card> = listOf(),
    val employeeId: String = "",
    val imageProfile: String = "",
    val userAccountId: String = "",
    val accountType: String = "",
    val minAllowedPoints: Int = -1,
    val maxAllowedPoints: Int = -1,
    val conversionRate: Int = -1,
    val mdcMatch: Boolean = false,
    val message: String = "",
    val status: Boolean = false,
    val mdcCustomer: CoreMdcCustomer = CoreMdcCustomer()
) : Parcelable
