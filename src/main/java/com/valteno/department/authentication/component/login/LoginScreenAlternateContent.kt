/*
 * Renders LoginScreen in alternate mode and passes a function reference that LoginScreen can call
 * to obtain the country code list.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.country_code.model.CountryCode

object LoginScreenAlternateContent {
    @Composable
    operator fun invoke() {
        LoginScreen(
            isAlternateMode = true,
            countryCodes = ::countryCodes
        )
    }

    /**
     * Builds a new one-entry list on each call, holding only TH with dial code +66.
     */
    private fun countryCodes(): List<CountryCode> {
        return listOf(CountryCode(flag = "", isoCode = "TH", dialCode = "+66"))
    }
}
