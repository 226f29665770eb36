/*
 * Lists the three ways to register: a social account, a mobile number or an email.
 */
package com.valteno.department.authentication.sdk.data

enum class RegisterType {
    SOCIAL,
    MOBILE_NUMBER,
    EMAIL
}
