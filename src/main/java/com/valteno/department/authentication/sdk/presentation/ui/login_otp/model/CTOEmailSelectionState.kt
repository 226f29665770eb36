/*
 * Holds a list of selectable emails and an account-selection flag, which default to empty and off.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp.model

data class CTOEmailSelectionState(
    val emailList: List<String> = emptyList(),
    val accountSelection: Boolean = false,
)
