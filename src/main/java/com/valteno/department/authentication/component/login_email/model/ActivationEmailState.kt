/*
 * Holds the activation-email screen's input, countdown and resend values, all defaulted.
 */
package com.valteno.department.authentication.component.login_email.model

data class ActivationEmailState(
    val inputEmail: String = "",
    val countdownTime: Long = 0L,
    val resendCount: Int = 0,
    val resendSuccess: Boolean = false,
)
