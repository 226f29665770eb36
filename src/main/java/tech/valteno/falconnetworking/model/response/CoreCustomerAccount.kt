/*
 * Carries a customer account response: cookie data, a message with its code, and a token, as a
 * Parcelable value.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.model.CookieData

/**
 * Every field has a default, so CoreCustomerAccount() builds with empty strings and a new
 * CookieData().
 */
@Parcelize
data class CoreCustomerAccount (val cookieData: CookieData = CookieData()
                , val message: String = ""
                , val messageCode: String = ""
                , val token: String = ""
                ): Parcelable
