/*
 * Pairs each of the two constants, MOBILE and EMAIL, with a lowercase string held in type.
 */
package tech.valteno.t1p_sdk.verify_member_existing.model.constant

enum class AuthenType(val type: String){
    MOBILE("mobile"), EMAIL("email")
}
