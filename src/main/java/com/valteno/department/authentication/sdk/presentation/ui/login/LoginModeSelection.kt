/*
 * Lists the two login modes a caller can choose between: mobile and email.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

enum class LoginModeSelection {
    MOBILE,
    EMAIL
}
