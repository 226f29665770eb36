/*
 * Lists the two identity modes, THAI and FOREIGNER.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model.constant

enum class IdentityMode {
    THAI, FOREIGNER
}
