/*
 * Resolves account-state strings to enum constants through a lookup built once from each
 * constant's type value.
 */
package tech.valteno.t1p_sdk.base.model.constant

enum class T1PAccountType(val type: String) {
    IS_SIEBE_ACCOUNT(type = "isSiebelAccount"),
    IS_NEW_DEVICE(type = "isNewDevice"),
    PREACTIVATED(type = "preactivated"),
    MEMBER(type = "member");

    companion object {
        private val map =
            T1PAccountType.values().associateBy(T1PAccountType::type)

        /**
         * Returns null when no type matches exactly.
         */
        fun fromString(type: String) = map[type]
    }
}
