/*
 * Names integer response codes; two pairs share the values 200 and 301.
 */
package tech.valteno.tops.domain.login

object ApiResponseCode {
    const val SUCCESS = 200
    const val CUSTOMER_AVAILABLE = 200
    const val SUCCESS_OTP_DEBUG = 101
    const val VALIDATE_OTP_SUCCESS = 301
    const val CUSTOMER_NOT_EXISTED = 301
}
