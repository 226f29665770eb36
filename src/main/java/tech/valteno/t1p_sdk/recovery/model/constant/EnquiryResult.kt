/*
 * Enumerates the five outcomes a recovery enquiry can resolve to.
 */
package tech.valteno.t1p_sdk.recovery.model.constant

enum class EnquiryResult {
    COMBINATION_WRONG, VERIFY_IDENTITY, FAILED_PAGE, OTP, ERROR
}
