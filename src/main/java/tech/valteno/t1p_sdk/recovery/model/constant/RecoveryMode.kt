/*
 * Lists the two recovery modes, MOBILE and EMAIL.
 */
package tech.valteno.t1p_sdk.recovery.model.constant

enum class RecoveryMode {
    MOBILE, EMAIL
}
