/*
 * Holds whether the sign-up Continue button is enabled; by default it is disabled.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model

data class BecomeTheOneFooterViewState(
    val isButtonContinueEnable: Boolean = false
)
