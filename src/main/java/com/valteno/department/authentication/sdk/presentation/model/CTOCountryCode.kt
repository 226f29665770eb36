package com.valteno.department.authentication.sdk.presentation.model

/**
 * A country the mobile-number field offers: its flag, name and dialling code ("+66").
 */
data class CTOCountryCode(
    val flag: String,
    val name: String,
    val code: String,
) {
    companion object {
        /** The default country, Thailand. */
        val CTO = CTOCountryCode("", "Thailand", "+66")
    }
}
