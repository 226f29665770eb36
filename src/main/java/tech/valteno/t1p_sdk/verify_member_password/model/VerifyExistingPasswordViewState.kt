package tech.valteno.t1p_sdk.verify_member_password.model

/**
 * What the password screen shows: the account being verified and the password typed so far.
 */
data class VerifyExistingPasswordViewState(
    val account: String = "",
    val password: String = ""
)
