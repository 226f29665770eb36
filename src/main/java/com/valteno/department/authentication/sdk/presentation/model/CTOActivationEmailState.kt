/*
 * Holds the entered email, countdown, resend count and resend success, and every field has a
 * default.
 */
package com.valteno.department.authentication.sdk.presentation.model

data class CTOActivationEmailState(
    val inputEmail: String = "",
    val countdownTime: Long = 0,
    val resendCount: Int = 0,
    val resendSuccess: Boolean = false
)
