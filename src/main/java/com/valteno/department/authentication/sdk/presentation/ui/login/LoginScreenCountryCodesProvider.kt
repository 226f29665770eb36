/*
 * Returns a fresh one-entry list on each call: a CTOCountryCode with code "TH" and dial code
 * "+66".
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode

internal val loginScreenCountryCodesProvider: () -> List<CTOCountryCode> = {
    listOf(
        CTOCountryCode(
            name = "",
            code = "TH",
            dialCode = "+66",
        ),
    )
}
