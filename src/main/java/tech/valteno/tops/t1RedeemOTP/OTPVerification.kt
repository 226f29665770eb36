/*
 * Maps verification result codes to named outcomes; tranValueOf looks a code up in a table built
 * once from every entry and returns UNKNOWN when nothing matches.
 */
package tech.valteno.tops.t1RedeemOTP

enum class OTPVerification(val code: String) {
    FAIL("020004"),
    MAX_ATTEMPT("2015"),
    ANOTHER_MAX_ATTEMPT("910104"),
    VERIFY_WENT_WRONG("verify_went_wrong"),
    OTP_EXPIRE("2003"),
    UNKNOWN(""),
    ;

    companion object {
        private val types = values().associateBy(OTPVerification::code)
        infix fun tranValueOf(value: String): OTPVerification = OTPVerification.types[value] ?: UNKNOWN
    }
}
