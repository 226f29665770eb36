/*
 * Models an error body from the API, with defaults for any missing field, and classifies it
 * through predicate methods. Most checks compare the message against a constant as a
 * case-insensitive regex that must match the whole message; others test the status code, a
 * substring, or the coupon message in the parameters.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class APIError(
    @Json(name = "statusCode") val statusCode: Int = 400,
    @Json(name = "message") val error: String = "",
    @Json(name = "code") val code: String = "",
    @Json(name = "parameters") val parameter: APIErrorParameter = APIErrorParameter(),
) : Parcelable {

    /**
     * Regex.matches needs the whole message to match, so "error_cart_item_limit_exceeded: 3" is
     * false; a new Regex is compiled on every call.
     */
    fun isCartLimitExceeded(): Boolean = Regex(ERROR_CART_ITEM_LIMIT_EXCEEDED, RegexOption.IGNORE_CASE).matches(error)

    /**
     * The pattern accepts "product_group_limit" followed by any non-whitespace run, such as
     * "product_group_limit_A", but not a message with a space after it.
     */
    fun isCartGroupLimitExceeded(): Boolean = Regex(ERROR_CART_ITEM_LIMIT_EXCEEDED_GROUP, RegexOption.IGNORE_CASE).matches(error)


    fun isQuantityNotEnough(): Boolean = Regex(ERROR_QUANTITY_NOT_ENOUGH, RegexOption.IGNORE_CASE).matches(error)

    fun isNYBRestriction(): Boolean = Regex(ERROR_NYB_RESTRICTION, RegexOption.IGNORE_CASE).matches(error)

    /**
     * Unlike the regex checks, this is a case-insensitive substring test, so extra text around the
     * slot message still matches.
     */
    fun isTimeSlotErrorAvailable(): Boolean = error.contains(ERROR_TIME_SLOT, true)

    /**
     * Decided by the parameters object, not by the message or status.
     */
    fun isCouponErrorAvailable(): Boolean = parameter.couponMessageError.isNotEmpty()
    /**
     * A missing statusCode becomes 400, so this and the other status checks are false for bodies
     * without one.
     */
    fun isOrderWasCreatedWrongStore(): Boolean = statusCode == 409

    fun isInvalidLogin(): Boolean = Regex(ERROR_INVALID_INFORMATION, RegexOption.IGNORE_CASE).matches(error)
    fun isSocialLoginError(): Boolean = Regex(ERROR_SOCIAL_LOGIN, RegexOption.IGNORE_CASE).matches(error)
    fun isForgetPasswordDelay(): Boolean = Regex(ERROR_FORGET_PASSWORD_DELAY, RegexOption.IGNORE_CASE).matches(error)

    fun isUnauthorizedLogin(): Boolean = statusCode == 401
    fun isPreConditionFailed(): Boolean = statusCode == 412
    fun isStoreNotFound(): Boolean = Regex(ERROR_STORE_NOT_FOUND, RegexOption.IGNORE_CASE).matches(error)
    fun isOutOfStock(): Boolean = Regex(ERROR_OUT_OF_STOCK, RegexOption.IGNORE_CASE).matches(error)

    companion object {
        const val ERROR_ALREADY_HAVE_TOPS_PRIME = "already_have_tops_prime"

        // Dots are escaped so the pattern needs a literal period, as in the store-not-found and
        // out-of-stock messages.
        const val ERROR_INVALID_INFORMATION = "You did not sign in correctly or your account is temporarily disabled\\."
        const val ERROR_CART_ITEM_LIMIT_EXCEEDED = "error_cart_item_limit_exceeded"
        const val ERROR_CART_ITEM_LIMIT_EXCEEDED_GROUP = "product_group_limit\\S*"
        const val ERROR_CART_NOT_AVAILABLE = "error_cart_not_available"
        const val ERROR_NYB_RESTRICTION = "product_non_restricted_add_to_restricted_cart_error"
        const val ERROR_QUANTITY_NOT_ENOUGH = "Found OOS or some products are not enough qty"
        const val ERROR_QUOTE_ID_NOT_AVAILABLE = "No such entity with"
        const val ERROR_GUEST_NOT_ENABLED = "error_guest_not_enabled"
        const val ERROR_SOCIAL_LOGIN = "Social login error"
        const val ERROR_STORE_NOT_FOUND = "Store not found\\."
        const val ERROR_PRECONDITION_FAILED = "error_precondition_failed"
        const val ERROR_UNKNOWN = "Unknown Error"
        const val ERROR_OUT_OF_STOCK = "This product is out of stock\\."
        const val ERROR_PRODUCT_NOT_AVAILABLE = "Product that you are trying to add is not available\\."
        const val ERROR_REQUESTED_QTY_NOT_AVAILABLE = "The requested qty is not available"
        const val ERROR_TIME_SLOT = "The selected shipping slot is no longer valid"
        const val ERROR_LAUNCH_WITH_MAINTENANCE = "error_launch_with_maintenance"
        const val ERROR_LAUNCH_WITHOUT_MAINTENANCE = "error_launch_without_maintenance"

        const val ERROR_FORGET_PASSWORD_DELAY = "too_many_password_reset_requests"
    }
}
