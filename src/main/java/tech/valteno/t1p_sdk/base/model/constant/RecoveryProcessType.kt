/*
 * Maps recovery step strings to enum constants through a lookup keyed by each constant's type
 * value.
 */
package tech.valteno.t1p_sdk.base.model.constant

enum class RecoveryProcessType(val type: String) {
    VERIFY(type = "verify"),
    SELECT_VERIFY(type = "select_verify"),
    SET_CREDENTIAL(type = "set_credential"),
    UPDATE_MOBILE(type = "update_mobile"),
    COMPLETED(type = "completed");

    companion object {
        private val map =
            RecoveryProcessType.values().associateBy(RecoveryProcessType::type)

        /**
         * Matching is exact and case-sensitive, so unknown strings such as "Verify" return null.
         */
        fun fromString(type: String) = map[type]
    }
}
