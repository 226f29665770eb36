/*
 * A single-value enum whose one constant labels a redemption response.
 */
package tech.valteno.t1p_sdk.base.model.constant

enum class T1PRedemption {
    REDEMPTION_RESPONSE
}
