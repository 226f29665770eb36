package tech.valteno.t1p_sdk.sign_up_become_the_one.model

/**
 * The consent rows of sign up: the optional offer and the required terms.
 */
data class BecomeTheOneConsentViewState(
    val offer: String = "",
    val isCheckOffer: Boolean = false,
    val isCheckTermConditions: Boolean = false,
    val isCheckTermConditionsTemp: Boolean = false
)
