/*
 * Lists verification process steps, each tied to a lowercase string, and looks up a step from its
 * string.
 */
package tech.valteno.t1p_sdk.verify_member.model.constant

enum class VerifyMemberProcessType(val process: String) {
    COMPLETE("completed"),
    AUTHENTICATE("authenticate"),
    EXITING("select_authenticate"),
    PIN("pin"),
    PASSWORD("password"),
    OTP("otp"),
    ERROR("error");

    companion object {
        /**
         * Built once, keyed by each constant's process string.
         */
        private val map = VerifyMemberProcessType.values().associateBy(VerifyMemberProcessType::process)
        /**
         * Matching is exact and case-sensitive, so "Completed" or any unknown string returns null.
         */
        fun fromString(process: String) = map[process]
    }
}
