/*
 * Renders MobileNumberEntry with a selected CountryCode built from the positional arguments "",
 * "TH" and "+66", and no other arguments.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.country_code.model.CountryCode

@Suppress("unused")
internal class MobileNumberEntryLambda {

    companion object {
        val instance = MobileNumberEntryLambda()
    }

    @Composable
    fun invoke() {
        MobileNumberEntry(mobileCountrySelected = CountryCode("", "TH", "+66"))
    }
}
