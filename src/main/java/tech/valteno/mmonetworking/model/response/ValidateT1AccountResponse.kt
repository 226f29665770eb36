/*
 * Turns the validation query's result into one of five parcelable outcomes, so callers can branch
 * with a when over the sealed type. The companion's factory tests the fields in a fixed order, and
 * the first match wins. Missing strings become empty text. The subclasses only hold the chosen
 * fields and default every property to empty or zero.
 */
package tech.valteno.mmonetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.adobe.query.ValidateT1AccountInMdcQuery

sealed class ValidateT1AccountResponse : Parcelable {
    companion object {
        internal fun fromValidateT1Response(data: ValidateT1AccountInMdcQuery.ValidateT1AccountInMdc): ValidateT1AccountResponse {
            // Message code "301" marks a new account. It only matters when no token is present,
            // because the token branch is tested first.
            val isNewAccount = data.message_code == "301"
            return when {
                !data.token.isNullOrEmpty() -> ValidCustomer(
                    data.token,
                    data.access_token ?: ""
                )

                // Needs a missing email and a present mobile. A 301 result with neither falls
                // through to the two-account check and then to InvalidCustomer.
                isNewAccount && (data.email.isNullOrEmpty()) && !data.mobile.isNullOrEmpty() -> {
                    return NewAccountWithMobile(
                        data.mobile,
                        data.first_name ?: "",
                        data.last_name ?: ""
                    )
                }

                // New account with an email available
                isNewAccount && !data.email.isNullOrEmpty() -> {
                    return NewAccountWithEmail(
                        data.email ?: "",
                        data.mobile ?: "",
                        data.first_name ?: "",
                        data.last_name ?: ""
                    )
                }

                // There are two accounts, one with mobile and another with email
                ((data.customerIdByEmail != null) && !data.customerEmail.isNullOrEmpty() && (data.customerIdByMobile != null) && !data.customerMobile.isNullOrEmpty()) -> {
                    // Reached when no token is present and neither new-account branch matched. All
                    // four ids and contacts must be present.
                    return TwoAccountsInMDC(
                        data.customerIdByEmail.toInt(),
                        data.customerEmail,
                        data.customerIdByMobile.toInt(),
                        data.customerMobile
                    )
                }

                else -> {
                    // Catch-all that keeps the server's message and code, each as empty text when
                    // null.
                    return InvalidCustomer(data.message ?: "", data.message_code ?: "")
                }
            }
        }
    }

    @Parcelize
    data class ValidCustomer(val mdcToken: String = "", val accessToken: String = "") :
        ValidateT1AccountResponse()

    @Parcelize
    data class NewAccountWithMobile(
        val mobile: String = "",
        val firstName: String = "",
        val lastName: String = ""
    ) : ValidateT1AccountResponse()

    @Parcelize
    data class NewAccountWithEmail(
        val email: String = "",
        val mobile: String = "",
        val firstName: String = "",
        val lastName: String = ""
    ) : ValidateT1AccountResponse()

    @Parcelize
    data class TwoAccountsInMDC(
        val customerIdByEmail: Int = 0,
        val customerEmail: String = "",
        val customerIdByMobile: Int = 0,
        val customerMobile: String = ""
    ) : ValidateT1AccountResponse()

    @Parcelize
    data class InvalidCustomer(val message: String = "", val messageCode: String = "") :
        ValidateT1AccountResponse()
}
