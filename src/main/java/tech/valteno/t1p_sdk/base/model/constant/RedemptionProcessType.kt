/*
 * Maps redemption step strings to constants, but only "select_verify" resolves and fromString
 * returns null for anything else.
 */
package tech.valteno.t1p_sdk.base.model.constant

enum class RedemptionProcessType(val type: String) {
    SELECT_VERIFY(type = "select_verify");

    companion object {
        private val map =
            RedemptionProcessType.values().associateBy(RedemptionProcessType::type)

        fun fromString(type: String) = map[type]
    }
}
