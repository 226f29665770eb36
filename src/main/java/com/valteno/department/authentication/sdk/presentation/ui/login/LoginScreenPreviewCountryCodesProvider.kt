/*
 * Each call returns a new list with a single CTOCountryCode, code "TH", dial code "+66".
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode

internal val loginScreenPreviewCountryCodesProvider: () -> List<CTOCountryCode> = {
    listOf(
        CTOCountryCode(
            name = "",
            code = "TH",
            dialCode = "+66",
        ),
    )
}
