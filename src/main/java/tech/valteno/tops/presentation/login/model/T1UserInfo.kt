/*
 * Holds T1 token and contact details; every field defaults to empty except registerType, which
 * callers must supply.
 */
package tech.valteno.tops.presentation.login.model

import tech.valteno.tops.domain.login.RegisterType

data class T1UserInfo(
    val t1Token: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val mobileNumber: String = "",
    val email: String = "",
    val registerType: RegisterType,
)
