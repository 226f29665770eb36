/*
 * Collects error code string constants in mixed styles: lowercase codes, uppercase codes and one
 * plain-text phrase.
 */
package tech.valteno.falconnetworking.base

object FalconError {
    const val ACCESS_TOKEN_EXPIRED = "access_token_expired"
    const val ACCESS_TOKEN_INVALID = "access_token_invalid"
    const val REFRESH_TOKEN_INVALID = "refresh_token_invalid"
    /**
     * Same text as AdobeError.EMPTY, so a check against either constant matches the same value.
     */
    const val EMPTY = "error_empty_response"

    const val UNAUTHENTICATED = "UNAUTHENTICATED"

    const val EMAIL_ASSOCIATED_ANOTHER_T1 = "EMAIL_ASSOCIATED_ANOTHER_T1"
    const val PASSWORD_INVALID = "PASSWORD_INVALID"

    const val UNSUPPORTED_PREACTIVATED = "unsupported_preactivated"
    const val REQUEST_OTP_LIMIT_ERROR = "request_otp_limit_error"

    const val T1_HAVE_EMAIL = "T1_HAVE_EMAIL"
    const val T1_NOT_HAVE_EMAIL = "T1_NOT_HAVE_EMAIL"

    const val T1_ALREADY_CONNECTED = "T1_ALREADY_CONNECTED"
    /**
     * Unlike the other constants, this value is a phrase fragment rather than a code token.
     */
    const val T1_PROFILE_INCOMPLETE = "The T1 profile require"
}
